/*
 * Collects static accessors that either hand back a fixed text or forward one call to a framework,
 * library or app object. Each gated accessor first runs a sign test on a static value read from
 * another class. When the test fails it returns null, 0, 0.0 or false, and a void method does
 * nothing. Every forwarding method that takes an Object parameter casts it inside the branch, so a
 * wrongly typed argument throws ClassCastException only when the gate passes. mixString and
 * shortsToString rebuild text from encoded input, and the block at the end returns fixed ints and
 * strings that take no input.
 */
package android.helper;

import JaldeRel.DrawFun;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;
import JaldeRel.ResourceStrings;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.MiscUtils;
import android.content.res.Configuration;
import android.ext.BaseAdapterLC;
import android.ext.Config;
import android.ext.EditText;
import android.ext.KeyboardLayout;
import android.ext.MainService;
import android.ext.OffsetCalculator;
import android.ext.Script;
import android.ext.Tools;
import android.ext.IndexedFunction;
import android.ext.TextConstants;
import android.ext.ConstantStrings;
import android.ext.TextBuilder;
import android.ext.ScriptCache;
import android.ext.BitField;
import android.ext.LuaNumbers;
import android.ext.RootChecker;
import android.ext.AssetLoader;
import android.ext.CipherDigest;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.fix.FixHelper;
import android.fix.FixConstants;
import android.lang.KeyEventDispatcher;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;

import com.fennovan.app.ResourceCounter;
import com.fennovan.app.ScriptUtils;
import com.fennovan.app.StateHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.nio.ByteBuffer;

import lasm.ActionModeFlags;
import lasm.ActionFlags;
import lasm.SearchEventDispatcher;

