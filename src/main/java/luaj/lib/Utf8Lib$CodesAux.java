/*
 * Acts as the iterator that Utf8Lib$codes returns for one string. Each call decodes the character
 * at the stored byte position, moves the position past it, and yields two values: the character's
 * 1-based byte index and its code point. Once the position reaches the string's length, the call
 * yields nil, which ends a generic for loop. The decoder packs the byte count into the top four
 * bits of its result. A count of 5 raises an error whose position is worked out from the low bits.
 */
package luaj.lib;

import android.scripting._u6dfu6e6u6e1u6df;
import android.scripting._u6dfu6e7u6e4u6e5u6e1;
import android.helper._u6dfu6e5u6e0u6e2u6e2;
import android.helper._u6e2u6e2u6e8u6e5;
import android.helper._u6e3u6dfu6e0u6e2;
import android.fix.u6e6u6e2u6e3u6e4;

import lasm.ActionModeTypedStarter;

import luaj.LuaError;
import luaj.LuaLong;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6dfu6e4u6e5u6e3u6e4;

import app.lua.LuaScriptUtils;

class Utf8Lib$CodesAux extends VarArgFunction {
    /**
     * The string being walked. Its bytes are read from its backing array, starting at
     * LuaScriptUtils.stringOffset rather than at index 0.
     */
    private final LuaString subject;
    // byte position of the next character, relative to the start of the string
    private int position;

    public Utf8Lib$CodesAux(LuaString subject) {
        this.subject = subject;
        position = 0;
    }

    public static LuaString getSubject(Object t) {
        return _u6dfu6e4u6e5u6e3u6e4._ۣۤۧۧ() <= 0 ? ((Utf8Lib$CodesAux) t).subject : null;
    }

    public static LuaValue getNilValue() {
        return u6e6u6e2u6e3u6e4.ۥۣ۠() < 0 ? NIL : null;
    }

    public static LuaError throwOffset(int pos) {
        return _u6dfu6e5u6e0u6e2u6e2._ۢۥۤۡ() >= 0 ? Utf8Lib.substringFromIndex(pos) : null;
    }

    public static int decodeAt(Object str, int pos, int end) {
        return _u6dfu6e6u6e1u6df._ۣۣ۟ۧۢ() >= 0 ? Utf8Lib.decodeCodepoint((byte[]) str, pos, end) : 0;
    }

    public static LuaLong wrapLong(long v) {
        return ActionModeTypedStarter.guard() < 0 ? valueOf(v) : null;
    }

    public static Varargs makeResult(Object t, Object varargs) {
        return _u6e2u6e2u6e8u6e5._۟ۧ۠۠ۥ() <= 0 ? varargsOf((LuaValue) t, (Varargs) varargs) : null;
    }

    public static int getPosition(Object t) {
        return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() > 0 ? ((Utf8Lib$CodesAux) t).position : 0;
    }

    @Override
    public Varargs invoke(Varargs args) {
        int p = getPosition(this);
        // e is the exclusive end index in the backing array, that is, the offset plus the byte
        // length.
        int e = LuaScriptUtils.stringOffset(getSubject(this)) + _u6dfu6e7u6e4u6e5u6e1._۟ۡۨۢۧ(getSubject(this));
        Varargs result;
        // Stopping at the end returns nil instead of decoding past the string's last byte.
        if (LuaScriptUtils.stringOffset(getSubject(this)) + p >= e) {
            result = getNilValue();
        } else {
            int code = decodeAt(_u6e3u6dfu6e0u6e2.ۥۢۦۤ(getSubject(this)), LuaScriptUtils.stringOffset(getSubject(this)) + p, e);
            int nb = code >> 28;
            int c = code & 0xfffffff;
            if (nb == 5) {
                // On failure, c holds the array index of the bad byte. Subtracting the offset and
                // adding 1 gives a 1-based string position: offset 10 and index 13 give 4.
                throw throwOffset(c - LuaScriptUtils.stringOffset(getSubject(this)) + 1);
            }
            // The stored position moves on by the byte count. p is then raised by one, so the
            // returned index is 1-based: from position 0 with a 2-byte character, position becomes
            // 2 and the call returns index 1.
            position = nb + p;
            p++;
            result = makeResult(wrapLong(p), wrapLong(c));
        }
        return result;
    }
}
