/*
 * Counts the characters that start in a byte range of a string. Both ends pass through clampIndex
 * and are checked like those in Utf8Lib$codepoint. The result is the count, or zero for an empty
 * range. The first invalid sequence stops the scan: instead of raising an error, the call returns
 * nil plus that byte's 1-based position. Each step decodes one character with
 * Utf8Lib.decodeCodepoint and advances by the byte count packed into the top four bits.
 */
package luaj.lib;

import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper._u6e3u6dfu6e0u6e2;
import android.helper._u6e4u6e1u6dfu6e1;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec.u6e5u6e1u6e8u6e5;
import android.fix._u6dfu6e5u6e8u6e3u6e6;
import android.lang._u6dfu6e4u6e1u6e7u6e5;

import com.fennovan.app.ConfigFlagsHolder;

import luaj.LuaLong;
import luaj.LuaNumber;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;
import luaj.support.u789;
import luaj.support.u790;

import app.lua.LuaScriptUtils;

final class Utf8Lib$len extends VarArgFunction {
    public static Varargs makeResult(Object t, Object varargs) {
        return _u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() > 0 ? varargsOf((LuaValue) t, (Varargs) varargs) : null;
    }

    public static int clampIndex(int pos, int len) {
        return u6e5u6e1u6e8u6e5._۠ۤۥۤ() > 0 ? u79c.a(pos, len) : 0;
    }

    public static void checkStart(Object t, int argnum, int pos, int len) {
        if (u790._̍() == 0) {
            Utf8Lib.checkStringStart((String) t, argnum, pos, len);
        }
    }

    public static LuaNumber getNumberZero() {
        return u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0 ? ZERO : null;
    }

    public static LuaValue getNilValue() {
        return ConfigFlagsHolder.guard() >= 0 ? NIL : null;
    }

    public static String getSubject(Object t) {
        return u789._̩() > 0 ? ((Utf8Lib$len) t)._̜() : null;
    }

    public static LuaLong wrapLong(long v) {
        return u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0 ? valueOf(v) : null;
    }

    public static int decodeAt(Object str, int pos, int end) {
        return _u6dfu6e5u6e8u6e3u6e6._ۣ۠ۦۥ() < 0 ? Utf8Lib.decodeCodepoint((byte[]) str, pos, end) : 0;
    }

    public static void checkEnd(Object t, int argnum, int posrel, int len) {
        if (_u6e4u6e1u6dfu6e1._ۣ۟ۧۤۡ() >= 0) {
            Utf8Lib.checkStringEnd((String) t, argnum, posrel, len);
        }
    }

    @Override
    public Varargs invoke(Varargs args) {
        LuaString s = _u6dfu6e4u6e1u6e7u6e5._ۧۤۨ۠(args, 1);
        int len = _u6dfu6e7u6e4u6e5u6e1._۟ۡۨۢۧ(s);
        // The start defaults to 1 and the end to -1. Both values are passed to clampIndex before
        // use.
        int posi = clampIndex(u6e6u6e1u6e3u6e6._۟ۤۧۡ(args, 2, 1), len);
        int pose = clampIndex(u6e6u6e1u6e3u6e6._۟ۤۧۡ(args, 3, -1), len);
        if (posi < 1 || posi > len + 1) {
            checkStart(getSubject(this), 2, posi, len);
        }
        if (pose > len) {
            checkEnd(getSubject(this), 3, pose, len);
        }
        // The loop counts characters by their first bytes only. A character that begins before
        // pose is counted even if its later bytes lie past pose.
        if (posi <= pose) {
            int n = 0;
            byte[] bytes = _u6e3u6dfu6e0u6e2.ۥۢۦۤ(s);
            int offset = LuaScriptUtils.stringOffset(s);
            int end = LuaScriptUtils.stringOffset(s) + _u6dfu6e7u6e4u6e5u6e1._۟ۡۨۢۧ(s);
            // p is a 0-based byte index relative to the string, while decodeAt works on absolute
            // indices in the backing array, so the offset is added at each call.
            int p = posi - 1;
            while (p < pose) {
                int code = decodeAt(bytes, offset + p, end);
                int nb = code >> 28;
                if (nb == 5) {
                    // invalid sequence: nil plus the position of the offending byte
                    return makeResult(getNilValue(), wrapLong((0xfffffff & code) - offset + 1));
                }
                // Moving by nb skips the continuation bytes, so each character is counted once:
                // "aé" (bytes 61 C3 A9) takes two steps and gives 2.
                p += nb;
                n++;
            }
            return wrapLong(n);
        }
        // A start greater than the end is an empty range, counted as zero.
        return getNumberZero();
    }
}
