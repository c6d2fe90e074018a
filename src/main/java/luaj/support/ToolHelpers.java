package luaj.support;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;
import JaldeRel.ResourceStrings;

import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.app.AppFlags;
import android.app.AppStatus;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.MessageStrings;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.ext.ActionButton;
import android.ext.BitField;
import android.ext.ConstantStrings;
import android.ext.DialogOption;
import android.ext.FloatPanel;
import android.ext.HotPoint;
import android.ext.InOut;
import android.ext.InternalKeyboard;
import android.ext.LogWriter;
import android.ext.LuaIndexException;
import android.ext.NumberCoercion;
import android.ext.PathUtils;
import android.ext.ProcessGuard;
import android.ext.RadixNumber;
import android.ext.SafeSharedPreferencesEditor;
import android.ext.SearchDialog;
import android.ext.StateHolder;
import android.ext.TextConstants;
import android.ext.Tools;
import android.fix.FixInstance;
import android.fix.FixProbe;
import android.fix.FixState;
import android.fix.FixStrings;
import android.fix.FixText;
import android.lang.KeyEventDispatcher;
import android.lang.LangConstants;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.text.Editable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.fennovan.app.Helpers;
import com.fennovan.app.RandomSource;
import com.fennovan.app.StatusFlags;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.security.DigestInputStream;
import java.util.ListIterator;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.PathFlags;
import lasm.SearchEventDispatcher;

import luaj.LuaConstants;
import luaj.LuaDouble;
import luaj.LuaValue;
import luaj.Opcodes;
import luaj.lib.IoLib;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.StringConstants;
import luaj.lib.TwoArgFunction;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.JseStrings;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.StringTable;
import luaj.m;

import app.lua.NumberAppender;
import app.lua.StreamUtil;

public class ToolHelpers {
    public static boolean active;

    public static String zoomOutKeyName() {
        return SupportFlags.flagsProbe() >= 0 ? "KEY_ZOOMOUT" : null;
    }

    public static int seedValue() {
        return 0x1abaa6 ^ LibStrings.codeOf("");
    }

    public static String key3Name() {
        return ActionModeFlags.probeA() > 0 ? "KEY_3" : null;
    }

    public static String mediaRepeatKeyName() {
        return JseStrings.stringsProbe() >= 0 ? "KEY_MEDIA_REPEAT" : null;
    }

    public static String emptyLabel() {
        return StreamUtil.streamProbe() > 0 ? "" : null;
    }

    public static byte[] readBytes(Object inOut) throws IOException {
        return ProbeUtils.utilsProbe() <= 0 ? ((InOut) inOut).readAll() : null;
    }

    public static String exitTenText() {
        return PanelViewFactory.panelProbe() >= 0 ? "exit: 10" : null;
    }

    public static String getErrorMessage(Object error) {
        return AppStatus.appStatusProbe() >= 0 ? ((LuaIndexException) error).getMessage() : null;
    }

    public static String tv2KeyName() {
        return RuntimeValueHelper.runtimeValueProbe() < 0 ? "KEY_TV2" : null;
    }

    public static int getSpanStart(Object text, Object span) {
        return ConditionalStrings.conditionProbe() > 0 ? ((SpannableString) text).getSpanStart(span) : 0;
    }

    public static String getLogPath() {
        return SearchEventDispatcher.dispatcherProbe() > 0 ? LogWriter.logPath : null;
    }

    public static String emptyTitle() {
        return KeyEventDispatcher.keyProbe() < 0 ? "" : null;
    }

    public static SafeSharedPreferencesEditor putInt(Object editor, Object key, int value) {
        return PanelViewFactory.panelProbe() >= 0 ? ((SafeSharedPreferencesEditor) editor).putInt((String) key, value) : null;
    }

    public static String emptyPrefix() {
        return Strings.stringsProbe() > 0 ? "" : null;
    }

    public static int internalKeyboardFlags(Object keyboard) {
        return KeyEventDispatcher.keyProbe() < 0 ? ((InternalKeyboard) keyboard).getFlags() : 0;
    }

    public static void setFocusListener(Object view, Object listener) {
        if (ScriptHelper.helperProbe() >= 0) {
            Tools.setFocusListener((View) view, (View.OnFocusChangeListener) listener);
        }
    }

    // XORs each of the length chars starting at offset with key.
    public static String xorDecode(short[] data, int offset, int length, int key) {
        char[] cs = new char[length];
        for (int index = 0; index < length; index++) {
            cs[index] = (char) (data[offset + index] ^ key);
        }
        return new String(cs);
    }

