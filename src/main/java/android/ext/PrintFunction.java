package android.ext;

import JaldeRel.ConditionalStrings;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.helper.StringTable2;
import android.helper.StatusMessages;
import android.lang.SearchRequestDispatcher;
import android.lang.LangUtils;

import java.io.IOException;
import java.io.Writer;

import luaj.LuaValue;
import luaj.Varargs;
import luaj.support.u789;
import luaj.lib.VarArgFunction;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib.jse._u826;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

/**
 * Wraps a Lua value. Each call writes the prefix and the arguments to the current script
 * writer, adds the time spent writing to the usage counter and then invokes the wrapped value.
 */
final class PrintFunction extends VarArgFunction {

    PrintFunction(final Script script, final String prefix,
                  final LuaValue value, final int maxArgs) {
        super();
        this.script = script;
        this.value = value;
        this.prefix = prefix;
        this.maxArgs = maxArgs;
    }

    final Script script;
    final LuaValue value;
    final String prefix;
    final int maxArgs;

    public static WriterState currentState() {
        return StringTable2.check() > 0 ? Script.writerState : null;
    }

    public static int maxArgsOf(Object obj) {
        return _u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() >= 0 ? ((PrintFunction) obj).maxArgs : 0;
    }

    public static LuaValue valueOf(Object obj) {
        return ConditionalStrings.check() >= 0 ? ((PrintFunction) obj).value : null;
    }

    public static Writer writerOf(Object obj) {
        return luaj.lib.jse.___16.ׯ() >= 0 ? ((WriterState) obj).writer : null;
    }

    public static boolean writeOne(Object obj, Object out,
                                   int idx, Object a) throws IOException {
        return LangUtils.check() > 0 ? BaseFunction.writeArgumentOf((BaseFunction) obj, (Writer) out, idx, (LuaValue) a) : false;
    }

    public static luaj.__ globalsOf(Object obj) {
        return ScriptHelper.check() >= 0 ? ((WriterState) obj).globals : null;
    }

    public static String prefixOf(Object obj) {
        return TextConstants.check() <= 0 ? ((PrintFunction) obj).prefix : null;
    }

    /**
     * Without a writer state or writer nothing is written and usage is unchanged, but the wrapped
     * value is still invoked.
     */
    @Override
    public Varargs a_(final Varargs args) {
        final WriterState state = currentState();
        final Writer writer = state == null ? null : writerOf(state);
        if (writer != null) {
            final long startTime = ScriptStrings.nanoTime();
            try {
                LangUtils.write(writer, prefixOf(this));
                LangUtils.write(writer, _u6dfu6e1u6e4u6e8u6e5._۠ۡۨۥ());
                final int numArgs = ScriptHelper.argCount(args);
                final int maxArgs = maxArgsOf(this);
                // A negative maxArgs means no limit, otherwise the count is capped at the actual
                // arguments. With maxArgs 2 and five arguments, arguments 1 and 2 are written;
                // with -1, all five.
                int realMaxArgs = maxArgs < 0 ? numArgs : maxArgs;
                if (realMaxArgs > numArgs) realMaxArgs = numArgs;
                for (int argIdx = 1; argIdx <= realMaxArgs; argIdx++) {
                    // A separator goes before every argument except the first.
                    if (argIdx != 1) LangUtils.write(writer, LookupStrings.getCommaSeparator());
                    final LuaValue arg = ConditionalStrings.arg(args, argIdx);
                    writeOne(null, writer, argIdx, arg);
                }
                LangUtils.write(writer, ConstantStrings.newline());
            } catch (final Throwable e) {
                SearchRequestDispatcher.log(StatusMessages.format(u789.Ԭ(new StringBuilder(LookupStrings.getPrefixText()), prefixOf(this))), e);
            }
            final luaj.__ globals = globalsOf(state);
            final long passedTime = LuaScriptUtils.readUsage(globals);
            // Elapsed nanoseconds are added as whole milliseconds and truncated to int. For
            // example, 40 stored plus 3,500,000 ns gives 43.
            globals._̒_2 = (int) (passedTime + (ScriptStrings.nanoTime() - startTime) / 1000000L);
        }
        // The wrapped value's result is returned unchanged.
        return _u826._̼(valueOf(this), args);
    }

    @Override
    public String d_() {
        return StatusMessages.toText(valueOf(this));
    }
}
