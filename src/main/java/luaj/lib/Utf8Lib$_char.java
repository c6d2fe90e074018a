/*
 * Builds a string from code point arguments, encoding each one in UTF-8 as one to four bytes. A
 * value outside 0 to 0x10FFFF sends an argument error message to invokeAsciiOp. The message is
 * assembled from pieces of the shared encodedStrings array, the bad value and the upper limit. The
 * bytes are written into one buffer sized for the worst case and then wrapped as a LuaString of
 * exactly the written length. No arguments yield the empty string.
 */
package luaj.lib;

import JaldeRel.ResourceStrings;

import android.scripting._u6dfu6e6u6e1u6df;
import android.scripting.u6e5u6e7u6e3;
import android.app._u6e1u6e5u6e1u6e1;
import android.helper._u6e2u6e2u6e8u6e5;
import android.helper._u6e3u6dfu6e0u6e2;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec._u6dfu6e2u6dfu6e7u6e0;
import android.codec.u6e5u6e1u6e8u6e5;
import android.fix._u6dfu6e5u6e8u6e3u6e6;
import android.lang._u6dfu6e7u6e6u6e2u6e8;
import android.lang._u6e2u6e1u6e6u6e8;

import com.fennovan.app.ScriptUtils;

import lasm.ArrayTextDecoder;
import lasm.SearchEventDispatcher;

import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u797;

final class Utf8Lib$_char extends VarArgFunction {
    /**
     * Encoded text pieces for the range error message. They are turned into strings only on the
     * error path.
     */
    private static final short[] encodedStrings = {2728, 2110, 2083, 2105, 2159, 2168, 2165, 2156, 2172, 2105, 2166,
            2156, 2157, 2105, 2166, 2175, 2105, 2155, 2168, 2167, 2174, 2172, 2105, 2114, 2089, 2082, 2105, 1960};

    public static short[] getEncodedStrings() {
        return _u6dfu6e5u6e8u6e3u6e6._ۣ۠ۦۥ() < 0 ? encodedStrings : null;
    }

    public static String getSubject(Object t) {
        return SearchEventDispatcher.guard() > 0 ? ((Utf8Lib$_char) t)._̜() : null;
    }

    public static LuaValue invokeAsciiOp(int argnum, Object t, Object k) {
        return u6e5u6e7u6e3._۟ۦ۟ۧۨ() > 0 ? a(argnum, (String) t, (String) k) : null;
    }

    public static LuaString getEmptyString() {
        return SearchEventDispatcher.guard() >= 0 ? EMPTYSTRING : null;
    }

    @Override
    public Varargs invoke(Varargs args) {
        // n is the argument count. Zero skips the buffer and returns EMPTYSTRING.
        int n = _u6dfu6e6u6e1u6df.ۦۥ۠۠(args);
        if (n != 0) {
            // Four bytes is the longest encoding produced below, so n * 4 bytes is enough for any
            // mix of arguments.
            byte[] buf = new byte[n * 4];
            int i = 1;
            int bufsize = 0;
            while (i <= n) {
                int c = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, i);
                // Limit 0x10FFFF is 1114111, the same number appended to the message. The message
                // also carries the argument index i and the rejected value c.
                if (c < 0 || c > 0x10FFFF) {
                    String fn = getSubject(this);
                    short[] e0 = getEncodedStrings();
                    int e1 = 0x1ac3a5 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e2u6e1u6e6u6e3._۟ۤ۠ۢۥ());
                    String prefix = _u6e3u6e7u6e8u6e6.ۥۢۡۦ(e0,
                            0x1ab69f ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e3u6e5u6e2u6e7._۟۠ۨۡ۠()),
                            0x1aaf21 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e1u6e5u6e1u6e1._۟ۡۥۥۢ()), e1);
                    StringBuilder sb = _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(prefix), c);
                    short[] e01 = getEncodedStrings();
                    int e11 = 0xef1 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e2u6dfu6e7u6e0._ۣ۟ۦۦ());
                    StringBuilder sb1 = _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(u789.Ԭ(sb,
                            _u6e3u6dfu6e0u6e2._ۤۨ۟ۡ(e01,
                            0x1ac5e9 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ResourceStrings.startKey()),
                            0xdcb9 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e2u6e2u6e8u6e5._۟ۢۦۥۨ()), e11)), 1114111);
                    short[] e02 = getEncodedStrings();
                    int e12 = 0x1ac273 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ScriptUtils.textKey());
                    invokeAsciiOp(i, fn,
                            u6e6u6e1u6e3u6e6._ۢۧۡۡ(u789.Ԭ(sb1,
                            _u6dfu6e7u6e6u6e2u6e8._۟ۡۤۡ۠(e02,
                            0x1ac61e ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u6e5u6e1u6e8u6e5._ۣۥۣ۠()),
                            0x1ac1ab ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ArrayTextDecoder.lengthKey()), e12))));
                }
                int b1;
                int nb;
                // Each range sets the byte count and the lead byte marker: up to 0x7F takes 1 byte
                // with no marker, up to 0x7FF takes 2 bytes with 0xC0, up to 0xFFFF takes 3 bytes
                // with 0xE0, and anything larger takes 4 bytes with 0xF0.
                if (c <= 0x7F) {
                    b1 = 0;
                    nb = 1;
                } else if (c <= 0x07FF) {
                    nb = 2;
                    b1 = 0xC0;
                } else if (c <= 0xFFFF) {
                    nb = 3;
                    b1 = 0xE0;
                } else {
                    nb = 4;
                    b1 = 0xF0;
                }
                // Continuation bytes are filled from last to first, each taking the low 6 bits
                // plus 0x80, and c shifts right each time. For c = 0xE9 the loop writes 0xA9 and
                // leaves c = 3, so the lead byte becomes 0xC3.
                for (int j = nb - 1; j > 0; j--) {
                    buf[bufsize + j] = (byte) (c & 0x3F | 0x80);
                    c >>= 6;
                }
                buf[bufsize] = (byte) (b1 | c);
                i++;
                // bufsize is the write offset where the next character starts.
                bufsize = nb + bufsize;
            }
            // The string is built over bytes 0 to bufsize. When fewer than n * 4 bytes were used,
            // the buffer first goes through a helper with bufsize: two ASCII arguments give an
            // 8-byte buffer with bufsize 2.
            return u797.___73(bufsize < buf.length ? _u6e2u6e1u6e6u6e8._ۣۣ۟ۤۡ(buf, bufsize) : buf, 0, bufsize);
        }
        return getEmptyString();
    }
}
