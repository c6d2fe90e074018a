package android.helper;

import JaldeRel.DrawFun;
import JaldeRel.ReadyFlags;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.AppStateFlags;
import android.app.StringProvider;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.MiscUtils;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.ext.Config;
import android.ext.ConfigListAdapter;
import android.ext.EditText;
import android.ext.MainService;
import android.ext.Tools;
import android.ext.TextConstants;
import android.ext.InstrumentationHook;
import android.ext.ByteReader;
import android.ext.BitField;
import android.ext.DialogHelper;
import android.ext.SearchState;
import android.ext.ResourceCache;
import android.ext.TargetSpecFactory;
import android.ext.TargetSpec;
import android.ext.BaseDialog;
import android.ext.PreferenceSync;
import android.fix.ListView;
import android.fix.FixStrings;
import android.fix.FixUtils;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.PanelViewFactory;
import android.os.Environment;
import android.os.Handler;
import android.system.StructStat;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import android.helper.StatusMessages;
import com.fennovan.app.ResourceStrings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import lasm.ActionModeFlags;
import lasm.ActionModeValues;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaNumber;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.RuntimeState;
import luaj.ValueTable;
import luaj.LuaFunctionBase;
import luaj.HashConstants;
import luaj.RangeStrings;
import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.support.ViewStates;
import luaj.support.MagicNumbers;
import luaj.FunctionRef;
import luaj.PrimaryDecoder;
import luaj.ProtoInfo;
import luaj.lib.IoLib;
import luaj.lib.OneArgFunction;
import luaj.lib.LibStrings;
import luaj.lib.PlatformStrings;
import luaj.lib.StringConstants;
import luaj.lib.Messages;
import luaj.lib.LibStrings3;
import luaj.lib.MiscHelpers;
import luaj.lib.LibFlags;
import luaj.lib.jse.StringTable;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.Opcodes;
import luaj.CallResult;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

/*
 * Each accessor hands back its value only while the state check on another
 * class passes; otherwise it returns null, zero or false.
 */
public class StringTable3 {

    public static int seedOffset = -58;

    public static long roundIfEnabled(double dArg1) {
        if (ResourceStrings.roundFlag() > 0) return Math.round(dArg1);
        else return 0;
    }

    public static String usedPrefix() {
        if (Texts.levelState() >= 0) return "used: ";
        else return null;
    }

    public static String suPrefix() {
        if (StringTable2.uiState() >= 0) return "su (";
        else return null;
    }

    // Builds a string of len chars from a[off..], each XOR-ed with xor
    public static String decodeShorts(short[] a, int off, int len, int xor) {
        char[] b = new char[len];
        for (int x = 0; x < len; ++x)
        b[x] = (char)(a[off + x] ^ xor);
        return new String(b);
    }

    public static String scriptThreadName() {
        if (LibFlags.flagState() <= 0) return "Script thread";
        else return null;
    }

    public static ProtoInfo[] protosOf(Object o) {
        if (SearchEventDispatcher.dispatchState() >= 0) return ((PrimaryDecoder)o).protos;
        else return null;
    }

    public static String rssLabel() {
        if (AccessibilityEventDispatcher.eventState() > 0) return "RSS";
        else return null;
    }

    public static String localizedOrNull(int zoneId) {
        if (MiscUtils.dataState() > 0) return ResourceCache.getString(zoneId);
        else return null;
    }

    public static String setMetatableName() {
        if (Strings.stringsState() > 0) return "debug.setmetatable";
        else return null;
    }

    public static String dirFailMessage() {
        if (Messages.messagesState() < 0) return "Failed get dir for fix";
        else return null;
    }

    public static String marksDfE5E0() {
        if (DeviceProbe.probeLevel() >= 0) return "\u06df\u06e5\u06e0";
        else return null;
    }

    public static String bracketPrefix() {
        if (StringTable2.uiState() > 0) return "\n[";
        else return null;
    }

    public static int originOf(Object o) {
        if (ActionModeValues.valueState() > 0) return ((SearchState)o).origin;
        else return 0;
    }

    public static LuaValue applyOp(Object a, Object b) {
        if (Helpers.helperState() < 0) return ((LuaValue)a).k((LuaValue)b);
        else return null;
    }

    public static String questionMarks() {
        if (HashConstants.xorHashConstant() > 0) return "??";
        else return null;
    }

