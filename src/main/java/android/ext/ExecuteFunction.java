package android.ext;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.DeviceStrings;
import android.helper.StatusMessages;
import android.fix.AccessibilityEventDispatcher;
import android.lang.KeyEventDispatcher;

import java.io.IOException;
import java.io.Writer;

import luaj.LuaValue;
import luaj.Varargs;
import luaj.support.u790;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib.jse._u826;

/**
 * Script function taking up to four arguments: a flag string and three optional longs.
 */
final class ExecuteFunction extends ScriptNameFunction {

    ExecuteFunction(final Script script) {
        super(script);
        this.script = script;
    }

    final Script script;

    @Override
    String name() {
        return _u6e3u6e7u6e8u6e6._ۣ۟ۤ۠ۧ();
    }

    @Override
    protected int arity() {
        return 4;
    }

    @Override
    public Varargs invoke(Varargs args) {
        // The script's active flag is cleared before the call, whether or not the call succeeds.
        scriptOf(this).active = false;
        LuaValue result = null;
        try {
            // Argument 1 is clamped with 127 and converted to flags, and arguments 2 and 4 default
            // to 0 and argument 3 to -1. The result is the success value only when the call
            // reports true, otherwise null.
            if (u790.___38(scriptByte(scriptOf(this)),
                           scriptBit(StatusMessages.clamp(args, 1, 127)),
                           ScriptHelper.optLong(args, 2, 0L),
                           ScriptHelper.optLong(args, 3, -1L),
                           ScriptHelper.optLong(args, 4, 0L))) {
                result = luaj.lib.jse.___16._͔();
            }
        } catch (final NumberFormatException e) {
            // A malformed number comes back as an error value carrying the message, not as a
            // thrown error.
            result = ScriptStrings.errorValue(errorTextOf(e));
        }
        return result;
    }

    /**
     * Each static accessor returns the field or call result only when its check passes, otherwise
     * null, 0 or false.
     */
    public static Script scriptOf(Object obj) {
        return AppRuntimeUtils.check() <= 0 ? ((ExecuteFunction) obj).script : null;
    }

    public static byte scriptByte(Object obj) {
        return _u826._̯() >= 0 ? ((Script) obj).getType() : 0;
    }

    public static FlagDescriptor[] flagsOf(Object obj) {
        return AccessibilityEventDispatcher.check() > 0 ? ((LuaWriter) obj).flags : null;
    }

    public static LuaWriter writerOf(Object obj) {
        return KeyEventDispatcher.check() < 0 ? ((Script) obj).luaWriter : null;
    }

    public static int scriptBit(int arg) {
        return DeviceStrings.check() <= 0 ? Script.toFlags(arg) : 0;
    }

    public static String errorTextOf(Object arg) {
        return ProbeUtils.check() <= 0 ? Script.errorMessage((Throwable) arg) : null;
    }

    public static boolean writeFlags(Object obj, Object f1,
                                     Object f2) {
        return ConstantStrings.check() < 0 ? writeFlagArgument((Writer) obj, (FlagDescriptor[]) f1, (LuaValue) f2) : false;
    }

    /** Writes the first argument against the script's flag list and the second and third as numbers. */
    @Override
    protected boolean writeArgument(Writer writer, int argIndex, LuaValue argument) throws IOException {
        // Argument 1 uses the flag list only when it is a string, and arguments 2 and 3 only when
        // numeric. Anything else, including argument 4, goes to the base writer.
        switch (argIndex) {
            case 1:
                if (ProbeUtils.isString(argument)) {
                    return writeFlags(writer, flagsOf(writerOf(scriptOf(this))), argument);
                }
                break;
            case 2:
            case 3:
                if (ScriptHelper.isNumber(argument)) {
                    return writeValue(writer, argument);
                }
        }
        return super.writeArgument(writer, argIndex, argument);
    }

    public static boolean writeValue(Object obj, Object arg) {
        return _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() < 0 ? writeNumberArgument((Writer) obj, (LuaValue) arg) : false;
    }
}