import luaj.LuaString;
import luaj.LuaValue;
import luaj.___7;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u791;
import luaj.an;
import luaj.lib.IoLib;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse.___15;
import luaj.lib.jse.___16;
import luaj.lib.jse._u825;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;
import luaj.Varargs;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class MessageStrings {
    public static boolean flag;

    /**
     * Returns the format text only while KeyEventDispatcher.getState() is negative; at zero or
     * above the caller gets null, so any caller that formats with it must check for null first.
     */
    public static String text1() {
        if (KeyEventDispatcher.getState() < 0) {
            return "MOVT%c\t %12-15R, %V";
        }
        return null;
    }

    public static String text2() {
        if (ResourceCounter.getCount() >= 0) {
            return "Failed check ";
        }
        return null;
    }

    public static String text3() {
        if (FixHelper.getLevel() < 0) {
            return "KEY_BACK";
        }
        return null;
    }

    /**
     * Casts socket to Varargs and forwards timeout and blocking to its a method. On a failed gate
     * the answer is false whatever the arguments, so false does not show whether the call ran.
     */
    public static boolean check1(Object socket, int timeout, boolean blocking) {
        if (FixHelper.getLevel() < 0) {
            return ((Varargs) socket).a(timeout, blocking);
        }
        return false;
    }

    public static String text4() {
        if (ResourceStrings.getMode() >= 0) {
            return "KEY_PC";
        }
        return null;
    }

    public static String text5() {
        // The test is strict (> 0), so a gate value of exactly zero yields null here, while text8
        // reads the same gate with >= 0 and does return its text at zero.
        if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Forwards value to IoLib.C only while the gate is negative; at zero or above null comes back
     * and the library is never called.
     */
    public static Varargs value1(Object ioLib, Object value) {
        if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() < 0) {
            return ((IoLib) ioLib).C((LuaValue) value);
        }
        return null;
    }

    public static String text6() {
        if (___16.ׯ() > 0) {
            return "sleep";
        }
        return null;
    }

    /**
     * When the gate passes, the read advances the buffer position by two bytes and throws
     * BufferUnderflowException if fewer than two remain. On a failed gate nothing is read and the
     * position stays put. The 0 that comes back then cannot be told apart from a real zero in the
     * data.
     */
    public static short short1(Object buffer) {
        if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0) {
            return ((ByteBuffer) buffer).getShort();
        }
        return 0;
    }

    public static String text7() {
        if (ConditionalStrings.getDepth() > 0) {
            return "";
        }
        return null;
    }

    public static String text8() {
        if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() >= 0) {
            return "onActivityResult()";
        }
        return null;
    }

    /**
     * Uses an equality test, so only a gate value of exactly 0 returns the text; any positive or
     * negative value gives null.
     */
    public static String text9() {
        if (u790._̍() == 0) {
            return "";
        }
        return null;
    }

    /**
     * ByteArrayOutputStream.write(int) keeps only the low eight bits of nWrite, so 0x1FF is stored
     * as 0xFF; on a failed gate the byte is skipped without any sign to the caller.
     */
    public static void write1(Object buffer, int nWrite) {
        if (LookupStrings.getSize() <= 0) {
            ((ByteArrayOutputStream) buffer).write(nWrite);
        }
    }

    public static String text10() {
        if (_u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() > 0) {
            return "";
        }
        return null;
    }

    public static String text11() {
        if (AccessibilityEventDispatcher.getScope() >= 0) {
            return "";
        }
        return null;
    }

    /**
     * Returns the shared AssetLoader.contextRef field itself, so its referent may already have
     * been collected and get() on it can return null even when the gate passes.
     */
    public static WeakReference ref1() {
        if (SystemUtils.getStatus() < 0) {
            return AssetLoader.contextRef;
        }
        return null;
    }

    public static String text12() {
        if (_u827._҆() > 0) {
            return "";
        }
        return null;
    }

    public static String text13() {
        if (StringTable3.getNumber() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Handler.sendMessage queues the message on the handler's looper and reports false when it
     * cannot be enqueued. A failed gate also gives false without sending, so false alone does not
     * say which happened.
     */
    public static boolean check2(Object pt, Object re) {
        if (_u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() > 0) {
            return ((Handler) pt).sendMessage((Message) re);
        }
        return false;
    }

    public static String text14() {
        if (_u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() > 0) {
            return "/data/downloads/com.bluestacks.filemanager";
        }
        return null;
    }

    /**
     * The template carries %c, %P, %R and field-range placeholders that a caller's formatter fills
     * in; null comes back when ActionModeFlags.getBits() is zero or negative.
     */
    public static String text15() {
        if (ActionModeFlags.getBits() > 0) {
            return "COS%c%P%R\t %12-14f, %0-3f";
        }
        return null;
    }

    public static String name1(Object file) {
        if (ConfigStrings.getKeySize() >= 0) {
            return ((File) file).getName();
        }
        return null;
    }

    public static String text16() {
        if (_u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0) {
            return "Fail check buffer length: ";
        }
        return null;
    }

    public static String text17() {
        if (ResourceStrings.getMode() >= 0) {
            return "";
        }
        return null;
    }

    public static String text18() {
        if (ScriptHelper.getSlot() >= 0) {
            return "";
        }
        return null;
    }

    public static String text19() {
        if (___16.ׯ() >= 0) {
            return "/boot/android/android/system/priv-app/com.bluestacks.BstCommandProcessor/com.bluestacks.BstCommandProcessor.apk";
        }
        return null;
    }

    public static String text20() {
        if (ActionModeFlags.getBits() > 0) {
            return "";
        }
        return null;
    }

    public static String text21() {
        if (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() >= 0) {
            return "";
        }
        return null;
    }

    /**
     * setEmptyView makes the list show v in its place while its adapter has no items; the call is
     * skipped when ScriptUtils.getStage() is positive.
     */
    public static void apply1(Object lv, Object v) {
        if (ScriptUtils.getStage() <= 0) {
            ((ListView) lv).setEmptyView((View) v);
        }
    }

    /**
     * Hands back the array field held by the ___7 object itself, so writes into the result change
     * that object's contents.
     */
    public static an[] cells1(Object obj1) {
        if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0) {
            return ((___7) obj1)._̓;
        }
        return null;
    }

    /**
     * Takes no argument, so the gate alone decides whether the caller gets the main thread's
     * looper or null.
     */
    public static Looper looper1() {
        if (CompatHelper.getMarker() >= 0) {
            return Looper.getMainLooper();
        }
        return null;
    }

    public static int size1(Object sb) {
        if (ResourceStrings.getMode() > 0) {
            return ((TextBuilder) sb).size();
        }
        return 0;
    }

    public static String text22() {
        if (ConditionalStrings.getDepth() >= 0) {
            return "";
        }
        return null;
    }

    public static String text23() {
        if (_u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Feeds the whole byte array into the digest; on a failed gate these bytes are left out, so
     * any digest finished afterwards covers less input.
     */
    public static void apply2(Object md, Object o) {
        if (AccessibilityEventDispatcher.getScope() > 0) {
            ((CipherDigest) md).updateDigest((byte[]) o);
        }
    }

    public static String text24() {
        if (u789._̩() >= 0) {
            return "";
        }
        return null;
    }

    public static String text25() {
        if (DeviceProbe.getScale() >= 0) {
            return "";
        }
        return null;
    }

    public static void set2(Object iv, int h) {
        if (SearchEventDispatcher.getPosition() >= 0) {
            ((ImageView) iv).setMinimumHeight(h);
        }
    }

    /**
     * A failed gate gives 0, which is also a legal item id, so a caller cannot tell a skipped
     * lookup from a real id of 0.
     */
    public static long id1(Object adapter, int pos) {
        if (_u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() < 0) {
            return ((BaseAdapterLC) adapter).getItemId(pos);
        }
        return 0;
    }

    public static String text26() {
        if (ScriptStrings.getFlag() <= 0) {
            return "ZipAlign failed alloc: ";
        }
        return null;
    }

    public static void apply3(Object kl) {
        if (StringTable3.getNumber() >= 0) {
            ((KeyboardLayout) kl).update();
        }
    }

    public static String text27() {
        if (FixConstants.getKind() > 0) {
            return "Daemon closed";
        }
        return null;
    }

    public static String text28() {
        if (ConfigStrings.getKeySize() >= 0) {
            return "";
        }
        return null;
    }

    public static String text29() {
        if (ConfigFlags.getAmount() < 0) {
            return "KEY_SEND";
        }
        return null;
    }

    public static String text30() {
        // A standard charset name fit for String.getBytes or new String; at a positive gate the
        // null result would make such a call throw NullPointerException.
        if (ConstantStrings.getTimeout() <= 0) {
            return "UTF-8";
        }
        return null;
    }

    /**
     * getChildAt counts only the child views currently laid out, so i is a visible-row index, not
     * an adapter position; an index outside that range yields null, as does a failed gate.
     */
    public static View view1(Object lv, int i) {
        if (StatusMessages.getCode() > 0) {
            return ((AbsListView) lv).getChildAt(i);
        }
        return null;
    }

    public static String text31() {
        if (_u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() < 0) {
            return "";
        }
        return null;
    }

    public static String text32() {
        if (_u825._҅() <= 0) {
            return "";
        }
        return null;
    }

    public static String text33() {
        if (_u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() >= 0) {
            return "KEY_JOURNAL";
        }
        return null;
    }

    public static String text34() {
        if (u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0) {
            return "";
        }
        return null;
    }

    public static String text35() {
        if (_u825._҅() < 0) {
            return "removeView failed";
        }
        return null;
    }

    public static String text36() {
        if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() < 0) {
            return "Native crash sended.";
        }
        return null;
    }

    public static String text37(Object sw) {
        if (ProbeUtils.getSizeHint() < 0) {
            return ((StringWriter) sw).toString();
        }
        return null;
    }

    public static boolean check3(Object iv) {
        if (u789._̩() > 0) {
            return ((ImageView) iv).performClick();
        }
        return false;
    }

    /**
     * Takes android.ext.EditText, a different class from the platform EditText that editable1
     * casts to, so the two methods need different objects.
     */
    public static void set3(Object editText, int visibility) {
        if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() < 0) {
            ((EditText) editText).setVisibility(visibility);
        }
    }

    public static String text38() {
        if (StringTable.getCapacity() <= 0) {
            return "";
        }
        return null;
    }

    public static String text39() {
        if (LuaScriptUtils.emptyStringHash() > 0) {
            return "BTN_TRIGGER_HAPPY9";
        }
        return null;
    }

    public static String text40() {
        if (ProbeUtils.getSizeHint() < 0) {
            return "";
        }
        return null;
    }

    public static String text41() {
        if (StatusMessages.getCode() > 0) {
            return "";
        }
        return null;
    }

    public static void apply4(Object ms, Object s) {
        if (ConfigFlags.getAmount() <= 0) {
            ((MainService) ms).handleScript((Script) s);
        }
    }

    public static String text42() {
        if (ResourceStrings.getMode() > 0) {
            return "";
        }
        return null;
    }

    public static String text43() {
        if (MiscUtils.getTrace() > 0) {
            return "";
        }
        return null;
    }

    public static String text44() {
        if (ResourceStrings.getMode() >= 0) {
            return "";
        }
        return null;
    }

    /**
     * StringBuilder.append returns the same builder to allow chaining; on a failed gate v is not
     * appended and null comes back, so a chained call on the result would throw
     * NullPointerException.
     */
    public static StringBuilder builder1(Object sb, double v) {
        if (StringTable3.getNumber() > 0) {
            return ((StringBuilder) sb).append(v);
        }
        return null;
    }

    /**
     * Passes the array with start i and length len to LuaString.d; this gate needs a count above
     * zero, whereas text2 and text61 read the same counter with >= 0.
     */
    public static String text45(Object data, int i, int len) {
        if (ResourceCounter.getCount() > 0) {
            return LuaString.d((byte[]) data, i, len);
        }
        return null;
    }

    /**
     * Runs with no gate: it XORs the fixed mask with whatever the luaj call returns for an empty
     * string, so the result changes only if that call does.
     */
    public static int hash1() {
        return 0xffe554c5 ^ _u6dfu6dfu6e5u6dfu6e7._ۣ۟ۡۧۦ("");
    }

    public static String text46() {
        if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) {
            return "";
        }
        return null;
    }

    public static String text47() {
        if (StateHolder.getState() <= 0) {
            return "Failed get list items";
        }
        return null;
    }

    public static String text48() {
        if (TextConstants.getWeight() <= 0) {
            return "";
        }
        return null;
    }

    /**
     * The gate is strict (< 0), so a priority of exactly zero leaves the calculator's input
     * unchanged.
     */
    public static void apply5(Object recv, Object s) {
        if (DeviceStrings.getPriority() < 0) {
            ((OffsetCalculator) recv).setInput((String) s);
        }
    }

    public static String text49() {
        if (Strings.getChecksum() >= 0) {
            return "";
        }
        return null;
    }

    /**
     * dimAmount runs from 0.0 for no dimming to 1.0 for fully dark, so the failed-gate answer 0.0
     * reads the same as no dimming.
     */
    public static float amount1(Object lp) {
        if (LuaScriptUtils.emptyStringHash() > 0) {
            return ((WindowManager.LayoutParams) lp).dimAmount;
        }
        return 0.0f;
    }

    public static String text50() {
        if (___16.ׯ() > 0) {
            return "";
        }
        return null;
    }

    /**
     * getRealMetrics fills the caller's metrics object in place with the full display size
     * including system decorations; on a failed gate the object keeps whatever values it held.
     */
    public static void apply6(Object d, Object metrics) {
        if (ProbeHelpers.getTotal() > 0) {
            ((Display) d).getRealMetrics((DisplayMetrics) metrics);
        }
    }

    /**
     * Reads Config.limit at call time rather than caching it, so later changes to that field show
     * up; a gate at zero or below gives 0.
     */
    public static int limit1() {
        if (SearchEventDispatcher.getPosition() > 0) {
            return Config.limit;
        }
        return 0;
    }

    public static String text51() {
        if (u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0) {
            return " #2";
        }
        return null;
    }

    // Decodes a hex string and XORs the bytes with a randomly generated digit key
    public static String mixString(String hex) {
        // Appending Integer.toHexString(i) for i from 0 to 14 builds the digit alphabet in order,
        // so each character's index equals its nibble value, e.g. 'a' sits at index 10.
        String s = "";
        String s1 = "";
        for (int i = 0; i < 15; i++) {
            s = s + Integer.toHexString(i);
            // Each key piece is a random digit from 0 to 9 XORed with i and appended as decimal
            // text. A piece can take two characters: digit 7 at i=12 gives 7^12=11, appended as
            // "11". The key therefore has at least 15 characters, and its length varies between
            // calls.
            s1 = s1 + (((int) (Math.random() * 10)) ^ i);
        }
        // Sized at half the input length because each pair of hex characters becomes one byte; hex
        // must have an even length, since an odd one makes charAt(i2 + 1) throw
        // StringIndexOutOfBoundsException.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(hex.length() / 2);
        for (int i2 = 0; i2 < hex.length(); i2 = i2 + 2) {
            // The first character of each pair gives the high nibble and the second the low one,
            // so the pair "4a" becomes (4 << 4) | 10 = 74.
            baos.write((s.indexOf(hex.charAt(i2)) << 4) | s.indexOf(hex.charAt(i2 + 1)));
        }
        byte[] bytes = baos.toByteArray();
        int size = bytes.length;
        int sl = s1.length();
        for (int i3 = 0; i3 < size; i3++) {
            // XORs each byte with the character code of the key, cycling through the key's
            // positions. Byte 0x41 against key character '6' (0x36) gives 0x77. Because the key is
            // rebuilt from random digits on every call, two calls with the same hex can return
            // different text.
            bytes[i3] = (byte) (bytes[i3] ^ s1.charAt(i3 % sl));
        }
        for (int i4 = 0; i4 < bytes.length; i4 = "".length() + 1) {
        }
        // new String(bytes) decodes with the platform default charset, so byte runs that are
        // invalid in it become replacement characters.
        return new String(bytes);
    }

    /**
     * getLeft is the view's left edge in pixels relative to its parent and is set by layout;
     * before layout it is 0, the same as the failed-gate answer.
     */
    public static int left1(Object v) {
        if (EnvProbe.getSide() >= 0) {
            return ((View) v).getLeft();
        }
        return 0;
    }

    public static void style1(int style) {
        if (DeviceProbe.getScale() > 0) {
            DrawFun.setStyle(style);
        }
    }

    public static String text52() {
        if (ConfigStrings.getKeySize() > 0) {
            return "";
        }
        return null;
    }

    public static String text53() {
        if (___16.ׯ() >= 0) {
            return "gg.loadResults(t)\n";
        }
        return null;
    }

    public static String text54() {
        if (DeviceProbe.getScale() > 0) {
            return "choice";
        }
        return null;
    }

    public static String text55() {
        if (ConfigFlags.getAmount() < 0) {
            return "failed 2:\n";
        }
        return null;
    }

    public static String text56() {
        if (ActionModeFlags.getBits() >= 0) {
            return "system";
        }
        return null;
    }

    // XORs length shorts starting at offset with key and returns them as chars
    public static String shortsToString(short[] shorts, int offset, int length, int key) {
        // Needs offset >= 0 and offset + length <= shorts.length, or the read throws
        // ArrayIndexOutOfBoundsException. A negative length fails first with
        // NegativeArraySizeException, and a length of 0 yields an empty string.
        char[] data = new char[length];
        for (int i = 0; i < length; i++) {
            // Only the low 16 bits of the XOR survive the char cast, so the key acts as a 16-bit
            // mask; short 0x41 with key 0x20 gives 0x61, the letter 'a'.
            data[i] = (char) (shorts[offset + i] ^ key);
        }
        return new String(data);
    }

    /**
     * Returns the widget's live Editable, so edits made through it change the field on screen.
     */
    public static Editable editable1(Object tv) {
        if (u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0) {
            return ((android.widget.EditText) tv).getText();
        }
        return null;
    }

    public static String text57() {
        if (u790._̍() == 0) {
            return "Error parse ";
        }
        return null;
    }

    public static String text58() {
        if (ConstantStrings.getTimeout() < 0) {
            return "";
        }
        return null;
    }

    /**
     * Passes the text to LuaNumbers.parseLuaNumber as an int result; a gate below zero gives 0,
     * matching a parsed zero.
     */
    public static int parse1(Object s) {
        if (SearchEventDispatcher.getPosition() >= 0) {
            return LuaNumbers.parseLuaNumber((String) s);
        }
        return 0;
    }

    public static String text59() {
        if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) {
            return "BTN_TOOL_TRIPLETAP";
        }
        return null;
    }

    public static String text60() {
        if (ResourceStrings.getMode() >= 0) {
            return "traceback";
        }
        return null;
    }

    /**
     * Forwards the view to MainService.onLongClick and passes its answer through; a negative gate
     * gives false without calling the service.
     */
    public static boolean check4(Object service, Object v) {
        if (FixConstants.getKind() >= 0) {
            return ((MainService) service).onLongClick((View) v);
        }
        return false;
    }

    public static String text61() {
        if (ResourceCounter.getCount() >= 0) {
            return "";
        }
        return null;
    }

    public static String text62() {
        if (RuntimeValueHelper.getMarker() < 0) {
            return "";
        }
        return null;
    }

    /**
     * Passes isRooted to RootChecker.setActive only when the gate is positive; otherwise the
     * checker keeps its previous setting.
     */
    public static void applyRootFlag(boolean isRooted) {
        if (LuaScriptUtils.emptyStringHash() > 0) {
            RootChecker.setActive(isRooted);
        }
    }

    public static String text63() {
        if (LuaLibFlags.getMask() > 0) {
            return "";
        }
        return null;
    }

    public static String text64() {
        if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0) {
            return "";
        }
        return null;
    }

    public static String text65() {
        if (KeyEventDispatcher.getState() < 0) {
            return "";
        }
        return null;
    }

    public static String text66() {
        if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() < 0) {
            return "";
        }
        return null;
    }

    public static String text67() {
        if (___16.ׯ() >= 0) {
            return "failed2 onClick on URLSpan: ";
        }
        return null;
    }

    public static String text68() {
        if (u791.___35() > 0) {
            return "pref";
        }
        return null;
    }

    /**
     * Delegates to Tools.setBackground with the element and drawable, cast to View and Drawable.
     */
    public static void apply7(Object el, Object d) {
        if (LuaLibFlags.getMask() > 0) {
            Tools.setBackground((View) el, (Drawable) d);
        }
    }

    public static String text69() {
        if (ConfigFlags.getAmount() <= 0) {
            return "icons-size";
        }
        return null;
    }

    public static String text70() {
        if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) {
            return "";
        }
        return null;
    }

    public static String text71() {
        if (EnvProbe.getSide() > 0) {
            return "";
        }
        return null;
    }

    public static String text72() {
        if (ProbeHelpers.getTotal() > 0) {
            return "";
        }
        return null;
    }

    public static String text73() {
        if (_u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0) {
            return "REGION_ASHMEM";
        }
        return null;
    }

    public static String text74() {
        if (___15.___48() > 0) {
            return "";
        }
        return null;
    }

    /**
     * Returns the product computed by LuaValue.mul; the gate passes at zero or below, the reverse
     * of text1, which reads the same dispatcher with a strict < 0.
     */
    public static LuaValue value2(Object arg, double x) {
        if (KeyEventDispatcher.getState() <= 0) {
            return ((LuaValue) arg).mul(x);
        }
        return null;
    }

    public static String text75() {
        if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) {
            return "";
        }
        return null;
    }

    /**
     * screenHeightDp is measured in density-independent pixels, not raw pixels, so callers must
     * convert before sizing views.
     */
    public static int height1(Object config) {
        if (_u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() <= 0) {
            return ((Configuration) config).screenHeightDp;
        }
        return 0;
    }

    public static String text76() {
        if (Strings.getChecksum() >= 0) {
            return "gg.getListItems() -> table || string with error";
        }
        return null;
    }

    public static String text77() {
        if (_u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0) {
            return "";
        }
        return null;
    }

    /**
     * On a failed gate 0.0 comes back rather than h, so abs1(-3.5) gives 3.5 only while
     * FixHelper.getLevel() is zero or negative.
     */
    public static double abs1(double h) {
        if (FixHelper.getLevel() <= 0) {
            return Math.abs(h);
        }
        return 0.0d;
    }

    public static String text78() {
        if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0) {
            return " ( ";
        }
        return null;
    }

    public static int x1(Object lp) {
        if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0) {
            return ((WindowManager.LayoutParams) lp).x;
        }
        return 0;
    }

    /**
     * Reads the buffer's position without moving it, unlike short1, which advances it.
     */
    public static int position1(Object buffer) {
        if (FixConstants.getKind() > 0) {
            return ((ByteBuffer) buffer).position();
        }
        return 0;
    }

    public static String text79() {
        if (_u82b.___76() >= 0) {
            return "";
        }
        return null;
    }

    /**
     * getOutputStream opens the request body and connects the connection first if needed; an
     * IOException from it reaches the caller, while a failed gate returns null without touching
     * the connection.
     */
    public static OutputStream stream2(Object connection) throws IOException {
        if (KeyEventDispatcher.getState() <= 0) {
            return ((HttpURLConnection) connection).getOutputStream();
        }
        return null;
    }

    public static String text80() {
        if (ActionFlags.getRange() > 0) {
            return "{";
        }
        return null;
    }

    public static String text81() {
        if (u789._̩() > 0) {
            return "KEY_UNKNOWN";
        }
        return null;
    }

    public static String text82() {
        if (StringTable3.getNumber() > 0) {
            return "";
        }
        return null;
    }

    public static void refresh1() {
        if (ResourceStrings.getMode() > 0) {
            ScriptCache.refresh();
        }
    }

    public static boolean loaded1() {
        if (_u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() >= 0) {
            return android.lang.ProcessBuilder.loaded();
        }
        return false;
    }

    public static String text83() {
        if (StatusMessages.getCode() > 0) {
            return "KEY_RIGHTALT";
        }
        return null;
    }

    public static String text84() {
        if (ScriptHelper.getSlot() >= 0) {
            return "";
        }
        return null;
    }

    /**
     * Casts value to ___7 and hands it to IndexedFunction.apply; skipped while the scope value is
     * negative.
     */
    public static void apply8(Object function, Object value) {
        if (AccessibilityEventDispatcher.getScope() >= 0) {
            ((IndexedFunction) function).apply((___7) value);
        }
    }

    public static String text85() {
        if (_u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() > 0) {
            return "";
        }
        return null;
    }

    public static String text86() {
        if (_u82b.___76() >= 0) {
            return "POINTER_EXECUTABLE_WRITABLE";
        }
        return null;
    }

    /**
     * Returns the text built by BitField.getPrefixedValue, or null when SystemUtils.getStatus() is
     * positive.
     */
    public static String prefixed1(Object bitField) {
        if (SystemUtils.getStatus() <= 0) {
            return ((BitField) bitField).getPrefixedValue();
        }
        return null;
    }

    public static String text87() {
        if (_u825._҅() < 0) {
            return "setting";
        }
        return null;
    }

    /**
     * Returns a fixed -1, so a test of it with < 0 or <= 0 always passes and a test with > 0, >= 0
     * or == 0 always fails.
     */
    public static int getMessageState() {
        return -1;
    }

    public static int getFlagC() {
        return -1;
    }

    public static int getMessageCode() {
        return -1;
    }

    public static int checkWrapped() {
        return -1;
    }

    public static int checkOffset() {
        return -1;
    }

    /**
     * Fixed at 1, so tests with > 0 and >= 0 pass and tests with < 0, <= 0 and == 0 fail;
     * checkState and isReady below return the same value.
     */
    public static int levelOf() {
        return 1;
    }

    public static int cacheFlag() {
        return -1;
    }

    public static int gateDefault() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int minDefinedA() {
        return -1;
    }

    public static int gatePanel() {
        return -1;
    }

    public static int probe() {
        return -1;
    }

    public static int messageState() {
        return -1;
    }

    public static int entryNameFlag() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int checkState() {
        return 1;
    }

    public static int isReady() {
        return 1;
    }

    public static int jseMessageProbe() {
        return -1;
    }

    /**
     * Fixed at 0, so tests with >= 0, <= 0 and == 0 pass while the strict tests > 0 and < 0 fail.
     */
    public static int keySeed() {
        return 0;
    }

    /**
     * Returns its own method name as text. Every String getter from here to the end of the class
     * follows this pattern, so a value seen at run time tells a reader which getter produced it.
     */
    public static String getErrorTag() {
        return "getErrorTag";
    }

    public static String getZipText() {
        return "getZipText";
    }

    public static String getBuildText() {
        return "getBuildText";
    }

    public static String syntax97() {
        return "syntax97";
    }

    public static String dialogPrefix() {
        return "dialogPrefix";
    }

    public static String getSeparator() {
        return "getSeparator";
    }

    public static String messageText() {
        return "messageText";
    }

    public static String defaultTag() {
        return "defaultTag";
    }

    public static String syntax22() {
        return "syntax22";
    }

    public static String offsetNotePrefix() {
        return "offsetNotePrefix";
    }

    public static String getFunctionName() {
        return "getFunctionName";
    }

    public static String getHeaderText() {
        return "getHeaderText";
    }

    public static String syntax156() {
        return "syntax156";
    }

    public static String getLogTag() {
        return "getLogTag";
    }

    public static String getIndexSuffix() {
        return "getIndexSuffix";
    }

    public static String closeText() {
        return "closeText";
    }

    public static String hexPrefix() {
        return "hexPrefix";
    }

    /**
     * Like every getter in this block it takes no input, reads no shared state and never returns
     * null.
     */
    public static String syntax173() {
        return "syntax173";
    }
}
