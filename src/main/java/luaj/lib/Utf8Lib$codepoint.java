/*
 * Returns the code points of the characters that start in a byte range of one string. The range
 * defaults to the first byte only. Both ends pass through clampIndex, then are checked against the
 * length, with the two error builders in Utf8Lib. Each character is decoded with
 * Utf8Lib.decodeCodepoint, using the same packed count-and-value result as the other utf8
 * functions. An invalid sequence raises the error built by substringFromIndex. An empty range
 * returns no values.
 */
package luaj.lib;

import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.scripting.u6e5u6e7u6e3;
import android.helper._u6e3u6dfu6e0u6e2;
import android.helper.u6e5u6e8u6dfu6e0;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec._u6dfu6dfu6e8u6e0u6e2;
import android.lang._u6dfu6e4u6e1u6e7u6e5;
import android.lang._u6dfu6e7u6e6u6e2u6e8;

import luaj.LuaError;
import luaj.LuaLong;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;
import luaj.lib.jse.___16;
import luaj.lib.jse._u826;
import luaj.lib.jse._u82b;

import app.lua.LuaScriptUtils;

final class Utf8Lib$codepoint extends VarArgFunction {
    public static void checkStart(Object t, int argnum, int pos, int len) {
        if (_u82b.___76() >= 0) {
            Utf8Lib.checkStringStart((String) t, argnum, pos, len);
        }
    }

    public static int clampIndex(int pos, int len) {
        return u6e5u6e8u6dfu6e0._ۡۦۧۨ() >= 0 ? u79c.a(pos, len) : 0;
    }

    public static String getSubject(Object t) {
        return _u826._̯() > 0 ? ((Utf8Lib$codepoint) t)._̜() : null;
    }

    public static void checkEnd(Object t, int argnum, int posrel, int len) {
        if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0) {
            Utf8Lib.checkStringEnd((String) t, argnum, posrel, len);
        }
    }

    public static Varargs makeCodepoints(Object t) {
        return u6e5u6e7u6e3._۟ۦ۟ۧۨ() > 0 ? varargsOf((LuaValue[]) t) : null;
    }

    public static LuaLong wrapLong(long v) {
        return _u6dfu6dfu6e8u6e0u6e2._۟۟ۡ۠ۡ() <= 0 ? valueOf(v) : null;
    }

    public static int decodeAt(Object str, int pos, int end) {
        return u6e5u6e8u6dfu6e0._ۡۦۧۨ() > 0 ? Utf8Lib.decodeCodepoint((byte[]) str, pos, end) : 0;
    }

    public static LuaError throwOffset(int pos) {
        return _u6dfu6e7u6e6u6e2u6e8._ۧۦۥۦ() <= 0 ? Utf8Lib.substringFromIndex(pos) : null;
    }

    public static LuaValue getEmptyResult() {
        return ___16.ׯ() > 0 ? NONE : null;
    }

    @Override
    public Varargs invoke(Varargs args) {
        LuaString s = _u6dfu6e4u6e1u6e7u6e5._ۧۤۨ۠(args, 1);
        int len = _u6dfu6e7u6e4u6e5u6e1._۟ۡۨۢۧ(s);
        // The start defaults to 1 and the end defaults to the start, so a single argument asks for
        // one character.
        int posi = clampIndex(u6e6u6e1u6e3u6e6._۟ۤۧۡ(args, 2, 1), len);
        int pose = clampIndex(u6e6u6e1u6e3u6e6._۟ۤۧۡ(args, 3, posi), len);
        // A start of len + 1 passes this check, which lets an empty range at the string's end
        // through.
        if (posi < 1 || posi > len + 1) {
            checkStart(getSubject(this), 2, posi, len);
        }
        if (pose > len) {
            checkEnd(getSubject(this), 3, pose, len);
        }
        // A start past the end means an empty range, answered with NONE.
        if (posi <= pose) {
            // Every character takes at least one byte, so one slot per byte in the range is
            // enough. A range of 4 bytes holding two 2-byte characters fills only 2 slots.
            LuaValue[] values = new LuaValue[pose - posi + 1];
            int n = 0;
            byte[] bytes = _u6e3u6dfu6e0u6e2.ۥۢۦۤ(s);
            int offset = LuaScriptUtils.stringOffset(s);
            int end = LuaScriptUtils.stringOffset(s) + _u6dfu6e7u6e4u6e5u6e1._۟ۡۨۢۧ(s);
            // p is 0-based. The loop takes every character whose first byte lies before pose. A
            // character that starts inside the range but runs past pose is still decoded in full,
            // limited only by the string's end.
            int p = posi - 1;
            while (p < pose) {
                int code = decodeAt(bytes, offset + p, end);
                int nb = code >> 28;
                int c = 0xfffffff & code;
                if (nb == 5) {
                    // The 1-based position of the bad byte comes from its array index minus the
                    // string offset, plus one.
                    throw throwOffset(c - offset + 1);
                }
                p += nb;
                values[n] = wrapLong(c);
                n++;
            }
            // When fewer slots were filled than allocated, a helper is given the array and n
            // before the varargs are built.
            return n == 0 ? getEmptyResult()
                    : makeCodepoints(n < values.length ? (LuaValue[]) u6e5u6e8u6dfu6e0.ۦۤ۠ۦ(values, n) : values);
        }
        return getEmptyResult();
    }
}
