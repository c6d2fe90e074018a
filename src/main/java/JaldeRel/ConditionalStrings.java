/*
 * Most methods return a fixed string or forward a single call to an Android, Java or LuaJ object,
 * but only when a static int from another class passes a sign test. When the test fails, the
 * method returns null, 0 or does nothing, so every caller has to handle that fallback. The
 * remaining methods have no test and compute their result directly: decodeHex turns character
 * pairs into bytes, xorShortsToString XORs a short array into characters, and hashSalt combines
 * one call with a constant. No method depends on another except keyK, which uses hashSalt, and
 * availableBytes, which uses sneakyThrow. No state is shared between calls and no call order is
 * required.
 */
package JaldeRel;

import android.app.AlertDialog;
import android.app.u6e5u6e0u6e1u6df;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.content.DialogInterface;
import android.ext.ChunkedLog;
import android.ext.DaemonThread;
import android.ext.EditText;
import android.ext.FloatPanel;
import android.ext.LogWriter;
import android.ext.NumberCoercion;
import android.ext.PageChooser;
import android.ext.SearchState;
import android.ext.Searcher;
import android.ext.StateHolder;
import android.ext.SystemSpinner;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.fix.FixFlags;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.helper.AppRuntimeUtils;
import android.helper.ButtonProbe;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StatusProbe;
import android.helper.StringTable;
import android.helper.StringTable3;
import android.lang.LocaleUtils;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.scripting.EnvProbe;
import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;

import lasm.ActionModeFlags;
import lasm.SearchEventDispatcher;
import lasm.SpinnerFlags;
import lasm.StarterCodeHolder;

import luaj.Globals;
import luaj.LuaString;
import luaj.LuaThread;
import luaj.LuaUserdata;
import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u790;
import luaj.support.u791;
import luaj.support.u797;
import luaj.lib.BaseLib;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;
import luaj.tools;

import app.lua.LookupStrings;

/**
 * The class has only static members and is never instantiated in this code. Its result-or-null
 * methods can each be called on their own.
 */
public class ConditionalStrings {
    public static boolean flag;

    /**
     * Returns null unless ButtonProbe.buttonCode() is negative.
     */
    public static String btnExtra() {
        if (ButtonProbe.buttonCode() < 0) {
            return "BTN_EXTRA";
        }
        return null;
    }

