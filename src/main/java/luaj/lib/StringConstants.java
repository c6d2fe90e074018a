package luaj.lib;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.AlertDialog;
import android.app.UiAutomation;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.StringTable;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.DisplayState;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.MiscUtils;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.ext.ArrayAdapter;
import android.ext.HotPoint;
import android.ext.InternalKeyboard;
import android.ext.MainService;
import android.ext.Searcher;
import android.ext.Tools;
import android.ext.TextConstants;
import android.ext.ConstantStrings;
import android.ext.CrashReportActivity;
import android.ext.InstrumentationHook;
import android.ext.ByteReader;
import android.ext.LogWriter;
import android.ext.RankedItem;
import android.ext.TaskDispatcher;
import android.ext.WindowCallbackWrapper;
import android.fix.ListFixHelper;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.LangHelper;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabWidget;
import android.widget.TextView;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.RandomHelper;
import com.fennovan.app.ResourceState;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.util.Date;
import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import lasm.LasmHelper;
import lasm.SearchEventDispatcher;

import luaj.LuaDouble;
import luaj.LuaThread;
import luaj.LuaValue;
import luaj.LuaConstants;
import luaj.LuaStrings;
import luaj.support.Texts;
import luaj.support.MagicNumbers;
import luaj.lib.jse.JseStrings;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.JseMessages;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.LuaResult;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class StringConstants {
    public static int code = 87;

    public static String emptyFromLasm() {
        return LasmHelper.state() >= 0 ? "" : null;
    }

    public static LuaDouble luaDoubleConstant() {
        return JseReflectHelpers.getXorKey() > 0 ? LuaDouble.b : null;
    }

    public static String emptyFromLibHelpers() {
        return LibHelpers.state() <= 0 ? "" : null;
    }

    public static String keyStop() {
        return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? "KEY_STOP" : null;
    }

    public static String emptyFromJseStrings() {
        return JseStrings.zeroHash() > 0 ? "" : null;
    }

    public static String failedLoadData2() {
        return SearchEventDispatcher.state() >= 0 ? "Failed load data2 for " : null;
    }

    public static String keyPlayer() {
        return ConditionalHelpers.state() > 0 ? "KEY_PLAYER" : null;
    }

    public static void clearAdapter(Object adapter) {
        if (ListFixHelper.state() <= 0) {
            ((ArrayAdapter) adapter).clear();
        }
    }

    public static String emptyFromDeviceStrings() {
        return DeviceStrings.state() < 0 ? "" : null;
    }

    public static String unmountFailReason() {
        return ConditionalHelpers.state() >= 0 ? "unmount is reason of last fail" : null;
    }

    public static String bstSyncFsPath() {
        return ProbeUtils.state() < 0 ? "/boot/android/android/system/bin/bstsyncfs" : null;
    }

    public static CharSequence loadLabel(Object info, Object packageManager) {
        return JseMessages.state() >= 0 ? ((ActivityInfo) info).loadLabel((PackageManager) packageManager) : null;
    }

    public static String versionString() {
        return RuntimeValueHelper.state() <= 0 ? "3.0" : null;
    }

    public static String emptyFromLuaStrings() {
        return LuaStrings.state() >= 0 ? "" : null;
    }

    public static String quoteColonQuote() {
        return LibHelpers.state() < 0 ? "': '" : null;
    }

    public static void setKeyboard(Object wrapper, Object keyboard) {
        if (DeviceProbe.state() > 0) {
            ((WindowCallbackWrapper) wrapper).setKeyboard((InternalKeyboard) keyboard);
        }
    }

    public static String logName() {
        return ConditionalStrings.state() >= 0 ? "Log" : null;
    }

    public static String blankFromLuaStrings() {
        return LuaStrings.state() >= 0 ? "" : null;
    }

    public static String emptyFromMessages() {
        return Messages.state() < 0 ? "" : null;
    }

    public static String noneFromLuaStrings() {
        return LuaStrings.state() >= 0 ? "" : null;
    }

    public static Intent getIntent(Object activity) {
        return ScriptStrings.state() < 0 ? ((CrashReportActivity) activity).getIntent() : null;
    }

    public static LuaResult saveVariable(Object function, Object args) {
        return ConditionalHelpers.state() > 0 ? ((GgLib.saveVariable) function).saveResult((LuaResult) args) : null;
    }

    public static AlertDialog showDialog(Object dialog) {
        return LuaScriptUtils.emptyStringHash() > 0 ? Tools.showDialog((AlertDialog) dialog) : null;
    }

    public static void applyIcon(Object item, Object view) {
        if (StringTable2.state() > 0) {
            ((RankedItem) item).applyIcon((TextView) view);
        }
    }

    public static String invalidLength() {
        return AccessibilityEventDispatcher.state() >= 0 ? "150 Invalid length " : null;
    }

    public static InputStream openStream(Object source) {
        return AccessibilityEventDispatcher.state() > 0 ? ((PositionTrackingInputStream) source).getInputStream() : null;
    }

    public static String emptyIfBaseCodePositive() {
        return baseCode() > 0 ? "" : null;
    }

    public static AlertDialog.Builder setTitle(Object builder, Object title) {
        return DisplayState.state() >= 0 ? ((AlertDialog.Builder) builder).setTitle((CharSequence) title) : null;
    }

    public static String resetOnExit() {
        return SearchRequestDispatcher.state() <= 0 ? "reset-on-exit" : null;
    }

    public static String blankFromDeviceStrings() {
        return DeviceStrings.state() <= 0 ? "" : null;
    }

    public static String searchAddress() {
        return MagicNumbers.computeMagicInt() < 0 ? "searchAddress" : null;
    }

    public static String negativeMilliseconds() {
        return JseReflectHelpers.getXorKey() >= 0 ? "milliseconds < 0: " : null;
    }

    public static String regionCData() {
        return MagicNumbers.computeMagicInt() < 0 ? "REGION_C_DATA" : null;
    }

    public static Handler primaryHandler() {
        return SearchRequestDispatcher.state() < 0 ? TaskDispatcher.getPrimaryHandler() : null;
    }

    public static void refreshService() {
        if (EnvProbe.state() > 0) {
            MainService.refresh();
        }
    }

    // XORs each of the `length` values starting at `start` with `key` and returns them as text.
    public static String xorDecode(short[] data, int start, int length, int key) {
        char[] output = new char[length];
        for (int i = 0; i < length; i++) {
            output[i] = (char) (data[start + i] ^ key);
        }
        return new String(output);
    }

    public static String rootPath() {
        return Helpers.state() <= 0 ? "/" : null;
    }

    public static String emptyFromSearchEvents() {
        return SearchEventDispatcher.state() > 0 ? "" : null;
    }

    public static String emptyFromRandomHelper() {
        return RandomHelper.state() <= 0 ? "" : null;
    }

    public static void write(Object file, Object buffer, int offset, int length) {
        try {
            if (ListFixHelper.state() < 0) {
                ((RandomAccessFile) file).write((byte[]) buffer, offset, length);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static int hotPointWidth(Object hotPoint) {
        return u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0 ? ((HotPoint) hotPoint).getWidth() : 0;
    }

    public static String nothingFromLuaStrings() {
        return LuaStrings.state() >= 0 ? "" : null;
    }

    public static String valueToString(Object value) {
        return AccessibilityEventDispatcher.state() >= 0 ? ((LuaValue) value).toString() : null;
    }

    public static void setLayoutParams(Object tabs, Object params) {
        if (ResourceStrings.state() >= 0) {
            ((TabWidget) tabs).setLayoutParams((ViewGroup.LayoutParams) params);
        }
    }

    public static String emptyFromKeyEvents() {
        return KeyEventDispatcher.keyFlag() <= 0 ? "" : null;
    }

    public static String blankFromSearchEvents() {
        return SearchEventDispatcher.state() >= 0 ? "" : null;
    }

    public static String toOctal(int value) {
        return PlatformStrings.state() <= 0 ? Integer.toOctalString(value) : null;
    }

    public static String keyLinefeed() {
        return StringTable3.state() >= 0 ? "KEY_LINEFEED" : null;
    }

    public static boolean createNewFile(Object file) {
        try {
            return ConstantStrings.state() < 0 ? ((File) file).createNewFile() : false;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static LuaValue nodeValue(Object node) {
        return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? ((luaj.___2) node).i() : null;
    }

    public static String emptyFromLuaScriptUtils() {
        return LuaScriptUtils.emptyStringHash() > 0 ? "" : null;
    }

    public static String emptyFromDisplayState() {
        return DisplayState.state() >= 0 ? "" : null;
    }

    public static String emptyFromScriptHelpers() {
        return ScriptHelpers.state() <= 0 ? "" : null;
    }

    public static String smlabtFormat() {
        return MagicNumbers.computeMagicInt() < 0 ? "SMLABT%c\t %16-19R, %0-3R, %8-11R, %12-15R" : null;
    }

    public static String emptyFromAccessibilityEvents() {
        return AccessibilityEventDispatcher.state() >= 0 ? "" : null;
    }

    public static UiAutomation getUiAutomation(Object instrumentation) {
        return DisplayState.state() > 0 ? ((InstrumentationHook) instrumentation).getUiAutomation() : null;
    }

    public static String blankFromLuaScriptUtils() {
        return LuaScriptUtils.emptyStringHash() > 0 ? "" : null;
    }

    public static String fixFormat() {
        return ResourceStrings.state() > 0 ? "FIX%c%R\t %12-15r, %0-2f" : null;
    }

    public static String dateToString(Object date) {
        return ProbeHelpers.state() > 0 ? ((Date) date).toString() : null;
    }

    // Decodes a hex string through a generated digit alphabet, then XORs the bytes with a generated key.
    public static String decode(String s) {
        int skip = 0;
        String alphabet = ConfigFlags.configString();
        String key = ConfigFlags.configString();
        for (int i = 0; i < 15; i++) {
            alphabet = KeyEventDispatcher.bufferToString(DeviceStrings.appendTo(DeviceStrings.appendTo(new StringBuffer(), alphabet), ScriptHelpers.toStringAt(i)));
            key = KeyEventDispatcher.bufferToString(LookupStrings.appendInt(DeviceStrings.appendTo(new StringBuffer(), key), ((int) (RandomHelper.randomFactor() * 10.0d)) ^ i));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(JseReflectHelpers.getStringLength(s) / 2);
        for (int i = 0; i < JseReflectHelpers.getStringLength(s); i += 2) {
            MessageStrings.writeByte(out, (SearchRequestDispatcher.indexOfChar(alphabet, CharHelpers.charAt(s, i)) << 4) | SearchRequestDispatcher.indexOfChar(alphabet, CharHelpers.charAt(s, i + 1)));
        }
        byte[] bytes = LuaScriptUtils.toByteArray(out);
        int length = bytes.length;
        int keyLength = JseReflectHelpers.getStringLength(key);
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) (bytes[i] ^ CharHelpers.charAt(key, i % keyLength));
        }
        while (skip < bytes.length) {
            skip = JseReflectHelpers.getStringLength(ConfigFlags.configString()) + 1;
        }
        return new String(bytes);
    }

    public static String extractHashLabel() {
        return EnvProbe.state() > 0 ? ", extractHash=" : null;
    }

    public static String keyP() {
        return KeyEventDispatcher.keyFlag() <= 0 ? "KEY_P" : null;
    }

    public static String toastFail() {
        return Texts.toastState() > 0 ? "Toast fail" : null;
    }

    public static int trailingZeros(int value) {
        return DeviceStrings.state() <= 0 ? Integer.numberOfTrailingZeros(value) : 0;
    }

    public static String emptyFromConfigStrings() {
        return ConfigStrings.state() > 0 ? "" : null;
    }

    public static String shiftLeft() {
        return JseHelpers.getXorKey() > 0 ? "<<" : null;
    }

    public static String blankFromScriptHelper() {
        return ScriptHelper.state() > 0 ? "" : null;
    }

    public static String keySwitchVideoMode() {
        return MessageStrings.state() <= 0 ? "KEY_SWITCHVIDEOMODE" : null;
    }

    public static String emptyFromScriptUtils() {
        return ScriptUtils.state() < 0 ? "" : null;
    }

    public static String emptyFromStringTable() {
        return StringTable.state() < 0 ? "" : null;
    }

    public static boolean booleanValue(Object value) {
        return CompatHelper.state() >= 0 ? ((Boolean) value).booleanValue() : false;
    }

    public static LuaResult openIo(Object lib, Object value, Object name, int mode) {
        return ConfigFlags.state() < 0 ? ((IoLib) lib).a((LuaValue) value, (String) name, mode) : null;
    }

    public static String emptyFromRuntimeValues() {
        return RuntimeValueHelper.state() <= 0 ? "" : null;
    }

    public static String blankFromStringTable() {
        return StringTable.state() <= 0 ? "" : null;
    }

    public static void restoreState(Object state) {
        if (MessageStrings.state() < 0) {
            CrashReportActivity.restoreState((Bundle) state);
        }
    }

    public static CharSequence concat(Object texts) {
        return LuaScriptUtils.emptyStringHash() > 0 ? Tools.concat((CharSequence[]) texts) : null;
    }

    public static String emptyFromEnvProbe() {
        return EnvProbe.state() > 0 ? "" : null;
    }

    public static String exitOne() {
        return SystemUtils.state() <= 0 ? "exit: 1" : null;
    }

    public static String failSetVersion() {
        return Messages.state() <= 0 ? "Fail set version" : null;
    }

    public static int readInt(Object reader) {
        return ConstantStrings.state() < 0 ? ((ByteReader) reader).readInt() : 0;
    }

    public static String unWhat() {
        return KeyEventDispatcher.keyFlag() <= 0 ? "Un: what?" : null;
    }

    public static LuaValue functionValue(Object function) {
        return StringTable3.state() >= 0 ? ((LibFunction) function).l() : null;
    }

    public static String keyRightShift() {
        return RandomHelper.state() <= 0 ? "KEY_RIGHTSHIFT" : null;
    }

    public static String cnfeFormat() {
        return Helpers.state() <= 0 ? "CNFE%c\t %16-18f, %0-3f" : null;
    }

    public static Intent setData(Object intent, Object uri) {
        return ScriptHelper.state() >= 0 ? ((Intent) intent).setData((Uri) uri) : null;
    }

    public static String emptyFromPanelViews() {
        return PanelViewFactory.state() > 0 ? "" : null;
    }

    public static String emptyFromMagicNumbers() {
        return MagicNumbers.computeMagicInt() <= 0 ? "" : null;
    }

    public static String emptyFromMessageStrings() {
        return MessageStrings.state() <= 0 ? "" : null;
    }

    public static int logInfo(Object message) {
        return baseCode() > 0 ? LogWriter.logInfo((String) message) : 0;
    }

    public static int hotPointHeight(Object hotPoint) {
        return RandomHelper.state() <= 0 ? ((HotPoint) hotPoint).getHeight() : 0;
    }

    public static String blankFromRandomHelper() {
        return RandomHelper.state() <= 0 ? "" : null;
    }

    public static String emptyFromLangHelper() {
        return LangHelper.state() >= 0 ? "" : null;
    }

    public static String emptyFromStrings() {
        return Strings.state() >= 0 ? "" : null;
    }

    public static Object exchange(Object exchanger, Object value, long timeout, Object unit) throws InterruptedException, TimeoutException {
        return ScriptHelper.state() >= 0 ? ((Exchanger) exchanger).exchange(value, timeout, (TimeUnit) unit) : null;
    }

    public static String unsignedSearch3() {
        return LibStrings3.state() >= 0 ? "unsigned search 3: '" : null;
    }

    public static String unAlert() {
        return Helpers.state() < 0 ? "Un: alert: " : null;
    }

    public static String emptyFromLuaConstants() {
        return LuaConstants.state() < 0 ? "" : null;
    }

    public static String emptyFromJseMessages() {
        return JseMessages.state() >= 0 ? "" : null;
    }

    public static String emptyFromPlatformStrings() {
        return PlatformStrings.state() < 0 ? "" : null;
    }

    public static luaj.___2 applyResult(Object result, int index, Object node) {
        return RuntimeValueHelper.state() <= 0 ? ((LuaResult) result).apply(index, (luaj.___2) node) : null;
    }

    public static String emptyFromAppCheck() {
        return u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0 ? "" : null;
    }

    public static int baseCode() {
        return CharHelpers.hashOf("") ^ 56508;
    }

    public static PrivateKey generatePrivate(Object factory, Object spec) throws InvalidKeySpecException {
        return u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0 ? ((KeyFactory) factory).generatePrivate((KeySpec) spec) : null;
    }

    public static String blankFromMagicNumbers() {
        return MagicNumbers.computeMagicInt() <= 0 ? "" : null;
    }

    public static String btnTriggerHappy34() {
        return LibStrings3.state() >= 0 ? "BTN_TRIGGER_HAPPY34" : null;
    }

    public static String emptyFromJseHelpers() {
        return JseHelpers.getXorKey() >= 0 ? "" : null;
    }

    public static int vanishingTime(Object hotPoint) {
        return ConditionalHelpers.state() > 0 ? ((HotPoint) hotPoint).getVanishingTime() : 0;
    }

    public static String badDaemonInput() {
        return ConfigFlags.state() <= 0 ? "Bad input from daemon 2: " : null;
    }

    public static String blankFromMessages() {
        return Messages.state() < 0 ? "" : null;
    }

    public static String emptyFromDeviceProbe() {
        return DeviceProbe.state() >= 0 ? "" : null;
    }

    public static int logException(Object error) {
        return EnvProbe.state() > 0 ? LogWriter.logException((Throwable) error) : 0;
    }

    public static String blankFromDeviceProbe() {
        return DeviceProbe.state() > 0 ? "" : null;
    }

    public static File dataDir() {
        return TextConstants.state() <= 0 ? Tools.getDataDir() : null;
    }

    public static String copyMemoryCall() {
        return ConditionalHelpers.state() >= 0 ? "gg.copyMemory(" : null;
    }

    public static String emptyFromResourceState() {
        return ResourceState.state() > 0 ? "" : null;
    }

    public static String emptyFromSystemUtils() {
        return SystemUtils.state() <= 0 ? "" : null;
    }

    public static String emptyFromMiscUtils() {
        return MiscUtils.state() > 0 ? "" : null;
    }

    public static String emptyIfBaseCodeNonNegative() {
        return baseCode() >= 0 ? "" : null;
    }

    public static String blankFromLibHelpers() {
        return LibHelpers.state() <= 0 ? "" : null;
    }

    public static String emptyFromMiscHelpers() {
        return MiscHelpers.state() < 0 ? "" : null;
    }

    public static String failedRestart() {
        return KeyEventDispatcher.keyFlag() <= 0 ? "Failed restart" : null;
    }

    public static void addView(Object wrapper, Object view) {
        if (JseHelpers.getXorKey() >= 0) {
            ((Tools.ViewWrapper) wrapper).addView((View) view);
        }
    }

    public static void setMinimumHeight(Object view, int height) {
        if (Strings.state() > 0) {
            ((View) view).setMinimumHeight(height);
        }
    }

    public static String emptyFromLibStrings() {
        return LibStrings3.state() >= 0 ? "" : null;
    }

    public static Object getThreadValue(Object thread) {
        return PanelViewFactory.state() > 0 ? ((LuaThread) thread).e : null;
    }

    public static String emptyFromScriptHelper() {
        return ScriptHelper.state() >= 0 ? "" : null;
    }

    public static String errPrefix() {
        return RuntimeValueHelper.state() <= 0 ? "err: " : null;
    }

    public static void search(Object searcher, Object text) {
        if (LuaConstants.state() <= 0) {
            ((Searcher) searcher).search((String) text);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
