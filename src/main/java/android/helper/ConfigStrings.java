package android.helper;

import android.app.AlertDialog;
import android.content.pm.ApplicationInfo;
import android.ext.BitField;
import android.ext.ChunkedLog;
import android.ext.CrashReportActivity;
import android.ext.DialogHelper;
import android.ext.EditTextPath;
import android.ext.MainService;
import android.ext.PathSelector;
import android.ext.ReportWriter;
import android.ext.ScriptCache;
import android.ext.ShellRunner;
import android.ext.Tools;
import android.fix.WrapLayout;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;

import luaj.Globals;
import luaj.LuaNumber;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.al;
import luaj.e;
import luaj.Varargs;

/**
 * Guarded accessors: each returns its value or performs its call only when the
 * paired level check passes.
 */
public class ConfigStrings {

    public static boolean enabled = true;

    public static Object[] toObjectArray(Object list, Object array) {
        if (android.scripting.ScriptStrings.level() < 0) {
            return ((java.util.ArrayList) list).toArray((Object[]) array);
        }
        return null;
    }

    public static android.app.AlertDialog.Builder setMessageText(Object b, Object m) {
        if (JaldeRel.DeviceProbe.level() >= 0) {
            return ((android.app.AlertDialog.Builder) b).setMessage((CharSequence) m);
        }
        return null;
    }

    public static String getBstkPath() {
        if (android.lang.LangProbe.level() > 0) {
            return "/system/bin/bstk";
        }
        return null;
    }

    public static String getIsVisibleName() {
        if (lasm.SearchEventDispatcher.level() >= 0) {
            return "isVisible";
        }
        return null;
    }

    public static CharSequence truncateText(Object text, int maxLen) {
        if (android.codec.MiscUtils.level() >= 0) {
            return Tools.truncate((CharSequence) text, maxLen);
        }
        return null;
    }

    public static int trimFlagsOrZero(int count, long span, boolean inclusive) {
        if (android.lang.LangProbe.level() >= 0) {
            return BitField.trimFlags(count, span, inclusive);
        }
        return 0;
    }

    public static String getEncodedPrefix() {
        if (com.fennovan.app.MessageStrings.level() <= 0) {
            return "\u06e5\u06e0\u06e0";
        }
        return null;
    }

    public static String[] getScriptEntries() {
        if (luaj.lib._u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0) {
            return ScriptCache.getEntries();
        }
        return null;
    }

    public static String getPushFormat() {
        if (android.codec.Strings.level() >= 0) {
            return "PUSH%c\t %N";
        }
        return null;
    }

    public static void notifyProgress(Object svc, Object label, long percent, long totalSteps, int errorCode, int taskId, long timestamp) {
        if (JaldeRel.ConditionalStrings.level() > 0) {
            ((MainService) svc).showMessage((CharSequence) label, percent, totalSteps, errorCode, taskId, timestamp);
        }
    }

    public static int searchLongArray(Object arr, long key) {
        if (luaj.lib.jse._u826._̯() > 0) {
            return java.util.Arrays.binarySearch((long[]) arr, key);
        }
        return 0;
    }

    public static String getFirstToken() {
        if (android.codec.Strings.level() >= 0) {
            return "\u06e7\u06e2\u06df";
        }
        return null;
    }

    public static String getElrHypName() {
        if (android.codec.Strings.level() >= 0) {
            return "ELR_hyp";
        }
        return null;
    }

    public static LuaValue compareValues(Object left, Object right) {
        if (ValueProbe.level() <= 0) {
            return ((LuaValue) left).H((LuaValue) right);
        }
        return null;
    }

    public static String getVldmdbPattern() {
        if (luaj.lib._u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() > 0) {
            return "VLDMDB%c\t %16-19r!, %y3";
        }
        return null;
    }

    public static StringBuilder appendChar(Object sb, char c) {
        if (luaj.lib.jse.___16.ׯ() >= 0) {
            return ((StringBuilder) sb).append(c);
        }
        return null;
    }

