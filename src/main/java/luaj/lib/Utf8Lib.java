/*
 * Registers the utf8 functions as one Lua library table and holds the helpers those functions
 * share. Utf8Lib.decodeCodepoint packs a byte count and a code point, or an error position, into
 * one int. checkStringStart and checkStringEnd build argument range messages. substringFromIndex
 * builds the error for invalid byte sequences. When the library is loaded, call fills a new table
 * with instances of the function classes and a character pattern string, then stores the table in
 * env. When a second lookup in env is non-nil, the table is also stored in a value reached through
 * it. Every key and message text is decoded from the one shared encodedStrings array.
 */
package luaj.lib;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting._u6dfu6e6u6e1u6df;
import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.scripting.u6e5u6e7u6e3;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper._u6dfu6e4u6e4u6e4u6e6;
import android.helper._u6dfu6e5u6e0u6e2u6e2;
import android.helper._u6e0u6e6u6e4u6e3;
import android.helper._u6e2u6e2u6e8u6e5;
import android.helper._u6e3u6dfu6e0u6e2;
import android.helper._u6e4u6e1u6dfu6e1;
import android.helper.u6e5u6e3u6e1u6e3;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec._u6dfu6dfu6e1u6e1u6e7;
import android.codec._u6dfu6dfu6e8u6e0u6e2;
import android.codec._u6dfu6e2u6dfu6e7u6e0;
import android.codec._u6e3u6e7u6e4;
import android.ext._u6dfu6e0u6e1u6e7u6e1;
import android.ext._u6e1u6e6u6dfu6e2;
import android.fix.u6e6u6e2u6e3u6e4;
import android.lang._u6dfu6e4u6e1u6e7u6e5;
import android.lang._u6dfu6e7u6e6u6e2u6e8;
import android.lang._u6e2u6e1u6e6u6e8;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;

import lasm.ActionModeFlags;
import lasm.ArrayTextDecoder;
import lasm.ActionModeTypedStarter;

import luaj.LuaError;
import luaj.LuaTable;
import luaj.LuaValue;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u791;
import luaj.support.u797;
import luaj.lib.jse.___15;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

/**
 * Loaded through call with a module name and an environment table. The return value is NIL, and
 * the table reaches callers only through env and the second store.
 */
public class Utf8Lib extends TwoArgFunction {
    /**
     * All keys and error texts of the library are cut from this array by decoders that each get it
     * along with three computed integers.
     */
    private static final short[] encodedStrings = {2269, 1625, 1604, 1630, 1550, 1553, 1549, 1559, 1546, 1559, 1553,
            1552, 1630, 1553, 1547, 1546, 1630, 1553, 1560, 1630, 1548, 1567, 1552, 1561, 1563, 1630, 1573, 1615, 1605,
            1630, 1629, 2376, 1701, 1720, 1698, 1764, 1771, 1772, 1763, 1774, 1698, 1778, 1773, 1777, 1771, 1782, 1771,
            1773, 1772, 1698, 1773, 1783, 1782, 1698, 1773, 1764, 1698, 1777, 1782, 1776, 1771, 1772, 1765, 1698, 1774,
            1767, 1772, 1765, 1782, 1770, 1698, 1753, 2364, 529, 534, 526, 537, 532, 529, 540, 600, 557, 556, 574, 597,
            576, 600, 539, 535, 540, 541, 600, 537, 524, 600, 1304, 1370, 1345, 1356, 1373, 1158, 1165, 1156, 1175, 406,
            413, 404, 391, 389, 404, 385, 385, 400, 391, 411, 1460, 1464, 1459, 1458, 1444, 645, 649, 642, 643, 662,
            649, 655, 648, 658, 2208, 2217, 2210, 1696, 1705, 1705, 1724, 1706, 1723, 2047, 2046, 2028, 1970, 2516,
            2501, 2503, 2511, 2501, 2499, 2497, 3313, 3296, 3298, 3306, 3296, 3302, 3300, 2021, 2022, 2024, 2029, 2028,
            2029, 2298, 2299, 2281, 2231};