    /**
     * Builds its result from character pairs. For example, "4a" gives table.indexOf('4') = 4 and
     * table.indexOf('a') = 10, so the byte is (4 << 4) | 10 = 0x4A. The final String uses the
     * platform default charset.
     */
    public static String decodeHex(String hex) {
        // Both strings are rebuilt on every call. The table holds the lowercase hex digits from
        // Integer.toHexString for 0 through 14, so a character's position in it is its nibble
        // value.
        String table = "";
        String keys = "";
        for (int i = 0; i < 15; i++) {
            table = new StringBuffer().append(table).append(Integer.toHexString(i)).toString();
            // Each key character comes from Math.random(), so keys differs from call to call.
            keys = new StringBuffer().append(keys).append(((int) (Math.random() * 10.0d)) ^ i).toString();
        }
        // The buffer capacity is half the input length because two input characters make one
        // output byte.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 += 2) {
            bos.write((table.indexOf(hex.charAt(i2)) << 4) | table.indexOf(hex.charAt(i2 + 1)));
        }
        String padding = "";
        while (padding.length() > 0) {
            padding = "";
            if ("".length() == 0) {
                padding = "";
            }
        }
        byte[] buffer = bos.toByteArray();
        // length1 is the length of padding after the loop above, which sets padding to "" or
        // leaves it as "". The XOR loop below therefore runs length1 times.
        int length1 = padding.length();
        int length2 = keys.length();
        for (int i3 = 0; i3 < length1; i3++) {
            buffer[i3] = (byte) (buffer[i3] ^ keys.charAt(i3 % length2));
        }
        int i4 = 0;
        while (i4 < buffer.length) {
            i4 = "".length() + 1;
        }
        return new String(buffer);
    }

    /**
     * Two nearby methods test the same value with different comparisons and differ when it is
     * zero. If dispatchState() returns 0, this method gives "" but emptyDetail gives null.
     */
    public static String emptyPrefix() {
        if (AccessibilityEventDispatcher.dispatchState() >= 0) {
            return "";
        }
        return null;
    }

    /**
     * Returns the message text only when deviceCode() is strictly negative. A value of 0 gives
     * null here, but forumNotice returns its text for 0.
     */
    public static String zeroBitendMessage() {
        if (DeviceStrings.deviceCode() < 0) {
            return "181 Zero bitend; ";
        }
        return null;
    }

    public static String emptyIfPositive() {
        if (_u827._҆() > 0) {
            return "";
        }
        return null;
    }

    public static String contentLengthHeader() {
        if (SpinnerFlags.spinnerFlag() > 0) {
            return "Content-Length";
        }
        return null;
    }

    /**
     * Shares its test with keyBrlDot2, so both return text or both return null for the same probe
     * value.
     */
    public static String port80Suffix() {
        if (_u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0) {
            return ": 80";
        }
        return null;
    }

    /**
     * The argument must be a Class, or the cast throws ClassCastException. Class.getFields()
     * returns only public fields, including inherited ones.
     */
    public static Field[] classFields(Object cls) {
        if (FixFlags.fixFlag() > 0) {
            return ((Class) cls).getFields();
        }
        return null;
    }

    public static String quotedEscapes() {
        if (SearchEventDispatcher.searchCode() >= 0) {
            return "\u06e5\u06e5\u06e5";
        }
        return null;
    }

    /**
     * IOException from getCanonicalPath is declared and passes straight to the caller. When the
     * test fails, null is returned without touching the file.
     */
    public static String canonicalPath(Object file) throws IOException {
        if (u797.___34() < 0) {
            return ((File) file).getCanonicalPath();
        }
        return null;
    }

    /**
     * LuaJ Varargs.arg uses 1-based indexes and returns NIL for an index past the end. A Java null
     * here means only that the test failed.
     */
    public static LuaValue luaArg(Object args, int index) {
        if (ScriptHelper.scriptHelperCode() >= 0) {
            return ((Varargs) args).arg(index);
        }
        return null;
    }

    /**
     * Forwards all five arguments unchanged. The parser argument must be a StateHolder and s must
     * be a String. The result is null when helperState() is positive.
     */
    public static StateHolder parseNumeric(Object parser, Object s, int base, boolean intOnly, long limit) {
        if (Helpers.helperState() <= 0) {
            return NumberCoercion.parseNumeric((StateHolder) parser, (String) s, base, intOnly, limit);
        }
        return null;
    }

    /**
     * Uses the same test as canonicalPath, so u797.___34() must be negative for either method to
     * return a value.
     */
    public static String keyF23() {
        if (u797.___34() < 0) {
            return "KEY_F23";
        }
        return null;
    }

    public static String forumNotice() {
        if (DeviceStrings.deviceCode() <= 0) {
            return ":\nhttps://productforums.google.com/forum/#!topic/translate/1Pywh5vI1kE\n\n";
        }
        return null;
    }

    public static String quotePrefix() {
        if (_u825._҅() <= 0) {
            return "> ";
        }
        return null;
    }

    public static String osRemove() {
        if (ProbeHelpers.helperCode() > 0) {
            return "os.remove";
        }
        return null;
    }

    /**
     * SparseIntArray.get returns 0 for a missing key. A 0 result can therefore mean a missing key,
     * a stored 0 or a failed test.
     */
    public static int sparseValue(Object array, int key) {
        if (_u826._̯() > 0) {
            return ((SparseIntArray) array).get(key);
        }
        return 0;
    }

    public static String emptyStatus() {
        if (StatusProbe.probeValue() > 0) {
            return "";
        }
        return null;
    }

    public static String emptyTitle() {
        if (u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0) {
            return "";
        }
        return null;
    }

    /**
     * Color.rgb packs the channels with full alpha. For example, rgb(255, 0, 0) gives 0xFFFF0000.
     * The fallback 0 is fully transparent black, which is not a value Color.rgb produces.
     */
    public static int rgbColor(int r, int g, int b) {
        if (RuntimeValueHelper.runtimeValue() < 0) {
            return Color.rgb(r, g, b);
        }
        return 0;
    }

    public static String keyBluetooth() {
        if (StringTable3.tableFlag() > 0) {
            return "KEY_BLUETOOTH";
        }
        return null;
    }

    public static String unknownTypePrefix() {
        if (ResourceStrings.resourceCode() >= 0) {
            return "unknown type: ";
        }
        return null;
    }

    /**
     * Casts both arguments to String and returns the int from LogWriter.logDebug. It returns 0
     * without logging when stringCode() is not positive.
     */
    public static int compareTags(Object cmp, Object tag) {
        if (Strings.stringCode() > 0) {
            return LogWriter.logDebug((String) cmp, (String) tag);
        }
        return 0;
    }

    public static String emptyDetail() {
        if (AccessibilityEventDispatcher.dispatchState() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Returns "" and not null for a reason: string concatenation with a null reference appends the
     * four characters "null", so callers building text would print it.
     */
    public static String emptySummary() {
        if (RuntimeValueHelper.runtimeValue() <= 0) {
            return "";
        }
        return null;
    }

    public static String emptyLabel() {
        if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0) {
            return "";
        }
        return null;
    }

    public static String tmpfileName() {
        if (CompatHelper.compatCode() >= 0) {
            return "io.tmpfile";
        }
        return null;
    }

    /**
     * The argument must be a Searcher. The test here is the strict opposite of the one in
     * emptyLabel, so for any single value exactly one of the two gives a non-null result.
     */
    public static EditText searcherEditText(Object searcher) {
        if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() < 0) {
            return ((Searcher) searcher).getEditText();
        }
        return null;
    }

    public static String emptyCaption() {
        if (ConfigFlags.configFlag() < 0) {
            return "";
        }
        return null;
    }

    public static String emptyHeader() {
        if (_u82b.___76() > 0) {
            return "";
        }
        return null;
    }

    public static String showCountSuffix() {
        if (SearchRequestDispatcher.requestState() <= 0) {
            return "; show count = ";
        }
        return null;
    }

    /**
     * Passes path and algorithm to tools.getMD as Strings and returns its result unchanged.
     */
    public static String mdSum(Object path, Object algorithm) {
        if (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0) {
            return tools.getMD((String) path, (String) algorithm);
        }
        return null;
    }

    public static String debugSetUserValue() {
        if (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0) {
            return "debug.setuservalue";
        }
        return null;
    }

    public static String emptyNote() {
        if (_u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Only a ViewGroup is accepted, because the cast is to ViewGroup even though setMinimumWidth
     * is defined on View.
     */
    public static void setMinWidth(Object view, int width) {
        if (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() >= 0) {
            ((ViewGroup) view).setMinimumWidth(width);
        }
    }

    public static String emptyCell() {
        if (ProbeFlags.probeState() > 0) {
            return "";
        }
        return null;
    }

    /**
     * LuaJ checkuserdata raises a LuaError when the value is not userdata. On success it returns
     * the wrapped Java object, not the LuaValue.
     */
    public static Object checkUserdata(Object value) {
        if (PanelViewFactory.panelCode() >= 0) {
            return ((LuaValue) value).checkuserdata();
        }
        return null;
    }

    public static String emptyDescription() {
        if (_u825._҅() <= 0) {
            return "";
        }
        return null;
    }

    public static String verboseBriefFlag() {
        if (ProbeUtils.probeFlag() < 0) {
            return "-v brief ";
        }
        return null;
    }

    /**
     * Reads the currentText field directly, so the result can also be null when the test passes
     * but no text is stored.
     */
    public static String searchText(Object searchState) {
        if (u791.___35() >= 0) {
            return ((SearchState) searchState).currentText;
        }
        return null;
    }

    public static String butGotSuffix() {
        if (AccessibilityEventDispatcher.dispatchState() >= 0) {
            return " but got: ";
        }
        return null;
    }

    public static String expectionPrefix() {
        if (ConfigFlags.configFlag() < 0) {
            return "expection: ";
        }
        return null;
    }

    public static String keyShop() {
        if (MiscUtils.utilCode() >= 0) {
            return "KEY_SHOP";
        }
        return null;
    }

    /**
     * Because 0x1aaf77 has its top bit clear, the XOR never changes the sign bit. The result is
     * negative exactly when the call's result is negative, which is what keyK tests.
     */
    public static int hashSalt() {
        return _u6dfu6dfu6e5u6dfu6e7._ۣ۟ۡۧۦ("") ^ 0x1aaf77;
    }

    public static String valueAssignment() {
        if (StringTable.tableCode() <= 0) {
            return "\t\tv.value = ";
        }
        return null;
    }

    /**
     * Returns "KEY_K" whenever the value behind hashSalt is zero or positive. For example, 0 ^
     * 0x1aaf77 = 0x1aaf77 passes the test.
     */
    public static String keyK() {
        if (hashSalt() >= 0) {
            return "KEY_K";
        }
        return null;
    }

    public static String emptyOutput() {
        if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() < 0) {
            return "";
        }
        return null;
    }

    /**
     * Forwards position and id unchanged to the listener. The adapter and view arguments must be
     * an AdapterView and a View, or the casts throw.
     */
    public static void onItemClick(Object listener, Object adapter, Object view, int position, long id) {
        if (ActionModeFlags.actionFlag() > 0) {
            ((AdapterView.OnItemClickListener) listener).onItemClick((AdapterView) adapter, (View) view, position, id);
        }
    }

    public static String instrumentationStart() {
        if (ProbeHelpers.helperCode() > 0) {
            return "Instrumentation onStart ";
        }
        return null;
    }

    public static String emptyDump() {
        if (SearchRequestDispatcher.requestState() < 0) {
            return "";
        }
        return null;
    }

    /**
     * Resumes the Lua coroutine with the given arguments and returns what LuaThread.resume yields
     * or returns. Null means only that the test failed.
     */
    public static Varargs resumeThread(Object thread, Object args) {
        if (ResourceStrings.resourceCode() > 0) {
            return ((LuaThread) thread).resume((Varargs) args);
        }
        return null;
    }

    public static String hardwareAccelFlag() {
        if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() < 0) {
            return "use-hardware-acceleration";
        }
        return null;
    }

    public static String emptyHint() {
        if (StringTable3.tableFlag() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Returns help text for a script function. Its test is zero or positive, while getResultsUsage
     * uses zero or negative, so both give text only when u790._̍() is 0.
     */
    public static String clearListDoc() {
        if (u790._̍() >= 0) {
            return "gg.clearList() -> true || string with error";
        }
        return null;
    }

    public static String targetSdkName() {
        if (AppRuntimeUtils.appRuntimeCode() <= 0) {
            return "targetSdkVersion";
        }
        return null;
    }

    public static String keyY() {
        if (RuntimeValueHelper.runtimeValue() <= 0) {
            return "KEY_Y";
        }
        return null;
    }

    /**
     * Returns the 32-bit, four-channel bitmap configuration. Callers creating bitmaps must handle
     * null when messageText() is zero or positive.
     */
    public static Bitmap.Config argb8888Config() {
        if (MessageStrings.messageText() < 0) {
            return Bitmap.Config.ARGB_8888;
        }
        return null;
    }

    /**
     * Copies length bytes from the LuaString, starting at srcBegin, into the byte array at
     * dstBegin. The destination must be a byte[] with room for dstBegin + length bytes.
     */
    public static void copyLuaBytes(Object src, int srcBegin, Object dst, int dstBegin, int length) {
        if (FixFlags.fixFlag() > 0) {
            ((LuaString) src).copyInto(srcBegin, (byte[]) dst, dstBegin, length);
        }
    }

    public static String emptyLookup() {
        if (LookupStrings.lookupCode() <= 0) {
            return "";
        }
        return null;
    }

    public static String exitCode3() {
        if (ConfigFlags.configFlag() <= 0) {
            return "exit: 3";
        }
        return null;
    }

    public static String unknownConfigId() {
        if (StarterCodeHolder.starterCode() <= 0) {
            return "Unknown id in config: ";
        }
        return null;
    }

    public static String emptyBanner() {
        if (DeviceStrings.deviceCode() < 0) {
            return "";
        }
        return null;
    }

    /**
     * Starts the daemon thread only when the test passes, and each DaemonThread can be started
     * only once under the Thread rules. A second call after a passing test would throw
     * IllegalThreadStateException.
     */
    public static void startThread(Object daemon) {
        if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0) {
            ((DaemonThread) daemon).start();
        }
    }

    /**
     * Adds the view to the floating panel. Nothing happens when resourceCode() is negative, so
     * callers cannot assume the view is attached afterwards.
     */
    public static void addPanelView(Object panel, Object view) {
        if (ResourceStrings.resourceCode() >= 0) {
            ((FloatPanel) panel).addView((View) view);
        }
    }

    /**
     * Reads the baselib field of a LuaJ Globals instance. The result can also be null when the
     * test passes, if no base library was loaded into those globals.
     */
    public static BaseLib baseLibOf(Object globals) {
        if (SearchEventDispatcher.searchCode() > 0) {
            return ((Globals) globals).baselib;
        }
        return null;
    }

    public static String emptyFooter() {
        if (ProbeFlags.probeState() > 0) {
            return "";
        }
        return null;
    }

    public static String emptyHelp() {
        if (LocaleUtils.localeCode() >= 0) {
            return "";
        }
        return null;
    }

    public static String emptyMessage() {
        if (_u826._̯() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Returns the InputStream estimate of readable bytes without blocking. Any Throwable,
     * including a checked IOException, is rethrown unchanged through sneakyThrow even though the
     * method declares no exception.
     */
    public static int availableBytes(Object stream) {
        try {
            if (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() >= 0) {
                return ((InputStream) stream).available();
            }
            return 0;
        } catch (Throwable undeclared) {
            // sneakyThrow throws itself. The throw keyword here exists only so the compiler sees
            // that this path does not fall through to a missing return.
            throw sneakyThrow(undeclared);
        }
    }

    public static String emptyTail() {
        if (_u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() > 0) {
            return "";
        }
        return null;
    }

    public static String ellipsisPath() {
        if (ScriptStrings.scriptCode() < 0) {
            return "/...";
        }
        return null;
    }

    public static String keyBrlDot2() {
        if (_u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0) {
            return "KEY_BRL_DOT2";
        }
        return null;
    }

    public static String trueString() {
        if (ProbeFlags.probeState() >= 0) {
            return "true";
        }
        return null;
    }

    /**
     * Passes the cast short array and the three ints to ShortArrayDecoder. The data argument must
     * be a short[].
     */
    public static String decodeShorts(Object data, int offset, int length, int key) {
        if (FixFlags.fixFlag() >= 0) {
            return ShortArrayDecoder.decodeShortArray((short[]) data, offset, length, key);
        }
        return null;
    }

    public static String emptyLeader() {
        if (StatusMessages.statusCode() > 0) {
            return "";
        }
        return null;
    }

    public static String emptyBody() {
        if (Helpers.helperState() < 0) {
            return "";
        }
        return null;
    }

    /**
     * Casts the three arguments and returns ChunkedLog.logAssert's int. The throwable argument may
     * be any Throwable subtype.
     */
    public static int assertLog(Object tag, Object msg, Object throwable) {
        if (_u826._̯() >= 0) {
            return ChunkedLog.logAssert((String) tag, (String) msg, (Throwable) throwable);
        }
        return 0;
    }

    public static String closeCall() {
        if (ScriptHelper.scriptHelperCode() > 0) {
            return ")()\n";
        }
        return null;
    }

    public static String emptyIndent() {
        if (_u82b.___76() > 0) {
            return "";
        }
        return null;
    }

    public static String emptyMarker() {
        if (StatusMessages.statusCode() >= 0) {
            return "";
        }
        return null;
    }

    public static String keyN() {
        if (DeviceProbe.probeCode() > 0) {
            return "KEY_N";
        }
        return null;
    }

    public static String emptyFlag() {
        if (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() >= 0) {
            return "";
        }
        return null;
    }

    public static String emptyFormat() {
        if (Strings.stringCode() >= 0) {
            return "";
        }
        return null;
    }

    public static String emptyBlock() {
        if (AppRuntimeUtils.appRuntimeCode() < 0) {
            return "";
        }
        return null;
    }

    public static String emptyBadge() {
        if (_u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Wraps any Java object as Lua userdata through LuaJ's userdataOf, letting scripts hold a
     * reference to it. Unlike checkUserdata, the argument is not cast.
     */
    public static LuaUserdata toUserdata(Object value) {
        if (StringTable.tableCode() <= 0) {
            return LuaValue.userdataOf(value);
        }
        return null;
    }

    public static String emptyTrail() {
        if (_u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() <= 0) {
            return "";
        }
        return null;
    }

    /**
     * Returns the same builder with the negative button set, so calls can be chained. A null
     * result breaks chaining with a NullPointerException.
     */
    public static AlertDialog.Builder negativeButton(Object builder, Object text, Object listener) {
        if (u791.___35() >= 0) {
            return ((AlertDialog.Builder) builder).setNegativeButton((CharSequence) text, (DialogInterface.OnClickListener) listener);
        }
        return null;
    }

    /**
     * Each char is the low 16 bits of data[offset + i] ^ key. For example, with key 1, the shorts
     * 0x49 and 0x68 become 0x48 and 0x69, giving "Hi". offset + length must not exceed
     * data.length, or an ArrayIndexOutOfBoundsException is thrown. A length of 0 returns "".
     */
    public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    public static String emptyRow() {
        if (ResourceStrings.resourceCode() > 0) {
            return "";
        }
        return null;
    }

    public static String emptyColumn() {
        if (SearchRequestDispatcher.requestState() < 0) {
            return "";
        }
        return null;
    }

    public static String bstkPath() {
        if (ScriptUtils.scriptUtilsCode() < 0) {
            return "/boot/android/android/system/xbin/bstk";
        }
        return null;
    }

    /**
     * Despite its parameter name, the argument must be an HttpURLConnection. getInputStream opens
     * the connection if needed and throws IOException for failed requests.
     */
    public static InputStream openStream(Object url) throws IOException {
        if (AccessibilityEventDispatcher.dispatchState() > 0) {
            return ((HttpURLConnection) url).getInputStream();
        }
        return null;
    }

    /**
     * Calls SystemSpinner.setSelected with the position unchanged. It does nothing when
     * spinnerFlag() is negative.
     */
    public static void selectSpinner(Object spinner, int position) {
        if (SpinnerFlags.spinnerFlag() >= 0) {
            ((SystemSpinner) spinner).setSelected(position);
        }
    }

    public static String keyList() {
        if (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() >= 0) {
            return "KEY_LIST";
        }
        return null;
    }

    public static String failsafePath() {
        if (EnvProbe.envCode() >= 0) {
            return "/system/bin/failsafe";
        }
        return null;
    }

    /**
     * Returns usage text that lists optional arguments with their defaults in nested brackets. It
     * returns null when u790._̍() is positive.
     */
    public static String getResultsUsage() {
        if (u790._̍() <= 0) {
            return "gg.getResults(int maxCount [, int skip = 0 [, long addressMin = nil [, long addressMax = nil [, string valueMin = nil [, string valueMax = nil [, int type = nil [, string fractional = nil [, int pointer = nil]]]]]]]]) -> table || string with error";
        }
        return null;
    }

    public static String xprivacyPackage() {
        if (_u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0) {
            return "biz.example.xprivacy";
        }
        return null;
    }

    public static String emptyTag() {
        if (MiscUtils.utilCode() >= 0) {
            return "";
        }
        return null;
    }

    public static String debugGetInfo() {
        if (EnvProbe.envCode() > 0) {
            return "debug.getinfo";
        }
        return null;
    }

    public static String emptyMenu() {
        if (_u825._҅() <= 0) {
            return "";
        }
        return null;
    }

    /**
     * Advances the chooser by one page. The argument must be a PageChooser.
     */
    public static void advancePage(Object pic) {
        if (StringTable3.tableFlag() > 0) {
            ((PageChooser) pic).nextPage();
        }
    }

    public static String emptyDigest() {
        if (DeviceProbe.probeCode() >= 0) {
            return "";
        }
        return null;
    }

    public static String failedOp2() {
        if (ProbeFlags.probeState() >= 0) {
            return "Failed get OP 2";
        }
        return null;
    }

    public static String timeJumpLast() {
        if (ActionModeFlags.actionFlag() > 0) {
            return "time-jump-last";
        }
        return null;
    }

    public static String emptySeparator() {
        if (AccessibilityEventDispatcher.dispatchState() >= 0) {
            return "";
        }
        return null;
    }

    public static String emptyGap() {
        if (StarterCodeHolder.starterCode() <= 0) {
            return "";
        }
        return null;
    }

    public static String emptyEntry() {
        if (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0) {
            return "";
        }
        return null;
    }

    public static String failedVsInfo() {
        if (Strings.stringCode() > 0) {
            return "Failed get vs info for ";
        }
        return null;
    }

    public static String crashedVm() {
        if (ConfigStrings.configState() >= 0) {
            return "crashed-vm";
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type T is inferred as RuntimeException at the call site, and the erased cast does
        // not check anything. This lets a checked exception leave a method that does not declare
        // it.
        throw (T) thrown;
    }
}