    public static String marksE8E4() {
        if (FixUtils.fixState() < 0) return "\u06e8\u06e4";
        else return null;
    }

    public static String floatText(float a) {
        if (FloatStrings.floatState() < 0) return Float.toString(a);
        else return null;
    }

    public static String tagText() {
        if (StatusMessages.stateCheck() <= 0) return "\u06e3\u06e8\u06e3";
        else return null;
    }

    public static String encodedText() {
        if (JseReflectHelpers.reflectState() > 0) return "kwws=22jdphjxdugldq1qhw2JJborjv2xvdjh1sks";
        else return null;
    }

    public static void pauseFor(long abci) {
        try {
            if (MagicNumbers.computeMagicInt() < 0) Thread.sleep(abci);
        } catch (Throwable throwable) {
            throw StringTable3.throwAsUnchecked(throwable);
        }
    }

    public static String qaddFormat() {
        if (StringTable2.uiState() >= 0) return "QADD16%c.W\t %8-11r, %16-19r, %0-3r";
        else return null;
    }

    public static String illegalShifterText() {
        if (AppStateFlags.getStateFlag() >= 0) return " <illegal shifter operand>";
        else return null;
    }

    public static String lowMemoryText() {
        if (JseHelpers.getXorKey() > 0) return "Application onLowMemory";
        else return null;
    }

    public static String alertPermission() {
        if (FixStrings.permState() > 0) return "android.permission.SYSTEM_ALERT_WINDOW";
        else return null;
    }

    public static int enabledSetting(Object a, Object b) {
        if (FloatStrings.floatState() <= 0) return ((PackageManager)a).getApplicationEnabledSetting((String)b);
        else return 0;
    }

    public static String cameraFocusKey() {
        if (MessageStrings.checkState() > 0) return "KEY_CAMERA_FOCUS";
        else return null;
    }

    public static int alignmentOf(Object o) {
        if (SearchEventDispatcher.dispatchState() > 0) return ((BitField)o).alignment();
        else return 0;
    }

    public static String marksE2E7E4() {
        if (ActionModeFlags.flagsState() > 0) return "\u06e2\u06e7\u06e4";
        else return null;
    }

    public static File[] listFilesOf(Object o) {
        if (ScriptHelper.hasFiles() > 0) return ((File)o).listFiles();
        else return null;
    }

    public static void setTagIfReady(Object a, Object b) {
        if (ViewStates.viewState() >= 0) ((EditText)a).setTag(b);
    }

    public static String bootCtlPath() {
        if (PathMessages.messageState() < 0) return "/boot/android/android/system/bin/bstfolder_ctl";
        else return null;
    }

    public static String preloadPrefix() {
        if (FixUtils.fixState() < 0) return " LD_PRELOAD=";
        else return null;
    }

    public static String marksE0E3E5() {
        if (MagicNumbers.computeMagicInt() < 0) return "\u06e0\u06e3\u06e5";
        else return null;
    }

    public static int modeOf(Object o) {
        if (Helpers.helperState() <= 0) return ((StructStat)o).st_mode;
        else return 0;
    }

    public static String marksE0E6E4() {
        if (RuntimeValueHelper.versionState() <= 0) return "\u06e0\u06e6\u06e4";
        else return null;
    }

    public static boolean equalsIgnoreCaseIfReady(Object a, Object b) {
        if (ToolHelpers.modeState() == 0) return ((String)a).equalsIgnoreCase((String)b);
        else return false;
    }

    public static String fileNotFoundText() {
        if (ScriptStrings.probeCount() < 0) return "File not found: ";
        else return null;
    }

    public static String marksDfE2E5() {
        if (ScriptUtils.scriptState() < 0) return "\u06df\u06e2\u06e5";
        else return null;
    }

    public static String marksE4E6() {
        if (PanelViewFactory.panelState() >= 0) return "\u06e4\u06e6";
        else return null;
    }

    public static String uxtb16Format() {
        if (ActionModeFlags.flagsState() >= 0) return "UXTB16%c\t %12-15R, %0-3R, ROR #16";
        else return null;
    }

    public static String vqrshrnFormat() {
        if (SearchEventDispatcher.dispatchState() >= 0) return "VQRSHRN%c.%24?US16\t %12-15,22D, %0-3,5Q, #%16-18e";
        else return null;
    }

    public static long lastModifiedOf(Object a) {
        if (PathMessages.messageState() < 0) return ((File)a).lastModified();
        else return 0;
    }