    public static void reset() {
        if (ConstantStrings.constantProbe() < 0) {
            Tools.reset();
        }
    }

    public static long doubleBits(double value) {
        return ScriptStrings.scriptStringsProbe() <= 0 ? Double.doubleToLongBits(value) : 0L;
    }

    public static String stackOverflowMessage() {
        return FixStrings.stringsProbe() > 0 ? "VSpace StackOverflowError - log not sended" : null;
    }

    public static String signGreaterOrEqualName() {
        return Helpers.probeA() <= 0 ? "SIGN_GREATER_OR_EQUAL" : null;
    }

    public static String nullDiText() {
        return FixStrings.stringsProbe() > 0 ? "DI: null" : null;
    }

    public static String emptySuffix() {
        return JseStrings.stringsProbe() > 0 ? "" : null;
    }

    public static void showProgressDialog(Object worker) {
        if (RuntimeValueHelper.runtimeValueProbe() <= 0) {
            ((ProcessGuard) worker).showDialog();
        }
    }

    public static Long boxLong(long value) {
        return seedValue() >= 0 ? Long.valueOf(value) : null;
    }

    public static String[] fileFunctionNames() {
        return JseReflectHelpers.reflectProbe() >= 0 ? IoLib.c : null;
    }

    public static String emptySeparator() {
        return RuntimeValueHelper.runtimeValueProbe() < 0
                ? ""
                : null;
    }

    public static String timeJumpName() {
        return RandomSource.randomProbe() <= 0 ? "time-jump" : null;
    }

    public static FixInstance getInstance() {
        return NumberAppender.appenderProbe() < 0 ? RadixNumber.getInstance() : null;
    }

    public static String formatBits(long first, long second, int mode) {
        return Strings.stringsProbe() > 0 ? BitField.format(first, second, mode) : null;
    }

    public static String emptyName() {
        return StringTable2.table2Probe() > 0 ? "" : null;
    }

    public static String emptyValue() {
        return FixProbe.fixProbe() > 0 ? "" : null;
    }

    public static String hexUtfFormatsText() {
        return DeviceStrings.appType() < 0 ? "HEX + UTF-8 + UTF-16LE" : null;
    }

    public static String emptyText() {
        return SystemUtils.systemProbe() <= 0 ? "" : null;
    }

    public static String emptyMessage() {
        return NumberAppender.appenderProbe() <= 0 ? "" : null;
    }

    public static String leftMetaKeyName() {
        return TextConstants.textProbe() <= 0 ? "KEY_LEFTMETA" : null;
    }

    public static String emptyHint() {
        return StringTable3.table3Probe() > 0 ? "" : null;
    }

