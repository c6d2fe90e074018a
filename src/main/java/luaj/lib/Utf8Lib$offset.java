/*
 * Finds the 1-based byte position where a given character starts, counting n characters from a
 * starting byte i. When n is 0, it moves back to the first byte of the character holding i. When n
 * is negative, it steps back over whole characters. When n is positive, it steps forward, with the
 * character at i counted as the first. A start byte that is a continuation byte (10xxxxxx) raises
 * an error when n is nonzero. The call returns nil when the string runs out before all n steps are
 * taken.
 */
package luaj.lib;

import android.scripting._u6dfu6e6u6e1u6df;
import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.helper._u6e2u6e2u6e8u6e5;
import android.helper._u6e3u6dfu6e0u6e2;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec._u6dfu6dfu6e1u6e1u6e7;
import android.codec.u6e5u6e1u6e8u6e5;
import android.ext._u6e1u6e6u6dfu6e2;
import android.lang._u6dfu6e4u6e1u6e7u6e5;
import android.lang._u6e2u6e1u6e6u6e8;

import com.fennovan.app.ScriptUtils;

import lasm.ActionModeFlags;

import luaj.LuaError;
import luaj.LuaLong;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u797;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;

import app.lua.LuaScriptUtils;

final class Utf8Lib$offset extends VarArgFunction {
    /**
     * Encoded text pieces for the continuation-byte error message. They are decoded only when that
     * error is raised.
     */
    private static final short[] encodedStrings = {1583, 1576, 1583, 1586, 1583, 1575, 1578, 1638, 1590, 1577, 1589,
            1583, 1586, 1583, 1577, 1576, 1638, 1646, 1518, 1511, 1454, 1460, 1511, 1446, 1511, 1444, 1448, 1449, 1459,
            1454, 1449, 1458, 1446, 1459, 1454, 1448, 1449, 1511, 1445, 1470, 1459, 1442, 1511, 1519, 1527, 1471,
            1009};

    public static int clampIndex(int pos, int len) {
        return u790._̍() == 0 ? u79c.a(pos, len) : 0;
    }

    public static void checkStart(Object t, int argnum, int pos, int len) {
        if (u6e5u6e1u6e8u6e5._۠ۤۥۤ() > 0) {
            Utf8Lib.checkStringStart((String) t, argnum, pos, len);
        }
    }

    public static LuaValue getNilValue() {
        return _u6dfu6dfu6e1u6e1u6e7._ۤۦۤۧ() >= 0 ? NIL : null;
    }

    public static String getSubject(Object t) {
        return _u6dfu6e6u6e1u6df._ۣۣ۟ۧۢ() > 0 ? ((Utf8Lib$offset) t)._̜() : null;
    }

    public static LuaLong wrapLong(long v) {
        return _u6e2u6e2u6e8u6e5._۟ۧ۠۠ۥ() < 0 ? valueOf(v) : null;
    }

    public static short[] getEncodedStrings() {
        return _u826._̯() > 0 ? encodedStrings : null;
    }

    @Override
    public Varargs invoke(Varargs args1) {
        LuaString s = _u6dfu6e4u6e1u6e7u6e5._ۧۤۨ۠(args1, 1);
        int len = _u6dfu6e7u6e4u6e5u6e1._۟ۡۨۢۧ(s);
        int n = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args1, 2);
        // The default start is 1 for n >= 0 and len + 1 for negative n, so backward counting
        // starts just past the last byte.
        int i = clampIndex(u6e6u6e1u6e3u6e6._۟ۤۧۡ(args1, 3, n >= 0 ? 1 : len + 1), len);
        if (i < 1 || i > len + 1) {
            checkStart(getSubject(this), 3, i, len);
        }
        byte[] bytes = _u6e3u6dfu6e0u6e2.ۥۢۦۤ(s);
        int pp = LuaScriptUtils.stringOffset(s);
        // i becomes 0-based from here until the final increment, and every byte access adds the
        // string offset pp.
        i--;
        if (n == 0) {
            // move back to the first byte of the character containing position i
            for (; i > 0 && i < len; i--) {
                if ((bytes[pp + i] & 0xc0) != 0x80) {
                    break;
                }
            }
        } else {
            // The check skips i == len, so starting just past the last byte is allowed.
            if (i < len && (bytes[pp + i] & 0xc0) == 0x80) {
                short[] e0 = getEncodedStrings();
                int e1 = 0x1ab423 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u827._̫());
                String prefix = LuaScriptUtils.decodeText(e0, 0x1ab646 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e1u6e6u6dfu6e2._ۣ۟ۤ۠ۦ()),
                        0x1ab2f0 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6dfu6e5u6dfu6e7._ۧۥ۠۠()), e1);
                StringBuilder sb = _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(prefix), i);
                short[] e01 = getEncodedStrings();
                int e11 = 0x1aab04 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ScriptUtils.messageKey());
                // The message joins the decoded pieces, the 0-based index i, and the byte's
                // unsigned value run through _u825._̴.
                StringBuilder sb1 = u789.Ԭ(u789.Ԭ(sb,
                        _u6e2u6e1u6e6u6e8._ۣ۟ۤ۠ۡ(e01,
                        0x1ab6d0 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e2u6e2u6e8u6e5._ۣ۟ۦۨۥ()),
                        0x1ab73d ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ActionModeFlags.sizeKey()), e11)),
                        _u825._̴(bytes[i + pp] & 0xff));
                short[] e02 = getEncodedStrings();
                int e12 = 0xdfa4 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u789._̾());
                String msg = u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(sb1,
                        LuaScriptUtils.decode(e02, 0x1aaea9 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u797.___67()),
                        0x1ac52a ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u789._̿()), e12)));
                throw new LuaError(msg);
            }
            if (n < 0) {
                // Each outer pass steps back one character. If index 0 is reached first, n stays
                // negative and the result is nil. For "aé" with n = -1, i goes from 3 to 2 (A9),
                // then to 1 (C3), so the call returns 2.
                for (; n < 0 && i > 0; n++) {
                    // step back over continuation bytes
                    while (--i > 0 && i < len && (bytes[pp + i] & 0xc0) == 0x80) {}
                }
            } else {
                // Decrementing first makes n = 1 mean the character at i itself. For "aé" with n =
                // 2 from index 0, one step forward reaches C3 at index 1, and the call returns 2.
                n--;
                for (; n > 0 && i < len; n--) {
                    // step forward over continuation bytes
                    while (++i >= 0 && i < len && (bytes[pp + i] & 0xc0) == 0x80) {}
                }
            }
        }
        LuaValue value;
        // n reaches 0 only when every requested step was taken. The index is then turned back into
        // a 1-based position.
        if (n == 0) {
            i++;
            value = wrapLong(i);
        } else {
            value = getNilValue();
        }
        return value;
    }
}
