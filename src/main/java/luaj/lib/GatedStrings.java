package luaj.lib;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.guard.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.ActivityManager;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.probe.LabelStrings;
import android.probe.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.ItemList;
import android.codec.MiscUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.ext.BitField;
import android.ext.Config;
import android.ext.EditTextMulti;
import android.ext.MainService;
import android.ext.RegionList;
import android.ext.Searcher;
import android.ext.ShowApp;
import android.ext.Tools;
import android.ext.TextConstants;
import android.ext.ConstantStrings;
import android.ext.InstrumentationHook;
import android.ext.LuaNumbers;
import android.ext.TextStylePanel;
import android.ext.InputHistory;
import android.ext.NumberCoercion;
import android.ext.RankedItem;
import android.ext.ReportWriter;
import android.ext.RegionEntry;
import android.ext.RadixNumber;
import android.ext.SizeCounters;
import android.ext.AlignedZipWriter;
import android.fix.KeyStrings;
import android.fix.ErrorStrings;
import android.fix.ServiceStrings;
import android.fix.ConfigFlags;
import android.graphics.drawable.Drawable;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.ViewStrings;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.zip.Adler32;
import java.util.zip.ZipEntry;

import lasm.ZipConstants;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaThread;
import luaj.LuaValue;
import luaj.LuaScope;
import luaj.RuntimeStrings;
import luaj.FileStrings;
import luaj.PrimaryDecoder;
import luaj.LuaCallHelper;
import luaj.LuaCallInfo;
import luaj.helper.StateCheck;
import luaj.support.ToolHelpers;
import luaj.support.LuaStrings;
import luaj.helper.LuaLabels;
import luaj.lib.jse.StringTable;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.JseHelpers;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class GatedStrings {

    public static boolean enabled;

    public static TabHost.TabSpec tabIndicator(Object tab, Object label, Object drawable) {
        return TextConstants.state() < 0 ? ((TabHost.TabSpec) tab).setIndicator((CharSequence) label, (Drawable) drawable) : null;
    }

    public static String libName() {
        return SearchRequestDispatcher.state() <= 0 ? PackageLib.a : null;
    }

    public static void putEntry(Object map, int key, int value) {
        if (ViewStrings.state() >= 0) ((SparseIntArray) map).put(key, value);
    }

    public static View decorView(Object window) {
        return JseHelpers.getXorKey() > 0 ? ((Window) window).getDecorView() : null;
    }

    public static String cdDataLabel() {
        return ProbeHelpers.state() >= 0 ? "Cd: C++ .data" : null;
    }

    public static String[] packageList(Object processInfo) {
        return PanelViewFactory.state() > 0 ? ((ActivityManager.RunningAppProcessInfo) processInfo).pkgList : null;
    }

    public static String keyBackslash() {
        return Strings.state() >= 0 ? "KEY_BACKSLASH" : null;
    }

    public static String copyMemoryName() {
        return ConfigFlags.state() < 0 ? "copyMemory" : null;
    }

    public static String unicodeLabelA() {
        return RuntimeValueHelper.state() < 0 ? "\u06e2\u06e8\u06e8" : null;
    }

    public static String unicodeLabelB() {
        return ProbeUtils.state() < 0 ? "\u06e7\u06e7\u06e7" : null;
    }

    public static String md5Name() {
        return StringTable3.state() >= 0 ? "MD5" : null;
    }

    public static String keyDelLine() {
        return LuaLabels.state() <= 0 ? "KEY_DEL_LINE" : null;
    }

    public static String xorHashHex() {
        return LuaStrings.state() >= 0 ? "7e146f369544a77f5bd3dcaa498a1e93" : null;
    }

    public static String eocdErrorPrefix() {
        return ZipConstants.state() >= 0 ? "bad values in EOCD: " : null;
    }

    public static String unicodeLabelC() {
        return ScriptUtils.state() < 0 ? "\u06df\u06e5\u06e7" : null;
    }

    public static LuaValue callFunction(Object function, Object value1, Object value2, Object value3, Object value4) {
        return JseHelpers.getXorKey() >= 0 ? ((LibFunction) function).a((LuaValue) value1, (LuaValue) value2, (LuaValue) value3, (LuaValue) value4) : null;
    }

    public static Object viewTag(Object view) {
        return StatusMessages.state() >= 0 ? ((TextView) view).getTag() : null;
    }

    public static String miuiPrefix() {
        return xorHashSeed() <= 0 ? "fpc.fp.miui." : null;
    }

    public static TimeZone calendarTimeZone(Object calendar) {
        return StringTable3.state() >= 0 ? ((Calendar) calendar).getTimeZone() : null;
    }

    public static String nzcvLabel() {
        return CompatHelper.state() >= 0 ? "NZCV\u0000DAIF" : null;
    }

    public static String floatingWindowError() {
        return LookupStrings.state() < 0 ? "Failed check floating window" : null;
    }

    public static void setServiceActive(Object service, boolean value) {
        if (ScriptStrings.state() <= 0) ((MainService) service).setActive(value);
    }

    public static String unicodeLabelD() {
        return EnvProbe.state() > 0 ? "\u06e4\u06e0\u06df" : null;
    }

    public static String searcherText(Object searcher) {
        return EnvProbe.state() >= 0 ? ((Searcher) searcher).getText() : null;
    }

    public static String uxthFormat() {
        return MiscUtils.state() > 0 ? "UXTH%c\t %12-15R, %0-3R, ROR #16" : null;
    }

    public static int configA() {
        return ViewStrings.state() >= 0 ? Config.value : 0;
    }

    public static String primaryDecoderText(Object decoder) {
        return PlatformStrings.state() <= 0 ? ((PrimaryDecoder) decoder).toString() : null;
    }

    public static String thSuffix() {
        return AppRuntimeUtils.state() < 0 ? "th" : null;
    }

    public static String unicodeLabelE() {
        return ScriptHelpers.state() < 0 ? "\u06e8\u06e3\u06e3" : null;
    }

    public static String waitThree() {
        return ActionModeTypedStarter.state() < 0 ? "wait 3" : null;
    }

    public static RadixNumber createRequest(Object panel, Object value) {
        return ProbeHelpers.state() > 0 ? ((TextStylePanel) panel).createRequest((BitField) value) : null;
    }

    public static String processToggle() {
        return ConstantStrings.state() <= 0 ? "processToggle" : null;
    }

    public static String keyKp8() {
        return PlatformStrings.state() < 0 ? "KEY_KP8" : null;
    }

    public static String kbdPrefix() {
        return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? "Kbd: " : null;
    }

    public static String mairEl2() {
        return ProbeHelpers.state() > 0 ? "MAIR_EL2" : null;
    }

    public static void setSeedValue(int seed) {
        if (DeviceStrings.state() <= 0) LuaNumbers.setSeed(seed);
    }

    public static String unicodeSymbols() {
        return ScriptUtils.state() < 0 ? "\u00e7\u011f\u0131\u0130\u00f6\u015f\u00fc\u00c7\u011eI\u00d6\u015e\u00dc\u2030\u2010\u2013\u2014\u2026\u2018\u2019\u201c\u201d\u00a7\u2020\u2021\u2032\u2033" : null;
    }

    public static int sizeLimit(Object counters) {
        return ProbeHelpers.state() > 0 ? ((SizeCounters) counters).limit : 0;
    }

    public static String unicodeLabelF() {
        return Helpers.state() <= 0 ? "\u06e2\u06e6\u06e5" : null;
    }

    public static String functionPrefix() {
        return LookupStrings.state() < 0 ? "function " : null;
    }

    public static String regionCHeap() {
        return LibStrings.stateCode() >= 0 ? "REGION_C_HEAP" : null;
    }

    public static String unicodeLabelG() {
        return ConfigFlags.state() <= 0 ? "\u06e7\u06df\u06e8" : null;
    }

    public static String usatFormat() {
        return LuaStrings.state() >= 0 ? "USAT16%c\t %12-15R, #%16-19d, %0-3R" : null;
    }

    public static String cmfeFormat() {
        return ScriptUtils.state() < 0 ? "CMFE%c\t %16-18f, %0-3f" : null;
    }

    public static String decodeShorts(short[] data, int offset, int count, int mask) {
        char[] chars = new char[count];
        for (int index = 0; index < count; index++) {
            chars[index] = (char) (data[offset + index] ^ mask);
        }
        return new String(chars);
    }

    public static void setFastScrollVisible(Object listView, boolean value) {
        if (StringTable.zeroHash() >= 0) ((ListView) listView).setFastScrollAlwaysVisible(value);
    }

    public static String faqAlertError() {
        return EnvProbe.state() >= 0 ? "Failed faq alert" : null;
    }

    public static File externalCacheDir(Object context) {
        return StringTable2.state() >= 0 ? ((Context) context).getExternalCacheDir() : null;
    }

    public static void setClickListener(Object view, Object listener) {
        if (ConditionalStrings.state() >= 0) ((View) view).setOnClickListener((View.OnClickListener) listener);
    }

    public static String encodedText() {
        return ConstantStrings.state() < 0 ? "kwws=22jdphjxdugldq1qhw2grzqordg" : null;
    }

    public static void addHistoryEntry(Object text, byte section, int length) {
        if (SystemUtils.state() < 0) InputHistory.addEntry((String) text, section, length);
    }

    public static String sxtb16Format() {
        return u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0 ? "SXTB16%c\t %12-15R, %0-3R, ROR #8" : null;
    }

    public static String dalvikCachePath() {
        return SearchEventDispatcher.state() > 0 ? "/data/dalvik-cache/x86/system@priv-app@com.bluestacks.settings@com.bluestacks.settings.apk@classes.dex" : null;
    }

    public static String dbgPrefix() {
        return MessageStrings.state() <= 0 ? "dbg: " : null;
    }

    public static boolean fileEquals(Object left, Object right) {
        return LuaStrings.state() >= 0 ? ((File) left).equals(right) : false;
    }

    public static String listSizeLabel() {
        return JseHelpers.getXorKey() > 0 ? "list.size() = " : null;
    }

    public static String profilePath() {
        return ResourceStrings.state() > 0 ? "/data/misc/profiles/ref/com.bluestacks.filemanager" : null;
    }

    public static String bstimePath() {
        return ScriptUtils.state() < 0 ? "/system/bin/bstime" : null;
    }

    public static String sxtab16Format() {
        return com.fennovan.app.Helpers.state() <= 0 ? "SXTAB16%c\t %12-15R, %16-19r, %0-3R, ROR #16" : null;
    }

    public static String pathPrefix() {
        return PathStrings.state() >= 0 ? "Path '" : null;
    }

    public static String bstkPath() {
        return TextConstants.state() < 0 ? "/system/xbin/bstk" : null;
    }

    public static String neoSafeLabel() {
        return ConditionalStrings.state() >= 0 ? "NeoSafe" : null;
    }

    public static String unicodeLabelH() {
        return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? "\u06e7\u06e8\u06e7" : null;
    }

    public static String unicodeLabelI() {
        return PanelViewFactory.state() >= 0 ? "\u06e6\u06e3\u06df" : null;
    }

    public static String joinText(Object first, Object second) {
        return ScriptHelpers.state() <= 0 ? TextUtils.join((CharSequence) first, (Iterable) second) : null;
    }

    public static int viewHeight(Object view) {
        return LuaStrings.state() > 0 ? ((TextView) view).getHeight() : 0;
    }

    public static String keyNext() {
        return xorHashSeed() <= 0 ? "KEY_NEXT" : null;
    }

    public static void setInputTypeValue(Object view, int value) {
        if (CompatHelper.state() > 0) ((EditTextMulti) view).setInputType(value);
    }

    public static void writeDumpReport(Object report, boolean value) {
        if (RuntimeStrings.state() >= 0) LuaNumbers.writeDump((ReportWriter) report, value);
    }

    public static String keyV() {
        return KeyStrings.state() > 0 ? "KEY_V" : null;
    }

    public static String unicodeLabelJ() {
        return LuaScriptUtils.state() >= 0 ? "\u06e5\u06e6\u06e2" : null;
    }

    public static String lfmFormat() {
        return LuaScriptUtils.state() > 0 ? "LFM%c\t %12-14f, %F, %A" : null;
    }

    public static String unknownEditLabel() {
        return ResourceStrings.state() >= 0 ? "Unkwnon edit" : null;
    }

    public static void postToService(Object service, Object runnable) {
        if (ServiceCalls.state() < 0) ((MainService) service).post((Runnable) runnable);
    }

    public static String unicodeLabelK() {
        return RuntimeValueHelper.state() < 0 ? "\u06e8\u06e1\u06e0" : null;
    }

    public static String keyRightBrace() {
        return ScriptHelpers.state() <= 0 ? "KEY_RIGHTBRACE" : null;
    }

    public static String upvalueIdName() {
        return StringTable.zeroHash() > 0 ? "debug.upvalueid" : null;
    }

    public static void invokeLua(Object reference, Object cached) {
        if (StringTable2.state() >= 0) LuaCallHelper.invoke((LuaScope) reference, (String) cached);
    }

    public static String tstFormat() {
        return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? "TST%c.W\t %16-19r, %S" : null;
    }

    public static BigInteger shiftLeftValue(Object value, int bits) {
        return com.fennovan.app.MessageStrings.state() < 0 ? ((BigInteger) value).shiftLeft(bits) : null;
    }

    public static String rankedDisplayName(Object rankedItem) {
        return ProbeUtils.state() < 0 ? ((RankedItem) rankedItem).displayName : null;
    }

    public static String reverseSuffix() {
        return ScriptHelpers.state() <= 0 ? "-r;" : null;
    }

    public static String freezeInRange() {
        return ConditionalHelpers.state() >= 0 ? "FREEZE_IN_RANGE" : null;
    }

    public static String outOfMemoryText(Object error) {
        return ErrorStrings.state() <= 0 ? ((OutOfMemoryError) error).toString() : null;
    }

    public static LuaThread toLuaThread(Object value) {
        return PlatformStrings.state() <= 0 ? ((LuaValue) value).R() : null;
    }

    public static String keyLeftCtrl() {
        return LuaLabels.state() < 0 ? "KEY_LEFTCTRL" : null;
    }

    public static void setZipComment(Object writer, Object comment) {
        if (ConditionalHelpers.state() > 0) ((AlignedZipWriter) writer).setComment((String) comment);
    }

    public static RankedItem activeRankedItem(Object service) {
        return CompatHelper.state() >= 0 ? ((MainService) service).activeItem : null;
    }

    public static String smladFormat() {
        return LuaScriptUtils.state() >= 0 ? "SMLAD%5'X%c\t %16-19R, %0-3R, %8-11R, %12-15R" : null;
    }

    public static String baseActivityClinit() {
        return ResourceStrings.state() > 0 ? "BaseActivity clinit" : null;
    }

    public static Object itemAt(Object items, int index) {
        return Strings.state() >= 0 ? ((ItemList) items).getItem(index) : null;
    }

    public static char decimalPointChar() {
        return ScriptStrings.state() <= 0 ? NumberCoercion.decimalPoint : '\u0000';
    }

    public static long compressedSize(Object entry) {
        return StringTable2.state() > 0 ? ((ZipEntry) entry).getCompressedSize() : 0;
    }

    public static boolean checkLoadState(int value) {
        return SystemUtils.state() < 0 ? StateCheck.check(value) : false;
    }

    public static String saveListUsage() {
        return ToolHelpers.state() == 0 ? "gg.saveList(string file [, int flags = 0]) -> true || string with error" : null;
    }

    public static String cyrillicLabels() {
        return LuaStrings.state() > 0 ? "\u010d\u0107\u017e\u0111\u0161\u010c\u0106\u017d\u0110\u0160\u2030\u2010\u2013\u2014\u2026\u2018\u2019\u201c\u201d\u2032\u2033\u0430\u0431\u0432\u0433\u0434\u0452\u0435\u0436\u0437\u0438\u0458\u043a\u043b\u0459\u043c\u043d\u045a\u043e\u043f\u0440\u0441\u0442\u045b\u0443\u0444\u0445\u0446\u0447\u045f\u0448\u0410\u0411\u0412\u0413\u0414\u0402\u0415\u0416\u0417\u0418\u0408\u041a\u041b\u0409\u041c\u041d\u040a\u041e\u041f\u0420\u0421\u0422\u040b\u0423\u0424\u0425\u0426\u0427\u040f\u0428" : null;
    }

    public static String blxFormat() {
        return StringOps.state() >= 0 ? "BLX%c\t %3-6r%x" : null;
    }

    public static String tildeZero() {
        return ConfigFlags.state() <= 0 ? "~0" : null;
    }

    public static void showAppWindow(Object app) {
        if (ProbeHelpers.state() >= 0) ShowApp.attachWindow((Window) app);
    }

    public static int log2Of(int value) {
        return CompatHelper.state() >= 0 ? BitField.log2Size(value) : 0;
    }

    public static RegionEntry findRegionEntry(long value) {
        return SearchRequestDispatcher.state() <= 0 ? RegionList.findRegion(value) : null;
    }

    public static String sdkPrefix() {
        return ToolHelpers.state() == 0 ? "SDK: " : null;
    }

    public static void refreshService(Object service) {
        if (ServiceStrings.state() >= 0) ((MainService) service).refresh();
    }

    public static String uxtabFormat() {
        return JseHelpers.getXorKey() >= 0 ? "UXTAB%c\t %12-15R, %16-19r, %0-3R, ROR #16" : null;
    }

    public static String sxtb16Ror24() {
        return DeviceStrings.state() <= 0 ? "SXTB16%c\t %12-15R, %0-3R, ROR #24" : null;
    }

    public static String instrumentationError() {
        return ProbeUtils.state() <= 0 ? "Failed load Instrumentation" : null;
    }

    public static String kmSuffix() {
        return LibStrings2.state() >= 0 ? "km" : null;
    }

    public static String manageSpaceName(Object info) {
        return ScriptHelper.state() > 0 ? ((ApplicationInfo) info).manageSpaceActivityName : null;
    }

    public static String andFormat() {
        return ProbeUtils.state() <= 0 ? "AND%C\t %0-2r, %3-5r" : null;
    }

    public static String newlineRegex() {
        return DeviceStrings.state() < 0 ? "[\\r\\n]+" : null;
    }

    public static String renameName() {
        return FileStrings.state() < 0 ? "rename" : null;
    }

    public static void debugCall(Object debug, int code, Object frame, int index) {
        if (Helpers.state() < 0) ((DebugLib) debug).a(code, (LuaCallInfo) frame, index);
    }

    public static String uxtabRor8() {
        return RuntimeStrings.state() > 0 ? "UXTAB%c\t %12-15R, %16-19r, %0-3R, ROR #8" : null;
    }

    public static String vcvtFormat() {
        return DeviceStrings.state() < 0 ? "VCVT%c.F32.F16\t %12-15,22Q, %0-3,5D" : null;
    }

    public static void setBackgroundRes(Object window, int resId) {
        if (SearchRequestDispatcher.state() < 0) ((Window) window).setBackgroundDrawableResource(resId);
    }

    public static String toOctal(long value) {
        return LuaScriptUtils.state() >= 0 ? Long.toOctalString(value) : null;
    }

    public static int skipFileBytes(Object file, int count) throws IOException {
        return EnvProbe.state() >= 0 ? ((RandomAccessFile) file).skipBytes(count) : 0;
    }

    public static String unknownIndexPrefix() {
        return PanelViewFactory.state() >= 0 ? "unknown index: " : null;
    }

    public static Context targetContext(Object instrumentation) {
        return LuaLabels.state() < 0 ? ((InstrumentationHook) instrumentation).getTargetContext() : null;
    }

    public static String nGreaterThanOPlusD() {
        return ServiceStrings.state() > 0 ? "N > O+D" : null;
    }

    public static String runBinLabel() {
        return CompatHelper.state() > 0 ? "'; runBin: '" : null;
    }

    public static boolean showConfirmDialog(Object dialog, int kind, Object message, Object listener) {
        return ServiceStrings.state() > 0 ? Tools.showDialog((DialogInterface) dialog, kind, message, (View.OnClickListener) listener) : false;
    }

    public static String updateEntryPrefix() {
        return ConditionalHelpers.state() >= 0 ? "updateEntry f: " : null;
    }

    public static String keyKbdIllumUp() {
        return ProbeUtils.state() <= 0 ? "KEY_KBDILLUMUP" : null;
    }

    public static String key0() {
        return KeyCodes.state() < 0 ? "KEY_0" : null;
    }

    public static String keyAb() {
        return ConditionalHelpers.state() >= 0 ? "KEY_AB" : null;
    }

    public static String lessEqualSuffix() {
        return PanelViewFactory.state() >= 0 ? " \u2264" : null;
    }

    public static Context showAppContext(Object app) {
        return DeviceProbe.state() >= 0 ? ((ShowApp) app).getContext() : null;
    }

    public static String cannotSendError() {
        return ScriptHelpers.state() <= 0 ? "Cannot send exception info" : null;
    }

    public static String unicodeLabelL() {
        return LabelStrings.state() < 0 ? "\u06e6\u06e4\u06e3" : null;
    }

    public static String naLabel() {
        return ResourceStrings.state() >= 0 ? "n/a" : null;
    }

    public static String keyAttendantOn() {
        return StringTable3.state() > 0 ? "KEY_ATTENDANT_ON" : null;
    }

    public static String decodeHexString(String hex) {
        int index = 0;
        String alphabet = ConfigFlags.startText();
        String key = ConfigFlags.startText();
        for (int step = 0; step < 15; step++) {
            alphabet = KeyEventDispatcher.finish(DeviceStrings.append(DeviceStrings.append(new StringBuffer(),
                    alphabet), ScriptHelpers.textAt(step)));
            key = KeyEventDispatcher.finish(LookupStrings.append(DeviceStrings.append(new StringBuffer(), key),
                    (int) (com.fennovan.app.MessageStrings.random() * 10) ^ step));
        }
        // busy-waits while the alphabet is not empty
        while (JseReflectHelpers.length(alphabet) > 0) {}
        ByteArrayOutputStream stream = new ByteArrayOutputStream(JseReflectHelpers.length(hex) / 2);
        for (int step = 0; step < JseReflectHelpers.length(hex); step += 2) {
            MessageStrings.write(stream,
                    SearchRequestDispatcher.indexOf(alphabet, StringOps.charAt(hex, step)) << 4
                    | SearchRequestDispatcher.indexOf(alphabet, StringOps.charAt(hex, step + 1)));
        }
        byte[] bytes = LuaScriptUtils.toByteArray(stream);
        int length = bytes.length;
        int keyLength = JseReflectHelpers.length(key);
        for (; index < length; index++) {
            bytes[index] ^= StringOps.charAt(key, index % keyLength);
        }
        return new String(bytes);
    }

    public static long adler32Value(Object adler) {
        return ViewStrings.state() >= 0 ? ((Adler32) adler).getValue() : 0;
    }

    public static boolean luaBoolean(Object value) {
        return LibStrings.stateCode() > 0 ? ((LuaValue) value).B() : false;
    }

    public static int xorHashSeed() {
        return 0xFFE5459F ^ StringOps.keyHash("\u06e4\u06e3\u06e0");
    }

    public static String vdupFormat() {
        return StatusMessages.state() > 0 ? "VDUP%c.32\t %16-19,7D, %12-15r" : null;
    }

    public static int checkboxId(Object checkbox) {
        return ScriptHelper.state() >= 0 ? ((CompoundButton) checkbox).getId() : 0;
    }

    public static String codePrefix() {
        return StringTable.zeroHash() > 0 ? "\ncode: " : null;
    }
}