    // Decodes a hex string: each digit pair is looked up in a generated alphabet, then XORed with a generated key.
    public static String decodeHex(String s) {
        int i = 0;
        String alphabet = FixText.empty();
        String key = FixText.empty();
        for (int round = 0; round < 15; round++) {
            alphabet = KeyEventDispatcher.bufferToString(DeviceStrings.appendText(DeviceStrings.appendText(new StringBuffer(),
                    alphabet), ScriptHelpers.keyCharAt(round)));
            key = KeyEventDispatcher.bufferToString(NumberAppender.append(DeviceStrings.appendText(new StringBuffer(), key),
                    (int) (RandomSource.nextValue() * 10) ^ round));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(JseStrings.lengthOf(s) / 2);
        for (int pos = 0; pos < JseStrings.lengthOf(s); pos += 2) {
            MessageStrings.writeByte(stream,
                    SearchRequestDispatcher.indexOf(alphabet, LibStrings.charAt(s, pos)) << 4
                    | SearchRequestDispatcher.indexOf(alphabet, LibStrings.charAt(s, pos + 1)));
        }
        byte[] bs = StreamUtil.toByteArray(stream);
        int length = bs.length;
        int keyLength = JseStrings.lengthOf(key);
        for (int index = 0; index < length; index++) {
            bs[index] ^= LibStrings.charAt(key, index % keyLength);
        }
        for (; i < bs.length; i = JseStrings.lengthOf(FixText.empty()) + 1) {}
        return new String(bs);
    }

    public static void setButtonText(Object button, Object text) {
        if (RuntimeValueHelper.runtimeValueProbe() <= 0) {
            ((Button) button).setText((CharSequence) text);
        }
    }

    public static String pinkieButtonName() {
        return AppFlags.appFlagsProbe() > 0 ? "BTN_PINKIE" : null;
    }

    public static void setLongClickListener(Object list, Object listener) {
        if (ActionModeFlags.probeA() > 0) {
            ((ListView) list).setOnItemLongClickListener((AdapterView.OnItemLongClickListener) listener);
        }
    }

    public static void processText(Object text) {
        if (DeviceStrings.appType() < 0) {
            ActionButton.process((String) text);
        }
    }

    public static String runLogErrStreamName() {
        return SupportFlags.flagsProbe() > 0 ? "runLogOnProcessErrStream" : null;
    }

    public static boolean renameFile(Object source, Object target) {
        return KeyEventDispatcher.keyProbe() < 0 ? ((File) source).renameTo((File) target) : false;
    }

    public static Lock readLock(Object lock) {
        return RandomSource.randomProbe() <= 0 ? ((ReadWriteLock) lock).readLock() : null;
    }

    public static String dashboardKeyName() {
        return ResourceStrings.resourceProbe() > 0 ? "KEY_DASHBOARD" : null;
    }

    public static String lightsToggleKeyName() {
        return JseReflectHelpers.reflectProbe() > 0 ? "KEY_LIGHTS_TOGGLE" : null;
    }

    public static String ignoreText() {
        return CompatHelper.compatProbe() >= 0 ? "ignore" : null;
    }

    public static String emptyPath() {
        return SupportFlags.flagsProbe() >= 0 ? "" : null;
    }

    public static String emptyTag() {
        return ResourceStrings.resourceProbe() > 0 ? "" : null;
    }

    public static void setMinWidth(Object button, int minWidth) {
        if (MiscHelpers.miscProbe() <= 0) {
            ((Button) button).setMinWidth(minWidth);
        }
    }

    public static String eventPrefix() {
        return PanelViewFactory.panelProbe() > 0 ? "EVENT: " : null;
    }

    public static String emptyNote() {
        return LibStrings2.lib2Probe() > 0 ? "" : null;
    }

    public static String emptyHeader() {
        return PlatformStrings.platformProbe() < 0 ? "" : null;
    }

    public static int convertInt(int value) {
        return Helpers.probeA() < 0 ? m.c(value) : 0;
    }

    public static float absFloat(float value) {
        return ScriptStrings.scriptStringsProbe() <= 0 ? Math.abs(value) : 0.0F;
    }

    public static String resumeScript() {
        return FixStrings.stringsProbe() > 0 ? "gg.processResume()\n" : null;
    }

    public static LuaValue callTwoArg(Object fn, Object lhs, Object rhs) {
        return SearchEventDispatcher.dispatcherProbe() >= 0 ? ((TwoArgFunction) fn).a((LuaValue) lhs, (LuaValue) rhs) : null;
    }

    public static String longClickPrefix() {
        return MiscHelpers.miscProbe() < 0 ? "Real long click: " : null;
    }

    public static String emptyFooter() {
        return MessageStrings.jseMessageProbe() < 0 ? "" : null;
    }

    public static String emptyCaption() {
        return RuntimeValueHelper.runtimeValueProbe() < 0 ? "" : null;
    }

    public static String emptySummary() {
        return MiscHelpers.miscProbe() < 0 ? "" : null;
    }

    public static String emptyDetail() {
        return seedValue() == 0 ? "" : null;
    }

    public static View getChildAt(Object group, int index) {
        return NumberAppender.appenderProbe() < 0 ? ((ViewGroup) group).getChildAt(index) : null;
    }

    public static String emptyStatus() {
        return LibStrings.libProbe() >= 0 ? "" : null;
    }

    public static String stmiaFormat() {
        return SupportFlags.flagsProbe() > 0 ? "STMIA%c\t %8-10r!, %M" : null;
    }

    public static StateHolder parseState(Object text) {
        return MessageStrings.jseMessageProbe() <= 0 ? NumberCoercion.parse((String) text) : null;
    }

    public static View findViewById(Object group, int id) {
        return KeyEventDispatcher.keyProbe() <= 0 ? ((ViewGroup) group).findViewById(id) : null;
    }

    public static String emptyMarker() {
        return StringTable3.table3Probe() > 0 ? "" : null;
    }

    public static int readDigest(Object stream, Object buffer) throws IOException {
        return StatusFlags.statusProbe() >= 0 ? ((DigestInputStream) stream).read((byte[]) buffer) : 0;
    }

    public static String hpKeyName() {
        return DeviceProbe.deviceProbe() >= 0 ? "KEY_HP" : null;
    }

    public static String emptyToken() {
        return JseStrings.stringsProbe() >= 0 ? "" : null;
    }

    public static String smulttFormat() {
        return LangConstants.langProbe() >= 0 ? "SMULTT%c\t %16-19R, %0-3R, %8-11R" : null;
    }

    public static String emptyKey() {
        return StringTable3.table3Probe() > 0 ? "" : null;
    }

    public static String genericPointerEventPrefix() {
        return AppFlags.appFlagsProbe() > 0 ? "TestButton: dispatchGenericPointerEvent for " : null;
    }

    public static String interruptedMessage(Object error) {
        return DeviceProbe.deviceProbe() > 0 ? ((InterruptedException) error).getMessage() : null;
    }

    public static String emptyField() {
        return LuaConstants.luaConstProbe() < 0 ? "" : null;
    }

    public static String emptyEntry() {
        return ScriptHelpers.scriptProbe() < 0 ? "" : null;
    }

    public static String fromSeparator() {
        return FixText.textProbe() < 0 ? " from " : null;
    }

    public static String emptyItem() {
        return ScriptStrings.scriptStringsProbe() < 0 ? "" : null;
    }

    public static char charAt(Object text, int index) {
        return PanelViewFactory.panelProbe() >= 0 ? ((CharSequence) text).charAt(index) : '\0';
    }

    public static String emptyLine() {
        return FixState.stateProbe() <= 0 ? "" : null;
    }

    public static boolean searchMatches(byte type, int flags, long value, long min, long max) {
        return MessageStrings.jseMessageProbe() < 0 ? SearchDialog.matches(type, flags, value, min, max) : false;
    }

    public static int builderLength(Object builder) {
        return ActionModeFlags.probeA() > 0 ? ((StringBuilder) builder).length() : 0;
    }

    public static void clearWindowFlags(Object window, int flags) {
        if (SupportState.stateProbe() > 0) {
            ((Window) window).clearFlags(flags);
        }
    }

    public static String resolvePath(Object first, Object second, Object third) {
        return PathFlags.getLastFeatureInt() > 0 ? PathUtils.resolve((String) first, (String) second, (String) third) : null;
    }

    public static String emptyWord() {
        return Opcodes.opcodesProbe() >= 0 ? "" : null;
    }

    public static String emptyCode() {
        return NumberAppender.appenderProbe() <= 0 ? "" : null;
    }

    public static byte[] getBytes(Object text) {
        return AppRuntimeUtils.runtimeProbe() < 0 ? ((String) text).getBytes() : null;
    }

    public static void refreshHotPoint(Object hotPoint) {
        if (PathFlags.getLastFeatureInt() > 0) {
            ((HotPoint) hotPoint).refresh();
        }
    }

    public static String homepageKeyName() {
        return SearchRequestDispatcher.requestProbe() < 0 ? "KEY_HOMEPAGE" : null;
    }

    public static String emptyFormat() {
        return LibStrings3.lib3Probe() > 0 ? "" : null;
    }

    public static String emptyPattern() {
        return StatusFlags.statusProbe() > 0 ? "" : null;
    }

    public static LuaValue luaDouble(double first, double second) {
        return FixStrings.stringsProbe() >= 0 ? LuaDouble.c(first, second) : null;
    }

    public static String emptyQuery() {
        return seedValue() == 0 ? "" : null;
    }

    public static String wheelButtonName() {
        return JseReflectHelpers.reflectProbe() > 0 ? "BTN_WHEEL" : null;
    }

    public static String emptyReply() {
        return ScriptHelpers.scriptProbe() <= 0 ? "" : null;
    }

    public static String vmosDataPath() {
        return JseReflectHelpers.reflectProbe() >= 0 ? "/com.vmos.glb/osimg/r/ot01/data/data/" : null;
    }

    public static void removeCurrent(Object iterator) {
        if (DeviceProbe.deviceProbe() > 0) {
            ((ListIterator) iterator).remove();
        }
    }

    public static String freezeText() {
        return FixStrings.stringsProbe() >= 0 ? "freeze" : null;
    }

    public static String killScript() {
        return ProbeHelpers.helpersProbe() >= 0 ? "gg.processKill()\n" : null;
    }

    public static String emptyResult() {
        return ScriptHelpers.scriptProbe() <= 0 ? "" : null;
    }

    public static String emptyReason() {
        return ScriptStrings.scriptStringsProbe() < 0 ? "" : null;
    }

    public static String getPreferenceString(Object preferences, Object key, Object defaultValue) {
        return ScriptHelpers.scriptProbe() < 0 ? ((SharedPreferences) preferences).getString((String) key, (String) defaultValue) : null;
    }

    public static String emptyComment() {
        return StringConstants.constantsProbe() > 0 ? "" : null;
    }

    public static String unknownPrefix() {
        return LibStrings.libProbe() > 0 ? "UNKNOWN_" : null;
    }

    public static String bootstrapBindPrefix() {
        return ScriptStrings.scriptStringsProbe() < 0 ? "BootstrapService onBind: " : null;
    }

    public static Editable replaceText(Object editable, int start, int end, Object text, int textStart, int textEnd) {
        return ActionModeFlags.probeA() > 0 ? ((Editable) editable).replace(start, end, (CharSequence) text, textStart, textEnd) : null;
    }

    public static String emptyDescription() {
        return Helpers.probeA() < 0 ? "" : null;
    }

    public static String emptyExtra() {
        return AppRuntimeUtils.runtimeProbe() <= 0 ? "" : null;
    }

    public static String tlButtonName() {
        return ConditionalStrings.conditionProbe() > 0 ? "BTN_TL" : null;
    }

    public static String emptyFiller() {
        return CompatHelper.compatProbe() >= 0 ? "" : null;
    }

    public static String localeFailMessage() {
        return ConfigStrings.configProbe() > 0 ? "Failed set locale" : null;
    }

    public static String setRangesName() {
        return ConstantStrings.constantProbe() < 0 ? "setRanges" : null;
    }

    public static String bluestacksHomePath() {
        return JseReflectHelpers.reflectProbe() > 0 ? "/data/data/com.bluestacks.home" : null;
    }

    public static String emptyPadding() {
        return ConstantStrings.constantProbe() <= 0 ? "" : null;
    }

    public static String emptyPlaceholder() {
        return AppRuntimeUtils.runtimeProbe() < 0 ? "" : null;
    }

    public static String emptyDefault() {
        return PanelViewFactory.panelProbe() >= 0 ? "" : null;
    }

    public static String numericPoundKeyName() {
        return JseHelpers.jseProbe() >= 0 ? "KEY_NUMERIC_POUND" : null;
    }

    public static String searchFuzzyScript() {
        return ProbeHelpers.helpersProbe() >= 0 ? "gg.searchFuzzy(" : null;
    }

    public static boolean isPanelInEditMode(Object panel) {
        return ActionModeTypedStarter.starterProbe() <= 0 ? ((FloatPanel) panel).isInEditMode() : false;
    }

    public static Matcher matcher(Object pattern, Object input) {
        return StringTable.tableProbe() >= 0 ? ((Pattern) pattern).matcher((CharSequence) input) : null;
    }

    public static String startingIntentText() {
        return MessageStrings.jseMessageProbe() <= 0 ? "Starting: Intent" : null;
    }

    public static String emptyFallback() {
        return LibStrings3.lib3Probe() > 0 ? "" : null;
    }

    public static void setPadding(Object view, int left, int top, int right, int bottom) {
        if (PanelViewFactory.panelProbe() >= 0) {
            ((View) view).setPadding(left, top, right, bottom);
        }
    }

    public static String randName() {
        return Strings.stringsProbe() >= 0 ? "rand" : null;
    }

    public static String emptyInitial() {
        return Strings.stringsProbe() >= 0 ? "" : null;
    }

    public static String emptySpacer() {
        return ProbeUtils.utilsProbe() < 0 ? "" : null;
    }

    public static Intent getLaunchIntent(Object packageManager, Object packageName) {
        return StringTable.tableProbe() > 0 ? ((PackageManager) packageManager).getLaunchIntentForPackage((String) packageName) : null;
    }

    public static String emptyDelimiter() {
        return LangConstants.langProbe() > 0 ? "" : null;
    }

    public static String emptyIndent() {
        return ActionModeTypedStarter.starterProbe() < 0 ? "" : null;
    }

    public static String emptyTrailer() {
        return JseStrings.stringsProbe() >= 0 ? "" : null;
    }

    public static String emptyLeader() {
        return SupportFlags.flagsProbe() > 0 ? "" : null;
    }

    public static String emptyUnit() {
        return MessageStrings.jseMessageProbe() <= 0 ? "" : null;
    }

    public static String emptySymbol() {
        return PanelViewFactory.panelProbe() > 0 ? "" : null;
    }

    public static boolean handleDialogClick(Object option, Object dialog, int which) {
        return JseStrings.stringsProbe() >= 0 ? ((DialogOption) option).handleClick((DialogInterface) dialog, which) : false;
    }

    public static String emptySign() {
        return ConfigStrings.configProbe() > 0 ? "" : null;
    }
}