    public static String hashText() {
        if (ScriptHelpers.stateCheck() < 0) return "b333d385ec3aeaaf7598031a42f99961";
        else return null;
    }

    public static void sendInput(Object a, Object b) {
        if (Strings.stringsState() > 0) ((MainService)a).send((ByteReader)b);
    }

    public static String koText() {
        if (MiscHelpers.miscState() <= 0) return "ko";
        else return null;
    }

    public static int flagsOf(long a, boolean b) {
        if (JseReflectHelpers.reflectState() >= 0) return BitField.flagsFor(a, b);
        else return 0;
    }

    public static Editable insertText(Object a, int b, Object c) {
        if (ToolHelpers.modeState() == 0) return ((Editable)a).insert(b, (CharSequence)c);
        else return null;
    }

    public static String bsText() {
        if (ConditionalHelpers.checkValue() >= 0) return "bs";
        else return null;
    }

    public static String nameText() {
        if (JseHelpers.getXorKey() > 0) return "name";
        else return null;
    }

    public static String uxtbFormat() {
        if (StringConstants.constState() >= 0) return "UXTB%c\t %0-2r, %3-5r";
        else return null;
    }

    public static AlertDialog prepareDialog(Object a) {
        if (ConditionalStrings.isVisible() > 0) return DialogHelper.prepareDialog((AlertDialog)a);
        else return null;
    }

    public static String marksE0E5E3() {
        if (ToolHelpers.modeState() == 0) return "\u06e0\u06e5\u06e3";
        else return null;
    }

    public static String subFormat() {
        if (StringConstants.constState() > 0) return "SUB%20'S%c\t %12-15r, %16-19r, %o";
        else return null;
    }

    public static int visibilityOf(Object a) {
        if (ConditionalStrings.isVisible() >= 0) return ((View)a).getVisibility();
        else return 0;
    }

    public static boolean isStaticModifier(int a) {
        if (LibStrings.libState() >= 0) return Modifier.isStatic(a);
        else return false;
    }

    public static String bfiFormat() {
        if (ScriptUtils.scriptState() <= 0) return "BFI%c\t %12-15R, %0-3r, %E";
        else return null;
    }

    public static void updateColorIfReady(int a, Object b) {
        if (DeviceProbe.probeLevel() >= 0) DrawFun.updateColor(a, (String)b);
    }

    public static void toolsApply(Object o, int i) {
        if (ActionModeValues.valueState() >= 0) Tools.applyToFile((File)o, i);
    }

    public static String classDescriptor() {
        if (JseReflectHelpers.reflectState() >= 0) return "Lcom/hzmnlsipbmtk~~~~~~~~;";
        else return null;
    }

    public static String closeRecordText() {
        if (StringProvider.providerState() > 0) return "Failed close record to: ";
        else return null;
    }

    public static TargetSpec targetSpecFor(Object a, boolean b) {
        if (PanelViewFactory.panelState() > 0) return TargetSpecFactory.create((String)a, b);
        else return null;
    }

    public static String marksE0Df() {
        if (MiscUtils.dataState() > 0) return "\u06e0\u06df";
        else return null;
    }

    public static String formatInt() {
        if (LibFlags.flagState() < 0) return "%d";
        else return null;
    }

    public static String speedRangeText() {
        if (RangeStrings.rangeState() <= 0) return "Speed outside range: ";
        else return null;
    }

    public static String greenKey() {
        if (SystemUtils.stateCode() <= 0) return "KEY_GREEN";
        else return null;
    }

    public static void interruptThread(Object a) {
        if (TextConstants.textState() < 0) ((Thread)a).interrupt();
    }

    public static String esrText() {
        if (StringTable2.uiState() >= 0) return "ESR_EL1";
        else return null;
    }

    public static String marksDfE6E2() {
        if (Messages.messagesState() <= 0) return "\u06df\u06e6\u06e2";
        else return null;
    }

    public static String utf16Suffix() {
        if (MessageStrings.checkState() > 0) return " UTF-16LE";
        else return null;
    }

    public static LuaFunctionBase functionOf(Object a) {
        if (FixStrings.permState() > 0) return ((FunctionRef)a).function;
        else return null;
    }

    public static boolean postToList(Object a, Object b) {
        if (StringTable3.xorLookup() >= 0) return ((ListView)a).post((Runnable)b);
        else return false;
    }