    /*
     * Decodes one UTF-8 sequence starting at pos. The byte count is returned in the top four bits and the
     * code point below them; a count of 5 marks an invalid sequence and the low bits then hold pos.
     */
    static int decodeCodepoint(byte[] str, int pos, int end) {
        // min is the largest value that would count as overlong for the chosen length. A 2-byte
        // sequence keeps 127, so its result must exceed 127.
        int min = 127;
        int k = 1;
        // The mask reads the lead byte as unsigned, 0 to 255.
        int p = str[pos] & 0xFF;
        int nb;
        if (p <= 0x7F) {
            // With min at -1, any ASCII value passes the final check.
            min = -1;
            nb = 1;
        } else {
            // Lead bytes 0x80 to 0xBF are continuation bytes and cannot start a character.
            if (p < 0xC0) {
                // The error form keeps pos in the low 28 bits, which callers read back with the
                // mask 0xfffffff.
                return 0x50000000 | pos;
            }
            if (p < 0xE0) {
                nb = 2;
                // XOR with the marker clears the marker bits and leaves the payload: 0xC3 ^ 0xC0 =
                // 3.
                p ^= 0xC0;
            } else if (p < 0xF0) {
                nb = 3;
                p ^= 0xE0;
                min = 2047;
            } else {
                // Lead bytes from 0xF8 up would start sequences longer than four bytes, so they
                // are rejected.
                if (p >= 0xF8) {
                    return 0x50000000 | pos;
                }
                nb = 4;
                p ^= 0xF0;
                min = 65535;
            }
        }
        int r;
        while (true) {
            if (k >= nb) {
                /* reject overlong forms and values above U+10FFFF */
                r = p <= 1114111 && p > min ? nb << 28 | p : 0x50000000 | pos;
                break;
            }
            if (pos + k >= end) {
                r = 0x50000000 | pos; /* too short? */
                break;
            }
            int b = str[pos + k] & 0xFF;
            if ((b & 0xC0) != 0x80) {
                r = 0x50000000 | pos; /* not a continuation byte? */
                break;
            }
            p = p << 6 | b & 0x3F; /* add lower 6 bits from cont. byte */
            k++;
        }
        return r;
    }