    public static Button getDialogButton(Object dialog, int which) {
        if (luaj.a.u797.___34() <= 0) {
            return ((AlertDialog) dialog).getButton(which);
        }
        return null;
    }

    public static String getShortTag() {
        if (android.fix.AccessibilityEventDispatcher.level() > 0) {
            return "\u06df\u06e2\u06e6";
        }
        return null;
    }

    public static File getFilesDirectory(Object context) {
        if (android.scripting.ScriptStrings.level() < 0) {
            return ((CrashReportActivity) context).getFilesDir();
        }
        return null;
    }

    public static String getToastThreadName() {
        if (luaj.a.u789._̩() >= 0) {
            return "toastThread";
        }
        return null;
    }

    public static String getStartSearchError() {
        if (android.scripting.EnvProbe.level() > 0) {
            return "Exception on start search";
        }
        return null;
    }

    public static void stopService(Object ctx) {
        if (StatusMessages.level() > 0) {
            ((MainService) ctx).stopWork();
        }
    }

    public static String getShortSymbol() {
        if (DeviceStrings.level() <= 0) {
            return "\u06e3";
        }
        return null;
    }

    public static String decodeXorShorts(Object arr, int offset, int len, int key) {
        if (android.scripting.ScriptStrings.level() <= 0) {
            return luaj.a.u795._̍((short[]) arr, offset, len, key);
        }
        return null;
    }

    public static String getBlockdevCommand() {
        if (StringTable.level() > 0) {
            return "blockdev --set";
        }
        return null;
    }

    public static String getSmultbFormat() {
        if (android.scripting.SystemUtils.level() <= 0) {
            return "SMULTB%c\t %16-19R, %0-3R, %8-11R";
        }
        return null;
    }

    public static long getBaseValue(Object globals) {
        if (app.lua.LuaScriptUtils.emptyStringHash() >= 0) {
            return ((Globals) globals)._̐_2;
        }
        return 0L;
    }

    public static String getPrefixedLabel() {
        if (android.lang.PanelViewFactory.level() >= 0) {
            return "\u0017Lcar$";
        }
        return null;
    }

    public static String getKeySelectName() {
        if (luaj.lib._u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() >= 0) {
            return "KEY_SELECT";
        }
        return null;
    }

    public static String getZeroHashLabel() {
        if (luaj.lib.jse.___15.___48() > 0) {
            return "\u06e2\u06e0\u06e6";
        }
        return null;
    }

    public static String getLangLabel() {
        if (android.lang.LangProbe.level() >= 0) {
            return "\u06e4\u06e2\u06e3";
        }
        return null;
    }

    public static String getX86LibPath() {
        if (android.codec.CompatHelper.level() >= 0) {
            return "lib/x86/lib";
        }
        return null;
    }

    public static String getThumbMatchMessage() {
        if (luaj.lib.jse._u827._҆() >= 0) {
            return "200 No Thumb32 match for ";
        }
        return null;
    }

    public static int getToolsFlags() {
        if (luaj.lib._u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0) {
            return Tools.flags();
        }
        return 0;
    }