    public static boolean postToHandler(Object a, Object b) {
        if (Texts.levelState() > 0) return ((Handler)a).post((Runnable)b);
        else return false;
    }

    public static String aesimcFormat() {
        if (MiscHelpers.miscState() < 0) return "AESIMC%u.8\t %12-15,22Q, %0-3,5Q";
        else return null;
    }

    public static String marksE4E5() {
        if (LookupFlags.checkState() >= 0) return "\u06e4\u06e5";
        else return null;
    }

    public static LuaString luaStringConstant() {
        if (TextConstants.textState() < 0) return LuaValue.D;
        else return null;
    }

    public static String listDirFailText() {
        if (StringTable3.xorLookup() > 0) return "Failed list dir: ";
        else return null;
    }

    public static String sha1Name() {
        if (LibFlags.flagState() < 0) return "SHA1";
        else return null;
    }

    public static String hiraganaKey() {
        if (AppRuntimeUtils.keyState() < 0) return "KEY_HIRAGANA";
        else return null;
    }

    public static String marksE2E7E1() {
        if (LookupFlags.checkState() > 0) return "\u06e2\u06e7\u06e1";
        else return null;
    }

    public static String numeric8Key() {
        if (MiscHelpers.miscState() < 0) return "KEY_NUMERIC_8";
        else return null;
    }

    public static String notAFileText() {
        if (MessageStrings.checkState() > 0) return "Not a file ";
        else return null;
    }

    public static String marksE5E2E0() {
        if (Texts.levelState() >= 0) return "\u06e5\u06e2\u06e0";
        else return null;
    }

    public static String marksE5E7E1() {
        if (LibStrings3.lib3State() > 0) return "\u06e5\u06e7\u06e1";
        else return null;
    }

    public static String marksE7E0() {
        if (MagicNumbers.computeMagicInt() <= 0) return "\u06e7\u06e0";
        else return null;
    }

    public static void resetAdapterIfReady() {
        if (StringTable.zeroHash() > 0) ConfigListAdapter.reset();
    }

    public static String encodedTextShort() {
        if (StringTable3.xorLookup() >= 0) return "kwws=22jdphjxdugldq1qhw2khos2";
        else return null;
    }

    public static String sdcardPath() {
        if (ConfigFlags.configFlagState() <= 0) return "/mnt/sdcard";
        else return null;
    }

    public static String gearUpKey() {
        if (AppStateFlags.getStateFlag() >= 0) return "BTN_GEAR_UP";
        else return null;
    }

    // State value derived from the library lookup of "\u06e2"
    public static int xorLookup() {
        return 0x6e5 ^ LibStrings.lookup("\u06e2");
    }

    public static void executeIfAllowed(Object a, Object b) {
        if (ToolHelpers.modeState() == 0) PreferenceSync.executeTask((String)a, (Runnable)b);
    }

    public static String keyboardKey() {
        if (MiscUtils.dataState() > 0) return "KEY_KEYBOARD";
        else return null;
    }

    public static String ldrexbFormat() {
        if (PlatformStrings.platformState() >= 0) return "LDREXB%c\t %12-15R, [%16-19R]";
        else return null;
    }

    public static LuaNumber numberFromString(Object a) {
        if (ProbeHelpers.loadState() > 0) return LuaValue.l((String)a);
        else return null;
    }

    public static String accentedLetters() {
        if (PlatformStrings.platformState() > 0) return "\u0105\u010d\u0119\u0117\u012f\u0161\u0173\u016b\u017e\u0104\u010c\u0118\u0116\u012e\u0160\u0172\u016a\u017d\u00a0\u2030\u2212\u2010\u2013\u2014\u2026\u201c\u201e";
        else return null;
    }

    public static boolean configFlag() {
        if (ScriptStrings.probeCount() < 0) return Config.flag;
        else return false;
    }

    public static String toolsName(int a) {
        if (Helpers.helperState() <= 0) return Tools.textOf(a);
        else return null;
    }

    public static String marksE3E3E1() {
        if (PanelViewFactory.panelState() >= 0) return "\u06e3\u06e3\u06e1";
        else return null;
    }

    public static String marksE2E0E2() {
        if (ConfigFlags.configFlagState() <= 0) return "\u06e2\u06e0\u06e2";
        else return null;
    }

    public static String quoteSpace() {
        if (ConfigStrings.configState() >= 0) return " '";
        else return null;
    }

    public static int bFieldOf(int a) {
        if (AccessibilityEventDispatcher.eventState() >= 0) return Opcodes.decode(a);
        else return 0;
    }