    /**
     * Appends pos and len to the decoded message pieces and hands the message, the argument number
     * and fn to argError. The callers in this library pass it positions that are below 1 or above
     * len + 1.
     */
    static void checkStringStart(String fn, int argnum, int pos, int len) {
        short[] e0 = getEncodedStrings();
        int e1 = 0x1aba7a ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u797._ͣ());
        String prefix = LuaScriptUtils.decode(e0, 0x1aaec4 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ActionModeTypedStarter.offsetKey()),
                0x1abdc5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e8u6e5u6e5u6e6._ۤۧۧۤ()), e1);
        StringBuilder sb = _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(prefix), pos);
        short[] e01 = getEncodedStrings();
        int e11 = 0x1aaca1 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u826._҅());
        StringBuilder sb1 = _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(sb,
                _u6e3u6e7u6e4._۟ۢۦۦۨ(e01, 0x1abdad ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u827._̯()),
                0x1ab2ff ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6dfu6e5u6dfu6e7._ۧۥ۠۠()), e11)), len);
        short[] e02 = getEncodedStrings();
        int e12 = 0x1ac326 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ActionModeTypedStarter.keySeed());
        argError(argnum, fn,
                u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(sb1,
                _u6dfu6e5u6e0u6e2u6e2.ۥۨ۟ۧ(e02,
                0x1aa71c ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6dfu6e8u6e0u6e2._۟ۦۡۢ()),
                0x1ac9c9 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e7u6e6u6e2u6e8._ۣۧۨ۟()), e12))));
    }

    /**
     * Built the same way as checkStringStart, but with posrel. The callers in this library pass it
     * end positions greater than len.
     */
    static void checkStringEnd(String fn, int argnum, int posrel, int len) {
        short[] e0 = getEncodedStrings();
        int e1 = 0x1ab4e2 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u789.Ԩ());
        String prefix = _u6dfu6dfu6e5u6dfu6e7._ۣ۟ۡۡۧ(e0,
                0x1aba5a ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e2u6e2u6e8u6e5._ۢۦۢۡ()),
                0x1aa744 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ActionModeTypedStarter.lengthKey()), e1);
        StringBuilder sb = _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(prefix), posrel);
        short[] e01 = getEncodedStrings();
        int e11 = 0x1ab043 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u827._͉());
        StringBuilder sb1 = _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(sb,
                Helpers.decode(e01, 0x1ac587 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e3u6e7u6e4.ۦۦۥ()),
                0x1ab6a0 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e2u6dfu6e7u6e0.ۦ۠ۤۢ()), e11)), len);
        short[] e02 = getEncodedStrings();
        int e12 = 0x1aae81 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ScriptUtils.keySeed());
        argError(argnum, fn,
                u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(sb1,
                _u6e0u6e6u6e4u6e3._ۣ۟ۧ۠۠(e02, 0x1aa76e ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(Helpers.offsetKey()),
                0x1ac607 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e1u6e6u6dfu6e2._۠ۦ۟ۧ()), e12))));
    }

    /**
     * The error is returned, not thrown, so every caller writes throw in front of the call. The
     * message ends with pos + 1 between the decoded pieces.
     */
    static LuaError substringFromIndex(int pos) {
        short[] e0 = getEncodedStrings();
        int e1 = 0x1acb13 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e3u6dfu6e0u6e2._۟۠۠ۧۧ());
        String fn = ArrayTextDecoder.decode(e0,
                0x1aba97 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ResourceStrings.offsetKey()),
                0x1abab3 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e6u6e1u6df.ۦۣ۠ۢ()), e1);
        StringBuilder sb = _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(fn), pos + 1);
        short[] e01 = getEncodedStrings();
        int e11 = 0x1ab8d1 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e1u6e5u6e1u6e1.ۥۥۣۨ());
        String msg = u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(sb,
                u791._̓(e01, 0x1ac5d6 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e7u6e4u6e5u6e1._۟ۢۢۥ۠()),
                0x1aa766 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e5u6e0u6e2u6e2._۟ۡۥۤۧ()), e11)));
        return new LuaError(msg);
    }

    public static LuaValue argError(int argnum, Object fn, Object msg) {
        return Helpers.guard() < 0 ? a(argnum, (String) fn, (String) msg) : null;
    }

    /**
     * Every decoding site in call and in the error builders reads from this one array.
     */
    public static short[] getEncodedStrings() {
        return _u6dfu6e6u6e1u6df._ۣۣ۟ۧۢ() > 0 ? encodedStrings : null;
    }

    public static void setLibEntry(Object t, Object k, Object v) {
        if (_u6dfu6e4u6e4u6e4u6e6._۟۟۟۠ۨ() < 0) {
            ((LuaTable) t).a((String) k, (LuaValue) v);
        }
    }

    public static LuaValue getNilValue() {
        return u790._̍() == 0 ? NIL : null;
    }

    @Override
    public LuaValue call(LuaValue modname, LuaValue env) {
        // Every entry is put into this fresh table before the table is published to env.
        LuaTable utf8 = new LuaTable();
        short[] e0 = getEncodedStrings();
        int e1 = 0x1ac561 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u790.___66());
        // The key comes from the shared array, and the value is a new Utf8Lib$_char instance.
        setLibEntry(utf8,
                u6e5u6e0u6e1u6df._ۤۧۨۦ(e0, 0x1ac5c2 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(LuaScriptUtils.offsetKey()),
                0x1ab2a7 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e1u6e4u6e8u6e5._۟ۥۨۧ()), e1), new Utf8Lib$_char());
        short[] e01 = getEncodedStrings();
        int e11 = 0x1ac891 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(MessageStrings.keySeed());
        String patternKey = u6e5u6e7u6e3._۟ۦۢ۠(e01, 0x1ab6eb ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(DeviceProbe.offsetKey()),
                0x1ab9c1 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ActionModeFlags.lengthKey()), e11);
        // pattern bytes that match exactly one UTF-8 encoded character
        byte[] pattern = new byte[14];
        // Index 1 is never assigned, so it keeps the zero that a new byte array starts with.
        pattern[0] = 91;
        pattern[2] = 45;
        pattern[3] = 127;
        pattern[4] = -62;
        pattern[5] = 45;
        pattern[6] = -12;
        pattern[7] = 93;
        pattern[8] = 91;
        pattern[9] = -128;
        pattern[10] = 45;
        pattern[11] = -65;
        pattern[12] = 93;
        pattern[13] = 42;
        // The raw bytes go to a helper, and its result is stored under patternKey.
        setLibEntry(utf8, patternKey, u6e5u6e3u6e1u6e3._ۧ۠ۤۦ(pattern));
        short[] e02 = getEncodedStrings();
        int e12 = 0x1acc7d ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e8u6e8u6e3u6e0._۟ۦ۠ۨۤ());
        // Each remaining function class is registered the same way, each under its own key decoded
        // from the shared array.
        setLibEntry(utf8,
                _u6dfu6e0u6e1u6e7u6e1._ۣ۟۠۟۠(e02,
                0x1abef7 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e2u6e1u6e6u6e8._ۨ۠ۨۤ()),
                0x1abae7 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u6e6u6e2u6e3u6e4._ۣ۟ۢۦۨ()), e12), new Utf8Lib$codes());
        short[] e03 = getEncodedStrings();
        int e13 = 0x1ac324 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e3u6e2u6e0u6e1._ۣ۟ۧ۠ۧ());
        setLibEntry(utf8,
                ___15._̯(e03, 0xdcc5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u825.___42()),
                0x1aa809 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e1u6e6u6dfu6e2._۟ۧ۠()), e13), new Utf8Lib$codepoint());
        short[] e04 = getEncodedStrings();
        int e14 = 0x1acd04 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u6e5u6e0u6e1u6df.ۥۦ۠۟());
        setLibEntry(utf8,
                _u6dfu6e4u6e1u6e7u6e5.ۥۢۧۧ(e04, 0xdcc0 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u791._̗()),
                0x1ab626 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e4u6e1u6e7u6e5._ۣ۟ۤ۟()), e14), new Utf8Lib$len());
        short[] e05 = getEncodedStrings();
        int e15 = 0x1ab591 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e2u6e1u6e6u6e3._ۣۢۡۧ());
        setLibEntry(utf8,
                _u6dfu6dfu6e5u6dfu6e7._ۡۤۤۢ(e05, 0x1ac6a0 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(___15._҅()),
                0x1ac509 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e3u6e7u6e4._۟۟ۧۤۥ()), e15), new Utf8Lib$offset());
        short[] e06 = getEncodedStrings();
        int e16 = 0x1ab171 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ArrayTextDecoder.keySeed());
        // The finished table goes into env under a key decoded from the shared array.
        u6e5u6e3u6e1u6e3._ۤۥ۟(env,
                _u6dfu6e0u6e1u6e7u6e1._ۣ۟۠۟۠(e06,
                0x1ab6ea ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u6e5u6e0u6e1u6df._ۢۥۥۧ()),
                0xdcb9 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u825.___42()), e16), utf8);
        short[] e07 = getEncodedStrings();
        int e17 = 0x1abf1b ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ActionModeTypedStarter.lookupKey());
        // The second store is skipped when this lookup in env is nil, so the table then lives only
        // in env.
        if (!MessageStrings.isNil(_u6dfu6dfu6e1u6e1u6e7._ۣ۠۠ۧ(env,
                _u6dfu6e3u6e5u6e2u6e7._ۣۨ۠ۨ(e07,
                0xdc90 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6dfu6e1u6e1u6e7._۠ۨۡۨ()),
                0x1aaac5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u82b.ލ()), e17)))) {
            short[] e08 = getEncodedStrings();
            int e18 = 0x1aba5d ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e8u6e8u6e3u6e0._۟ۧۥۥۧ());
            LuaValue pkg = _u6dfu6dfu6e1u6e1u6e7._ۣ۠۠ۧ(env,
                    u6e5u6e7u6e3._۟ۦۢ۠(e08, 0x1abab4 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e0u6e6u6e4u6e3._۟ۤ۟ۨ()),
                    0x1aab84 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u789.___62()), e18));
            short[] e09 = getEncodedStrings();
            int e19 = 0x1ab12f ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(LookupStrings.keySeed());
            LuaValue loaded = _u6dfu6dfu6e1u6e1u6e7._ۣ۠۠ۧ(pkg,
                    MessageStrings.decode(e09,
                    0x1ac69c ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e4u6e4u6e4u6e6._۟ۥۤۡۤ()),
                    0x1ac5ef ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e4u6e1u6dfu6e1._ۨ۠ۢ۟()), e19));
            short[] e010 = getEncodedStrings();
            int e110 = 0x1aa7b2 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e0u6e6u6e4u6e3._۟ۢۤۥ۠());
            // Storing utf8 into loaded as well makes the same table instance reachable through
            // that second path.
            u6e5u6e3u6e1u6e3._ۤۥ۟(loaded,
                    ResourceStrings.decode(e010,
                    0x1ab242 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ConditionalStrings.offsetKey()),
                    0xdcc5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e7u6e4u6e5u6e1._۟۠ۤ۟()), e110), utf8);
        }
        // Loading yields NIL. The library table is not returned.
        return getNilValue();
    }
}