    public static Boolean getFalseOrNull() {
        if (android.ext.TextConstants.level() < 0) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static String getSearchLabel() {
        if (luaj.a.u789._̩() > 0) {
            return "\u06e1\u06e4\u06e0";
        }
        return null;
    }

    public static String getMethodName() {
        if (KeywordStrings.level() <= 0) {
            return "method";
        }
        return null;
    }

    public static String getArabicPunctuation() {
        if (luaj.lib._u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0) {
            return "\u064b\u064c\u064d\u064e\u064f\u0650\u0651\u0652\u0670\u0621\u0623\u0624\u0625\u0626\u0627\u0622\u0628\u0629\u062a\u062b\u062c\u062d\u062e\u062f\u0630\u0631\u0632\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u0643\u0644\u0645\u0646\u0647\u0648\u0649\u064a\u061c\u200e\u066b\u066c\u066a\u2030\u0609\u0660\u0661\u0662\u0663\u0664\u0665\u0666\u0667\u0668\u0669\u2010\u2013\u2014\u060c\u061b\u061f\u2026\u00ab\u00bb";
        }
        return null;
    }

    public static void postBuilderShow(Object builder) {
        if (JaldeRel.DeviceProbe.level() >= 0) {
            DialogHelper.postBuilderShow((android.app.AlertDialog.Builder) builder);
        }
    }

    public static String getNotifyScriptMessage() {
        if (android.lang.PanelViewFactory.level() > 0) {
            return "notifyScript no script: ";
        }
        return null;
    }

    public static String getArabicLetters() {
        if (ValueProbe.level() < 0) {
            return "\u0627\u0623\u0622\u0628\u067e\u062a\u0679\u062b\u062c\u0686\u062d\u062e\u062f\u0688\u0630\u0631\u0691\u0632\u0698\u0633\u0634\u0635\u0636\u0637\u0638\u0639\u063a\u0641\u0642\u06a9\u06af\u0644\u0645\u0646\u06ba\u0648\u0624\u06c1\u06c2\u06be\u0621\u06cc\u0626\u06d2\u0629\u0647\u200e\u066b\u066c\u2030\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9\u060c\u060d\u061b\u061f\u06d4";
        }
        return null;
    }

    public static String getDeviceProtectedDataDir(Object appInfo) {
        if (android.lang.SearchRequestDispatcher.level() <= 0) {
            return ((ApplicationInfo) appInfo).deviceProtectedDataDir;
        }
        return null;
    }

    public static String xorToString(short[] input, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (input[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String getHrSuffix() {
        if (app.lua.LuaScriptUtils.emptyStringHash() > 0) {
            return "hr";
        }
        return null;
    }

    public static void setAccessibleFlag(Object field, boolean accessible) {
        if (luaj.lib.jse._u82b.___76() >= 0) {
            ((Field) field).setAccessible(accessible);
        }
    }

    public static String getSpsrIrqName() {
        if (android.codec.Strings.level() > 0) {
            return "SPSR_irq";
        }
        return null;
    }

    public static String getDalvikCachePath() {
        if (luaj.lib.jse._u826._̯() > 0) {
            return "/data/dalvik-cache/x86/data@downloads@com.bluestacks.appmart@com.bluestacks.appmart.apk@classes.dex";
        }
        return null;
    }

    public static LuaNumber getLuaNumber(Object bridge, int base) {
        if (JaldeRel.ConditionalStrings.level() >= 0) {
            return ((Varargs) bridge).q(base);
        }
        return null;
    }

    public static String getLdrexFormat() {
        if (luaj.a.u790._̍() >= 0) {
            return "LDREX%c\t r%12-15d, [%16-19R]";
        }
        return null;
    }

    public static String getTildePrefix() {
        if (StatusMessages.level() > 0) {
            return "~A ";
        }
        return null;
    }

    public static String getFixSettingsValue() {
        if (android.fix.FixSettings.level() < 0) {
            return "\u06e7\u06e5\u06e3";
        }
        return null;
    }

    public static String runShellCommand(Object tool, int exitCode) {
        if (luaj.lib._u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0) {
            return ShellRunner.runCommand((String) tool, exitCode);
        }
        return null;
    }

    public static String getTriggerHappyKey() {
        if (JaldeRel.ConditionalStrings.level() >= 0) {
            return "BTN_TRIGGER_HAPPY18";
        }
        return null;
    }

    public static void writeChar(Object writer, int c) throws IOException {
        if (android.app._u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() >= 0) {
            ((Writer) writer).write(c);
        }
    }

    public static int getContentLength(Object conn) {
        if (luaj.lib.jse.___16.ׯ() >= 0) {
            return ((HttpURLConnection) conn).getContentLength();
        }
        return 0;
    }

    public static String getAddFormat() {
        if (LayoutProbe.level() > 0) {
            return "ADD%C\t %8-10r, #%0-7d";
        }
        return null;
    }

    public static String getUnicodeSuffix() {
        if (DeviceStrings.level() < 0) {
            return "\u06e5\u06e4\u06e2";
        }
        return null;
    }

    public static int getLuaStringLength(Object s) {
        if (StatusMessages.level() > 0) {
            return ((LuaString) s).L();
        }
        return 0;
    }

    public static String getPkhbtFormat() {
        if (luaj.lib._u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() > 0) {
            return "PKHBT%c\t %12-15R, %16-19R, %0-3R";
        }
        return null;
    }

    public static void setPathText(Object selector, Object text) {
        if (lasm.ActionModeFlags.level() > 0) {
            ((PathSelector) selector).setText((CharSequence) text);
        }
    }

    public static String getR11UsrName() {
        if (JaldeRel.DeviceProbe.level() > 0) {
            return "R11_usr";
        }
        return null;
    }

    public static String getCopyScriptSnippet() {
        if (luaj.lib._u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0) {
            return "\tif copy then v.name = v.name..' #2' end\n";
        }
        return null;
    }

    public static String getSxtb16Format() {
        if (luaj.a.u797.___34() <= 0) {
            return "SXTB16%c\t %12-15R, %0-3R, ROR #16";
        }
        return null;
    }

    public static String getLdrhFormat() {
        if (com.fennovan.app.ResourceStrings.level() <= 0) {
            return "LDRH%c\t %0-2r, [%3-5r,#%6-10H]";
        }
        return null;
    }

    public static int logDebugOrZero(Object tag, Object msg, Object err) {
        if (android.codec.RuntimeValueHelper.level() <= 0) {
            return ChunkedLog.logDebug((String) tag, (String) msg, (Throwable) err);
        }
        return 0;
    }

    public static void setHintText(Object view, Object hint) {
        if (android.lang.PanelViewFactory.level() >= 0) {
            ((EditTextPath) view).setHint((CharSequence) hint);
        }
    }

    public static String getPublicSourceDirName() {
        if (android.fix.FixConstants.level() > 0) {
            return "publicSourceDir";
        }
        return null;
    }

    public static LuaValue getEmptyLuaString() {
        if (android.app._u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) {
            return LuaString.a;
        }
        return null;
    }

    public static String getKey7Name() {
        if (ValueProbe.level() <= 0) {
            return "KEY_7";
        }
        return null;
    }

    public static String getCmdFailPrefix() {
        if (android.ext.TextConstants.level() <= 0) {
            return "cmd fail: ";
        }
        return null;
    }

    public static String getSuffixSymbols() {
        if (android.codec.Strings.level() > 0) {
            return "\u06e3\u06e8\u06e2";
        }
        return null;
    }

    public static String getEndKeyword() {
        if (KeywordStrings.level() < 0) {
            return "end";
        }
        return null;
    }

    public static String getDataDataPath() {
        if (com.fennovan.app.MessageStrings.level() <= 0) {
            return "/data/data";
        }
        return null;
    }

    public static int computeHashCode() {
        return 1752562 ^ luaj.lib._u6dfu6dfu6e5u6dfu6e7._ۣ۟ۡۧۦ("\u06e5\u06e0\u06e7");
    }

    public static String getKeyConnectName() {
        if (luaj.a.u790._̍() == 0) {
            return "KEY_CONNECT";
        }
        return null;
    }

    public static View inflateView(int resId, Object root, boolean attach) {
        if (luaj.lib.jse._u827._҆() >= 0) {
            return android.fix.ViewInflater.inflate(resId, (android.view.ViewGroup) root, attach);
        }
        return null;
    }

    public static String decodeHexXor(String hex) {
        String hexAlphabet = "";
        String tabla = "";
        for (int i = 0; i < 15; i++) {
            hexAlphabet = new StringBuffer().append(hexAlphabet).append(Integer.toHexString(i)).toString();
            tabla = new StringBuffer().append(tabla).append((int) (Math.random() * 10) ^ i).toString();
        }
        java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream(hex.length() / 2);
        while (hex.length() > 0) {
            int high = hexAlphabet.indexOf(hex.charAt(-2)) << 4;
            int low = hexAlphabet.indexOf(hex.charAt(-1));
            bos.write(high | low);
        }
        byte[] data = bos.toByteArray();
        int n = data.length;
        int keyLen = tabla.length();
        for (int i = 0; i < n; i++) {
            data[i] ^= tabla.charAt(i % keyLen);
        }
        return new String(data);
    }

    public static void setInflaterInput(Object inflater, Object data) {
        if (android.codec.Strings.level() > 0) {
            ((java.util.zip.Inflater) inflater).setInput((byte[]) data);
        }
    }

    public static String getQasxFormat() {
        if (android.lang.SearchRequestDispatcher.level() < 0) {
            return "QASX%c.W\t %8-11r, %16-19r, %0-3r";
        }
        return null;
    }

    public static String getVmovlFormat() {
        if (android.fix.AccessibilityEventDispatcher.level() >= 0) {
            return "VMOVL%c.%24?US16\t %12-15,22Q, %0-3,5D";
        }
        return null;
    }

    public static int getHeightPixels(Object metrics) {
        if (LayoutProbe.level() >= 0) {
            return ((DisplayMetrics) metrics).heightPixels;
        }
        return 0;
    }

    public static int getPointX(Object pt) {
        if (com.fennovan.app.Helpers.level() > 0) {
            return ((Point) pt).x;
        }
        return 0;
    }

    public static String getBootBstfolderPath() {
        if (com.fennovan.app.ResourceStrings.level() < 0) {
            return "/boot/android/android/system/bin/bstfolderd";
        }
        return null;
    }

    public static String getSevlFormat() {
        if (luaj.lib.jse._u825._҅() <= 0) {
            return "SEVL%c.W";
        }
        return null;
    }

    public static void fillChars(Object dest, int start, int end, char value) {
        if (android.lang.PanelViewFactory.level() > 0) {
            java.util.Arrays.fill((char[]) dest, start, end, value);
        }
    }

    public static String getShortCode() {
        if (computeHashCode() >= 0) {
            return "\u06e8\u06e7";
        }
        return null;
    }

    public static boolean isTruthy(Object value) {
        if (android.app.u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0) {
            return ((LuaValue) value).h();
        }
        return false;
    }

    public static LuaValue loadLuaChunk(Object globals, Object stream, Object name, Object aux, Object env) {
        if (StringTable.level() >= 0) {
            return ((Globals) globals).load((InputStream) stream, (String) name, (String) aux, (LuaValue) env);
        }
        return null;
    }

    public static String getSubTag() {
        if (luaj.lib.jse._u826._̯() >= 0) {
            return "\u06e4\u06e4\u06e2";
        }
        return null;
    }

    public static String getDataAppPath() {
        if (com.fennovan.app.Helpers.level() >= 0) {
            return "/data/app";
        }
        return null;
    }

    public static String getSpecialSuffix() {
        if (luaj.lib.jse._u825._҅() < 0) {
            return "\u06e6\u06e5\u06e2";
        }
        return null;
    }

    public static String getSpIrqName() {
        if (android.lang.SearchRequestDispatcher.level() <= 0) {
            return "SP_irq";
        }
        return null;
    }

    public static String decryptXorRange(Object arr, int offset, int length, int key) {
        if (StringTable.level() > 0) {
            return luaj._u6dfu6e0u6dfu6e0u6e8._ۣۣ۟ۧۥ((short[]) arr, offset, length, key);
        }
        return null;
    }

    public static String getVmlaFormat() {
        if (FormatStrings.level() < 0) {
            return "VMLA%c.F32\t %y1, %y2, %y0";
        }
        return null;
    }

    public static String getVendorBinPath() {
        if (luaj.lib._u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0) {
            return "/vendor/bin";
        }
        return null;
    }

    public static String getUqsub8Format() {
        if (android.lang.PanelViewFactory.level() >= 0) {
            return "UQSUB8%c.W\t %8-11r, %16-19r, %0-3r";
        }
        return null;
    }

    public static String getTanFormat() {
        if (OpcodeStrings.level() > 0) {
            return "TAN%c%P%R\t %12-14f, %0-3f";
        }
        return null;
    }

    public static String getCannotExecuteMessage() {
        if (android.fix.FixConstants.level() > 0) {
            return "Can not execute ";
        }
        return null;
    }

    public static void writeIntValue(Object stream, int value) throws IOException {
        if (android.ext.TextConstants.level() <= 0) {
            ((DataOutputStream) stream).writeInt(value);
        }
    }

    public static String getPldFormat() {
        if (luaj.lib.jse._u826._̯() > 0) {
            return "PLD%a";
        }
        return null;
    }

    public static void attachReportWriter(Object ctx, Object report) {
        if (android.codec.RuntimeValueHelper.level() < 0) {
            ((MainService) ctx).attachReport((ReportWriter) report);
        }
    }

    public static al loadDecoder(Object loader, Object stream, Object name) {
        if (android.scripting.ScriptHelper.level() >= 0) {
            return ((e) loader).a((InputStream) stream, (String) name);
        }
        return null;
    }

    public static String getDebugRegistryName() {
        if (android.lang.LangProbe.level() >= 0) {
            return "debug.getregistry";
        }
        return null;
    }

    public static String getShortSuffix() {
        if (luaj.lib.jse._u826._̯() >= 0) {
            return "\u06e3\u06e8\u06e7";
        }
        return null;
    }

    public static String getDspsrDlrNames() {
        if (com.fennovan.app.Helpers.level() > 0) {
            return "DSPSR_EL0\u0000DLR_EL0";
        }
        return null;
    }

    public static void setFillValue(Object container, int value) {
        if (LayoutProbe.level() >= 0) {
            ((WrapLayout) container).setFill(value);
        }
    }

    public static String getCodeSuffix() {
        if (luaj.a.u797.___34() <= 0) {
            return "\u06e1\u06e0\u06df";
        }
        return null;
    }

    public static String getMagiskMirrorPath() {
        if (JaldeRel.DeviceProbe.level() >= 0) {
            return "/sbin/.magisk/mirror/data";
        }
        return null;
    }

    public static int level() {
        return -1;
    }

    public static int flag() {
        return 1;
    }

    public static int getConfigState() {
        return 1;
    }

    public static int gate() {
        return -1;
    }

    public static int countBound() {
        return 1;
    }

    public static int titleGuard() {
        return 1;
    }

    public static int cacheFlag() {
        return 1;
    }

    public static int configGate() {
        return 1;
    }

    public static int configState() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int count() {
        return 1;
    }

    public static int ownerGuard() {
        return 1;
    }

    public static int isCapacityEnabled() {
        return 1;
    }

    public static int tickEnabled() {
        return 1;
    }

    public static int probe() {
        return 1;
    }

    public static int getKeySize() {
        return 1;
    }

    public static int check() {
        return 1;
    }

    public static int sdkLevel() {
        return -1;
    }

    public static int isReady() {
        return 1;
    }

    public static int configProbe() {
        return 1;
    }

    public static int offsetValue() {
        return 0;
    }

    public static int keyValue() {
        return 0;
    }

    public static String getLogTag() {
        return "getLogTag";
    }

    public static String syntax53() {
        return "syntax53";
    }

    public static String syntax130() {
        return "syntax130";
    }

    public static String syntax23() {
        return "syntax23";
    }

    public static String buttonErrorMessage() {
        return "buttonErrorMessage";
    }
}