    public static String keyboardSeed() {
        if (StringTable.zeroHash() > 0) return " _QAZ_WSX_EDC_RFV_TGB_YHN_UJM_ ";
        else return null;
    }

    public static String bstaudioPath() {
        if (CompatHelper.compatState() >= 0) return "/sys/bus/pci/drivers/bstaudio";
        else return null;
    }

    public static CallResult setOutput(Object a, Object b) {
        if (ConditionalHelpers.checkValue() > 0) return ((IoLib)a).z((LuaValue)b);
        else return null;
    }

    public static String memListNullText() {
        if (ScriptUtils.scriptState() <= 0) return "memList is null ";
        else return null;
    }

    public static void updateCrc(Object a, Object b, int c, int d) {
        if (Strings.stringsState() > 0) ((CRC32)a).update((byte[])b, c, d);
    }

    public static void setItemClickListener(Object a, Object b) {
        if (ActionModeTypedStarter.starterState() <= 0) ((ListView)a).setOnItemClickListener((AdapterView.OnItemClickListener)b);
    }

    public static String formatDText() {
        if (ScriptUtils.scriptState() < 0) return "D: %s (%,d - %,d)";
        else return null;
    }

    // Hex-decodes a and XORs the bytes with a randomly generated digit key
    public static String unscramble(String a) {
        int i = 0;
        String b = "";
        String c = "";

        for (int j = 0; j < 15; j++) {
            b = b + Integer.toHexString(j);
            c = c + (((int)(Math.random() * 10)) ^ j);
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(a.length() / 2);
        while (a.length() > 0) {
            bos.write(b.indexOf(a.charAt(-2)) << 4 | b.indexOf(a.charAt(-1)));
        }
        byte[] data = bos.toByteArray();
        int length = data.length;
        int keyLength = c.length();

        for (; i < length; i++) {
            data[i] ^= c.charAt(i % keyLength);
        }
        return new String(data);
    }

    public static String unIgnoreText() {
        if (KeyState.keyCheck() < 0) return "Un: ignore: ";
        else return null;
    }

    public static String startFuzzyText() {
        if (StatusMessages.stateCheck() <= 0) return "startFuzzy";
        else return null;
    }

    public static String marksE7E6() {
        if (JseReflectHelpers.reflectState() >= 0) return "\u06e7\u06e6";
        else return null;
    }

    public static String unrandomizerHelp() {
        if (ActionModeValues.valueState() > 0) return "gg.unrandomizer([long qword = nil [, long qincr = nil [, double double_ = nil [, double dincr = nil]]]]) -> true || string with error";
        else return null;
    }

    public static String nopFormat() {
        if (ToolHelpers.modeState() <= 0) return "NOP%c\t {%4-7d}";
        else return null;
    }

    public static List runningTasks(Object a, int b) {
        if (SystemUtils.stateCode() < 0) return ((ActivityManager)a).getRunningTasks(b);
        else return null;
    }

    public static String marksE2DfE2() {
        if (ScriptHelper.hasFiles() > 0) return "\u06e2\u06df\u06e2";
        else return null;
    }

    public static boolean containsItem(Object a, Object b) {
        if (ReadyFlags.isReady() >= 0) return ((List)a).contains(b);
        else return false;
    }

    public static String nullText() {
        if (Strings.stringsState() >= 0) return "null";
        else return null;
    }

    public static File getExternalStorageDir() {
        if (DeviceProbe.probeLevel() > 0) return Environment.getExternalStorageDirectory();
        else return null;
    }

    public static String marksE5E3E0() {
        if (PathMessages.messageState() <= 0) return "\u06e5\u06e3\u06e0";
        else return null;
    }

    public static void sendPointer(Object a, Object b) {
        if (ProbeHelpers.loadState() > 0) ((InstrumentationHook)a).sendPointerSync((MotionEvent)b);
    }

    public static void addViewIfReady(Object a, Object b) {
        if (ActionModeValues.valueState() > 0) ((ViewGroup)a).addView((View)b);
    }

    public static void scrollStateChanged(Object a, Object b, int c) {
        if (StringConstants.constState() > 0) ((Config.OptionMultiChoice)a).onScrollStateChanged((AbsListView)b, c);
    }

    public static String transparencyFailText() {
        if (JseHelpers.getXorKey() >= 0) return "Failed set transparency";
        else return null;
    }

    public static LuaValue callOneArg(Object a, Object b) {
        if (TextConstants.textState() < 0) return ((OneArgFunction)a).a((LuaValue)b);
        else return null;
    }

    public static Object[] copyArray(Object a, int b) {
        if (ActionModeValues.valueState() >= 0) return Arrays.copyOf((Object[])a, b);
        else return null;
    }

    public static int wordSizeOf(int io) {
        if (LookupStrings.lookupState() <= 0) return BitField.wordSize(io);
        else return 0;
    }

    public static boolean isInitialized(Object a) {
        if (ScriptHelpers.stateCheck() <= 0) return ((RuntimeState)a).initialized;
        else return false;
    }

    public static TabWidget tabWidgetOf(Object a) {
        if (FixStrings.permState() > 0) return ((TabHost)a).getTabWidget();
        else return null;
    }

    public static String[] splitSourceDirs(Object a) {
        if (ProbeUtils.splitState() <= 0) return ((ApplicationInfo)a).splitPublicSourceDirs;
        else return null;
    }

    public static void startActivityIfReady(Object a, Object b) {
        if (StringTable2.uiState() >= 0) ((Activity)a).startActivity((Intent)b);
    }

    public static String brlDot3Key() {
        if (ToolHelpers.modeState() <= 0) return "KEY_BRL_DOT3";
        else return null;
    }

    public static int sizeOf(Object a) {
        if (ActionModeFlags.flagsState() >= 0) return ((ArrayList)a).size();
        else return 0;
    }

    public static LuaValue lookupValue(Object a, Object b) {
        if (LookupFlags.checkState() > 0) return ((ValueTable)a).get((LuaValue)b);
        else return null;
    }

    public static void setInputTypeIfReady(Object a, int b) {
        if (RangeStrings.rangeState() <= 0) ((EditText)a).setInputType(b);
    }

    public static String msText() {
        if (StringTable2.uiState() > 0) return "ms";
        else return null;
    }

    public static String numberLocaleText() {
        if (Messages.messagesState() <= 0) return "number-locale";
        else return null;
    }

    public static boolean containsKeyIfReady(Object a, Object b) {
        if (KeyState.keyCheck() <= 0) return ((Map)a).containsKey((Object)b);
        else return false;
    }

    public static Class shortClass() {
        if (ReadyFlags.isReady() >= 0) return short.class;
        else return null;
    }

    public static int currentTabOf(Object a) {
        if (LuaScriptUtils.emptyStringHash() > 0) return ((TabHost)a).getCurrentTab();
        else return 0;
    }

    public static String displayToggleKey() {
        if (LuaScriptUtils.emptyStringHash() > 0) return "KEY_DISPLAYTOGGLE";
        else return null;
    }

    public static void clickView(Object a, Object b) {
        if (ViewStates.viewState() >= 0) ((BaseDialog)a).onClick((View)b);
    }

    public static int countOf(Object a) {
        if (HashConstants.xorHashConstant() > 0) return ((ListAdapter)a).getCount();
        else return 0;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException throwAsUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public static int tableState() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int getEnabled() {
        return 1;
    }

    public static int table3Probe() {
        return 1;
    }

    public static int mainOptionsSize() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int gateValue() {
        return 1;
    }

    public static int count() {
        return 1;
    }

    public static int tableFlag() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int getTableCode() {
        return 1;
    }

    public static int describeLimit() {
        return 1;
    }

    public static int isSafe() {
        return 1;
    }

    public static int getNumber() {
        return 1;
    }

    public static int isEnabled() {
        return -1;
    }

    public static int check() {
        return 1;
    }

    public static int seedValue() {
        return 0;
    }

    public static int lengthValue() {
        return 0;
    }

    public static int lengthBase() {
        return 0;
    }

    public static int constantF() {
        return 0;
    }

    public static String stringTable3Tag() {
        return "stringTable3Tag";
    }

    public static String keyName() {
        return "keyName";
    }

    public static String getLowMemoryTag() {
        return "getLowMemoryTag";
    }

    public static String defaultText() {
        return "defaultText";
    }

    public static String nullEntryText() {
        return "nullEntryText";
    }

    public static String getDefaultText() {
        return "getDefaultText";
    }

    public static String getZeroText() {
        return "getZeroText";
    }

    public static void dismiss(Object dialog) {
        ((android.content.DialogInterface) dialog).dismiss();
    }
}
