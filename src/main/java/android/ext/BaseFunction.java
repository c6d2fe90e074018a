/*
 * Serves as the base for Lua-callable functions and wraps each call in a_. a_ puts the running
 * function in a thread-local and echoes its name and arguments to the active script context's
 * writer. For some subclasses it also echoes the result. It adds the milliseconds spent writing to
 * a counter in that context's globals. invokeScript and execute share result, error and lock:
 * invokeScript clears the first two, queues a ResultDispatcher and passes the lock to
 * Script.waitOn, while execute stores a result or error and passes the lock to EnvProbe.notifyAll.
 * Most static helpers read a field or call a method only when a flag check on another class
 * passes, and otherwise return null, false or 0.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;
import JaldeRel.ResourceStrings;

import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.codec.BootstrapUtils;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.fix.ConfigFlags;
import android.fix.FixHelper;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.MessageStrings;
import android.helper.ProbeHelpers;
import android.helper.StatusMessages;
import android.helper.StringTable;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.lang.WriterUtils;
import android.scripting.EnvProbe;
import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;

import com.fennovan.app.Helpers;
import com.fennovan.app.ScriptUtils;
import com.fennovan.app.ValueFlags;

import java.io.IOException;
import java.io.Writer;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.SearchEventDispatcher;

import luaj.LuaString;
import luaj.LuaValue;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u789;
import luaj.support.u790;
import luaj.support.u791;
import luaj.support.u797;
import luaj.lib.VarArgFunction;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public abstract class BaseFunction extends VarArgFunction {
    /**
     * Holds the compiled first pattern used by d_. Once the referent is cleared, d_ compiles the
     * pattern again and stores a new reference here.
     */
    static WeakReference namePatternRef = new WeakReference(null);
    static WeakReference suffixPatternRef = new WeakReference(null);
    /**
     * The four maps are built lazily in writeValue from newMapOrNull, with masks 5, 7, 1 and 255
     * respectively, and then reused for later calls.
     */
    private static Map notifyMap = null;
    private static Map killMap = null;
    private static Map argMap = null;
    private static Map invokerMap = null;
    /**
     * Filled with the superclass name on the first _̜ call that finds no cached value.
     */
    private String cachedName;
    /**
     * Fixed at construction; isScriptFlag reads it to decide whether invokeScript replaces a null
     * result and whether execute must notify when the result is null.
     */
    private final boolean isScript = this instanceof ScriptNameFunction;
    /**
     * Written by execute and read and cleared by invokeScript; volatile so the reading thread sees
     * the value stored before the notify.
     */
    private volatile luaj.Varargs result = null;
    private volatile Throwable error = null;
    /**
     * Monitor that invokeScript holds while queuing and waiting and that execute holds while
     * notifying.
     */
    protected volatile Object lock = new Object();

    abstract String getName();
    /**
     * Upper bound on the arguments writeArgs echoes; a negative value means all of them.
     */
    protected abstract int getArgCount();

    /**
     * Writes the function name, an opening token, the arguments and a closing token. The four
     * listed subclasses write nothing at all.
     */
    protected void writeCall(Writer writer, luaj.Varargs args) throws IOException {
        if (this instanceof PresenceCheckFunction ||
                this instanceof ByteChunkLoader ||
                this instanceof OutputRedirector ||
                this instanceof SleepFunction)
        {
            return;
        }

        String name = WriterUtils.nameOf(this);
        WriterUtils.write(writer, name);
        WriterUtils.write(writer, _u6dfu6e1u6e4u6e8u6e5._۠ۡۨۥ());
        writeArgsIfEnabled(this, writer, args);
        WriterUtils.write(writer, CallStrings.argsEnd());
    }

    /**
     * The default body returns ScriptFunctionHelper.emptyResult(); subclasses override it with
     * real work.
     */
    public luaj.Varargs invoke(luaj.Varargs args) {
        return ScriptFunctionHelper.emptyResult();
    }

    /**
     * Per-argument hook called by writeArgs; returning false stops the echo after this argument.
     */
    protected boolean writeField(Writer writer, int i, LuaValue luavalue) throws IOException {
        BaseFunction fn = this;
        return writeValueIfEnabled(fn, writer, i, luavalue);
    }

    /**
     * Fallback result that invokeScript uses when a script instance produced no result and has no
     * status message.
     */
    protected luaj.Varargs getNilResult() {
        return luaj.lib.jse.___16._͔();
    }

    /**
     * Null by default; a non-null message makes invokeScript return
     * ScriptStrings.errorResult(message) instead of a null result.
     */
    protected String getStatusMessage() {
        return null;
    }

    /**
     * Strings go through writeString and tables go to ___16.___64 with a subclass-specific map.
     * Every other value is written as its string form, and that branch always returns true.
     */
    static boolean writeValue(BaseFunction fn, Writer writer, int j, LuaValue luavalue) throws IOException {
        if (luavalue instanceof LuaString) {
            return writeString(writer, StatusMessages.stringOf(luavalue));
        }
        if (luavalue instanceof luaj.___2) {
            // Only the first argument gets a map; a table in position 2 or later is written with a
            // null map.
            boolean flag = j == 1;
            Map map = null;
            if (flag) {
                boolean flag1 = fn instanceof NotifyFunction;
                if (flag1 || fn instanceof BatchFunction || fn instanceof ScriptVarargCollector) {
                    Map map2 = getNotifyMap();
                    map = map2;
                    // The map is built whenever the getter returns null. This includes the case
                    // where the getter's flag check fails, and the new map then replaces the
                    // stored one.
                    if (map == null)
                        map = notifyMap = newMapOrNull(5);
                } else if (fn instanceof KillProcessesFunction) {
                    Map map1 = getKillMap();
                    map = map1;
                    if (map == null)
                        map = killMap = newMapOrNull(7);
                } else if (fn instanceof StringArgMapper || fn instanceof MapLongFunction) {
                    Map map3 = getArgMap();
                    map = map3;
                    if (map == null)
                        map = argMap = newMapOrNull(1);
                } else if (fn instanceof ScriptInvoker) {
                    Map map4 = getInvokerMap();
                    map = map4;
                    if (map == null)
                        map = invokerMap = newMapOrNull(255);
                }
            }
            // The map stays null for subclasses not listed above, even for the first argument.
            luaj.lib.jse.___16.___64((luaj.___2) luavalue, writer, map);
            return true;
        } else {
            WriterUtils.write(writer, StatusMessages.stringOf(luavalue));
            return true;
        }
    }

    protected static boolean writeFlagged(Writer writer, FlagDescriptor flags[], LuaValue luavalue) {
        return writeFlags(writer, flags, ValueFlags.flagsOf(luavalue));
    }

    protected static boolean writeLuaValue(Writer writer, LuaValue luavalue) {
        return writeLong(writer, u6e5u6e0u6e1u6df.ۥۡۤۢ(luavalue));
    }

    /**
     * Example: 5 arguments with getArgCount 2 writes arguments 1 and 2. A count of -1 or of 7
     * writes all 5, and a count of 0 writes none.
     */
    private void writeArgs(Writer writer, luaj.Varargs args) throws IOException {
        int i = ScriptHelper.argCount(args);
        int k = getArgCountOf(this);
        if (k < 0 || i <= k)
            k = i;
        for (int j = 1; j <= k; j++) {
            // The separator goes before every argument except the first, so no separator trails
            // the last one.
            if (j != 1) {
                String separator = LookupStrings.argSeparator();
                WriterUtils.write(writer, separator);
            }
            LuaValue value = ConditionalStrings.argAt(args, j);
            // A false result from writeFieldIfEnabled, which includes a failed flag check, ends
            // the echo early.
            if (!writeFieldIfEnabled(this, writer, j, value))
                return;
        }

    }

    /**
     * Maps the flag name for each set bit of i, among the low 8, to the value marker. Example: 5
     * is binary 101, so it adds names 0 and 2, and 255 adds all eight. getFlagNames must hold at
     * least as many entries as the highest set bit requires.
     */
    private static Map newMap(int i) {
        Map map = new HashMap();
        for (int j = 0; j < 8; j++)
            if ((1 << j & i) != 0)
                ActionModeTypedStarter.putEntry(map, getFlagNames()[j], getValueMarker());

        return map;
    }

    /**
     * Returns null unless ConfigStrings.cacheFlag() is positive, and a null return makes _̜ fetch
     * and store the name again.
     */
    public static String getCachedName(Object obj) {
        boolean flag = ConfigStrings.cacheFlag() > 0;
        String s = null;
        if (flag)
            s = ((BaseFunction)obj).cachedName;

        return s;
    }

    /**
     * Returns killMap only when the flag value is negative; otherwise it returns null and
     * writeValue rebuilds the map.
     */
    public static Map getKillMap() {
        boolean flag = _u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() < 0;
        Map map = null;
        if (flag)
            map = killMap;
        return map;
    }

    /**
     * Yields null when the flag check fails, which d_ treats like a cleared reference and so
     * recompiles the pattern.
     */
    public static WeakReference getPatternRef() {
        boolean flag = RuntimeValueHelper.cacheFlag() < 0;
        WeakReference weakreference = null;
        if (flag)
            weakreference = namePatternRef;
        return weakreference;
    }

    /**
     * The object must be a ScriptContext; the globals returned carry the elapsed-time counter that
     * a_ updates.
     */
    public static luaj.__ getCtxGlobals(Object obj) {
        boolean flag = SystemUtils.cacheFlag() <= 0;
        luaj.__ globals = null;
        if (flag)
            globals = ((ScriptContext)obj).ctxGlobals;
        return globals;
    }

    /**
     * Reads the error that execute stored; it reads as null when the flag check fails.
     */
    public static Throwable getError(Object obj) {
        boolean flag = _u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0;
        Throwable throwable = null;
        if (flag)
            throwable = ((BaseFunction)obj).error;
        return throwable;
    }

    public static Map getNotifyMap() {
        boolean flag = _u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0;
        Map map = null;
        if (flag)
            map = notifyMap;
        return map;
    }

    /**
     * Returns null without building a map when the flag check fails; the null map then goes to the
     * table writer.
     */
    public static Map newMapOrNull(int i) {
        boolean flag = _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0;
        Map map = null;
        if (flag) {
            Map map1 = newMap(i);
            map = map1;
        }
        return map;
    }

    /**
     * Guards writeArgs; when the flag check fails, writeCall writes only the name and the two
     * tokens.
     */
    public static void writeArgsIfEnabled(Object obj, Object obj1, Object obj2) throws IOException {
        boolean flag = SearchEventDispatcher.cacheFlag() >= 0;
        if (flag) {
            BaseFunction fn = (BaseFunction)obj;
            Writer writer = (Writer)obj1;
            luaj.Varargs args = (luaj.Varargs)obj2;
            fn.writeArgs(writer, args);
        }
    }

    public static WeakReference getSuffixPatternRef() {
        boolean flag = ResourceStrings.cacheFlag() >= 0;
        WeakReference weakreference = null;
        if (flag)
            weakreference = suffixPatternRef;
        return weakreference;
    }

    /**
     * Delegates to LuaWriter.writeFlags and returns false without writing when the flag check
     * fails.
     */
    public static boolean writeFlags(Object obj, Object obj1, int i) {
        boolean flag = u789._̩() >= 0;
        boolean flag1 = false;
        if (flag) {
            Writer writer = (Writer)obj;
            FlagDescriptor flags[] = (FlagDescriptor[])obj1;
            boolean flag2 = LuaWriter.writeFlags(writer, flags, i);
            flag1 = flag2;
        }
        return flag1;
    }

    /**
     * Calls the instance's getNilResult, so a subclass override takes effect here.
     */
    public static luaj.Varargs getDefaultResult(Object obj) {
        boolean flag = CompatHelper.cacheFlag() > 0;
        luaj.Varargs varargs = null;
        if (flag) {
            luaj.Varargs varargs1 = ((BaseFunction)obj).getNilResult();
            varargs = varargs1;
        }
        return varargs;
    }

    public static boolean writeLong(Object obj, long l) {
        boolean flag = ValueFlags.cacheFlag() < 0;
        boolean flag1 = false;
        if (flag) {
            Writer writer = (Writer)obj;
            boolean flag2 = LuaWriter.writeLong(writer, l);
            flag1 = flag2;
        }
        return flag1;
    }

    /**
     * Returns the static v that a_ compares against by identity to choose the elapsed-time echo.
     */
    public static luaj.___6 getEmptyResult() {
        boolean flag = _u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0;
        luaj.___6 empty = null;
        if (flag)
            empty = v;
        return empty;
    }

    public static boolean writeString(Object obj, Object obj1) {
        boolean flag = DeviceProbe.cacheFlag() > 0;
        boolean flag1 = false;
        if (flag) {
            Writer writer = (Writer)obj;
            String s = (String)obj1;
            boolean flag2 = LuaWriter.writeString(writer, s);
            flag1 = flag2;
        }
        return flag1;
    }

    /**
     * Used by a_ to rebuild the arguments after cutting an overlong first string. It passes the
     * cut value and the remaining arguments to b.
     */
    public static luaj.Varargs invokeLuaValue(Object obj, Object obj1) {
        boolean flag = LuaScriptUtils.cacheFlag() >= 0;
        luaj.Varargs varargs = null;
        if (flag) {
            LuaValue luavalue = (LuaValue)obj;
            luaj.Varargs varargs1 = (luaj.Varargs)obj1;
            luaj.Varargs varargs2 = b(luavalue, varargs1);
            varargs = varargs2;
        }
        return varargs;
    }

    public static String getNameOf(Object obj) {
        boolean flag = MessageStrings.cacheFlag() < 0;
        String s = null;
        if (flag) {
            BaseFunction fn = (BaseFunction)obj;
            s = fn.getName();
        }
        return s;
    }

    public static Map getArgMap() {
        boolean flag = ScriptStrings.cacheFlag() <= 0;
        Map map = null;
        if (flag)
            map = argMap;
        return map;
    }

    /**
     * Returns u, the value stored for every selected key in newMap, only when the u790 value is
     * exactly zero.
     */
    public static LuaValue getValueMarker() {
        boolean flag = u790._̍() == 0;
        return flag ? u : null;
    }

    /**
     * Returns the active context; a null value turns off all echoing and timing in a_, but the
     * body still runs.
     */
    public static ScriptContext getScriptContext() {
        boolean flag = ScriptFunctionHelper.cacheFlag() < 0;
        return flag ? Script.activeContext : null;
    }

    /**
     * Source of the names newMap uses as keys; a null return with any mask bit set fails when the
     * array is indexed.
     */
    public static LuaString[] getFlagNames() {
        boolean flag = ConfigFlags.cacheFlag() < 0;
        return flag ? Script.flagNames : null;
    }

    /**
     * Calls writeCall on the instance, so the subclass exclusions in writeCall still apply.
     */
    public static void writeOutput(Object obj, Object obj1, Object obj2) throws IOException {
        boolean flag = WriterUtils.cacheFlag() >= 0;
        if (flag) {
            BaseFunction fn = (BaseFunction)obj;
            Writer writer = (Writer)obj1;
            luaj.Varargs args = (luaj.Varargs)obj2;
            fn.writeCall(writer, args);
        }
    }

    public static boolean writeFieldIfEnabled(Object obj, Object obj1, int i, Object obj2) throws IOException {
        boolean flag = ActionModeFlags.cacheFlag() > 0;
        boolean flag1 = false;
        if (flag) {
            BaseFunction fn = (BaseFunction)obj;
            Writer writer = (Writer)obj1;
            LuaValue luavalue = (LuaValue)obj2;
            boolean flag2 = fn.writeField(writer, i, luavalue);
            flag1 = flag2;
        }
        return flag1;
    }

    /**
     * Elapsed value kept by the main service; it is 0 when the flag check fails.
     */
    public static long getElapsedTime(Object obj) {
        return PanelViewFactory.cacheFlag() >= 0 ? ((MainService) obj).elapsed : 0L;
    }

    /**
     * When the flag check fails this returns null, and the synchronized blocks in invokeScript and
     * execute then throw NullPointerException.
     */
    public static Object getLock(Object obj) {
        boolean flag = _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() < 0;
        Object obj1 = null;
        if (flag) {
            BaseFunction fn = (BaseFunction)obj;
            Object obj2 = fn.lock;
            obj1 = obj2;
        }
        return obj1;
    }

    /**
     * Writer of the given script context, which is the target of every echo in a_.
     */
    public static Writer getWriter(Object obj) {
        boolean flag = _u825._҅() < 0;
        Writer writer = null;
        if (flag)
            writer = ((ScriptContext)obj).writer;
        return writer;
    }

    /**
     * Calls the overridable getStatusMessage, so subclasses decide whether invokeScript reports an
     * error.
     */
    public static String getStatusMessageOf(Object obj) {
        boolean flag = _u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() >= 0;
        String s = null;
        if (flag) {
            BaseFunction fn = (BaseFunction)obj;
            s = fn.getStatusMessage();
        }
        return s;
    }

    public static Map getInvokerMap() {
        boolean flag = PanelViewFactory.cacheFlag() >= 0;
        Map map = null;
        if (flag)
            map = invokerMap;
        return map;
    }

    /**
     * Reads the result that execute stored; invokeScript clears the field straight after reading
     * it.
     */
    public static luaj.Varargs getResultOf(Object obj) {
        boolean flag = ScriptUtils.cacheFlag() < 0;
        luaj.Varargs varargs = null;
        if (flag) {
            BaseFunction fn = (BaseFunction)obj;
            varargs = fn.result;
        }
        return varargs;
    }

    /**
     * Guards writeValue; when the flag check fails, writeField returns false and writeArgs stops
     * after the first argument.
     */
    public static boolean writeValueIfEnabled(Object obj, Object obj1, int i, Object obj2) throws IOException {
        boolean flag = CompatHelper.cacheFlag() > 0;
        boolean flag1 = false;
        if (flag) {
            BaseFunction fn = (BaseFunction)obj;
            Writer writer = (Writer)obj1;
            LuaValue luavalue = (LuaValue)obj2;
            boolean flag2 = writeValue(fn, writer, i, luavalue);
            flag1 = flag2;
        }
        return flag1;
    }

    /**
     * Hands the lock to Script.waitOn while invokeScript still holds that monitor.
     */
    public static void flushScript(Object obj) {
        boolean flag = StringTable.cacheFlag() < 0;
        if (flag)
            Script.waitOn(obj);
    }

    /**
     * Yields 0 when the flag check fails, which makes writeArgs write no arguments.
     */
    public static int getArgCountOf(Object obj) {
        boolean f = _u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() >= 0;
        int i = 0;
        if (f) {
            BaseFunction fn = (BaseFunction)obj;
            int j = fn.getArgCount();
            i = j;
        }
        return i;
    }

    /**
     * Yields false when the flag check fails, so invokeScript skips null replacement and execute
     * always notifies.
     */
    public static boolean isScriptFlag(Object obj) {
        boolean flag = _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0;
        boolean flag1 = false;
        if (flag) {
            BaseFunction fn = (BaseFunction)obj;
            boolean flag2 = fn.isScript;
            flag1 = flag2;
        }
        return flag1;
    }

    // Echoes the call and some results to the active script context, adding the time taken to its counter.
    @Override
    public final luaj.Varargs a_(luaj.Varargs varargs) {
        luaj.Varargs varargs1 = varargs;
        // Saves the previous occupant of the thread-local before installing this function, so the
        // finally block can restore the caller during nested calls.
        ThreadLocal threadlocal = ResourceStrings.newThreadLocal();
        VarArgFunction previous = (VarArgFunction) _u6dfu6dfu6e5u6dfu6e7._۠۠ۥ۟(threadlocal);
        KeyEventDispatcher.setThreadValue(threadlocal, this);
        luaj.Varargs varargs5;
        try {
            LuaValue luavalue = ActionModeTypedStarter.firstArg(varargs);
            // A string first argument longer than 1000000 characters is cut to that length.
            if (luavalue instanceof LuaString && SearchEventDispatcher.lengthOf(luavalue) > 0xf4240) {
                // The rebuilt arguments replace varargs1, so both the echo and the body see the
                // cut string.
                varargs1 = invokeLuaValue(DeviceProbe.substring(ProbeHelpers.toStr(luavalue), 0, 0xf4240),
                        _u6dfu6e1u6e4u6e8u6e5._۟۠ۦۣۧ(varargs1, 2));
            }
            ScriptContext scriptcontext = getScriptContext();
            if (scriptcontext != null) {
                // Example: if writing takes 3,700,000 ns, 3 ms is added to the counter's previous
                // value. Integer division drops the fraction, and the sum is cast to int.
                long l = ScriptStrings.nanoTime();
                try {
                    writeOutput(this, getWriter(scriptcontext), varargs1);
                } catch (Throwable exception) {
                    SearchRequestDispatcher.reportError(StatusMessages.concat(u789.Ԭ(
                            new StringBuilder(LookupStrings.callLogPrefix()), WriterUtils.nameOf(this))), exception);
                }
                luaj.__ globals = getCtxGlobals(scriptcontext);
                long l1 = LuaScriptUtils.elapsedOf(globals);
                globals._̒_2 = (int) ((ScriptStrings.nanoTime() - l) / 1000000L + l1);
            }
            // The body runs after the call has been echoed, and its result is what a_ returns.
            varargs5 = SystemUtils.invokeBody(this, varargs1);
            // The four dialog-type functions also echo their result; a null result is written as
            // nullText.
            if ((this instanceof DialogFunction || this instanceof ScriptDialogListener
                    || this instanceof ListDialogFunction || this instanceof ChoiceDialog) && scriptcontext != null) {
                long l = ScriptStrings.nanoTime();
                try {
                    Writer writer = getWriter(scriptcontext);
                    WriterUtils.write(writer, StringTable2.resultStart());
                    WriterUtils.write(writer,
                            varargs5 == null ? StringTable3.nullText() : DeviceProbe.resultText(varargs5));
                    WriterUtils.write(writer, StringTable2.resultEnd());
                } catch (Throwable exception) {
                    SearchRequestDispatcher.reportError(StatusMessages.concat(u789.Ԭ(
                            new StringBuilder(ScriptUtils.resultLogPrefix()), WriterUtils.nameOf(this))), exception);
                }
                luaj.__ globals = getCtxGlobals(scriptcontext);
                long l1 = LuaScriptUtils.elapsedOf(globals);
                globals._̒_2 = (int) ((ScriptStrings.nanoTime() - l) / 1000000L + l1);
            }
            // A ScriptFunction that returns a table has the dumped table echoed between its own
            // start token and the shared end token.
            if (this instanceof ScriptFunction && varargs5 instanceof luaj.___2 && scriptcontext != null) {
                long l = ScriptStrings.nanoTime();
                try {
                    Writer writer = getWriter(scriptcontext);
                    WriterUtils.write(writer, MiscUtils.tableResultStart());
                    WriterUtils.write(writer,
                            ActionModeTypedStarter.toText(StringTable2.dumpTable((luaj.___2) varargs5)));
                    WriterUtils.write(writer, StringTable2.resultEnd());
                } catch (Throwable exception) {
                    SearchRequestDispatcher.reportError(StatusMessages.concat(u789.Ԭ(
                            new StringBuilder(ScriptUtils.resultLogPrefix()), WriterUtils.nameOf(this))), exception);
                }
                luaj.__ globals = getCtxGlobals(scriptcontext);
                long l1 = LuaScriptUtils.elapsedOf(globals);
                globals._̒_2 = (int) ((ScriptStrings.nanoTime() - l) / 1000000L + l1);
            }
            // Runs only when the result is the very object from getEmptyResult, and only for the
            // six listed reader, writer, execute and dump types. It echoes the main service's
            // elapsed time.
            if (varargs5 == getEmptyResult() && (this instanceof ScriptReaderBase || this instanceof ScriptReaderExtended
                    || this instanceof ExecuteFunction || this instanceof DumpFunction
                    || this instanceof ScriptWriterBase || this instanceof ScriptWriterExtended) && scriptcontext != null) {
                long l = ScriptStrings.nanoTime();
                try {
                    Writer writer = getWriter(scriptcontext);
                    WriterUtils.write(writer, _u6dfu6e4u6e5u6e3u6e4.ۦۣۣ۠());
                    WriterUtils.write(writer, BootstrapUtils.formatElapsed(getElapsedTime(Helpers.mainService())));
                    WriterUtils.write(writer, StringTable2.resultEnd());
                } catch (Throwable exception) {
                    SearchRequestDispatcher.reportError(StatusMessages.concat(u789.Ԭ(
                            new StringBuilder(ScriptUtils.resultLogPrefix()), WriterUtils.nameOf(this))), exception);
                }
                luaj.__ globals = getCtxGlobals(scriptcontext);
                globals._̒_2 = (int) (LuaScriptUtils.elapsedOf(globals) + (ScriptStrings.nanoTime() - l) / 1000000L);
            }
        } finally {
            // Restores the previous thread-local value even when the body throws.
            KeyEventDispatcher.setThreadValue(threadlocal, previous);
        }
        return varargs5;
    }

    /**
     * Clears result and error first so values left over from an earlier call cannot leak into this
     * one.
     */
    public luaj.Varargs invokeScript(luaj.Varargs varargs) {
        result = null;
        error = null;
        ResultDispatcher dispatcher = new ResultDispatcher(this, varargs);
        synchronized (getLock(this)) {
            SearchEventDispatcher.queue(dispatcher);
            flushScript(getLock(this));
        }
        Throwable exception = getError(this);
        // The error is cleared before any rethrow, so the next call starts clean even if this one
        // throws.
        error = null;
        if (exception != null) {
            result = null;
            // Runtime exceptions are rethrown unchanged; any other throwable is wrapped in a
            // RuntimeException.
            if (exception instanceof RuntimeException)
                throw (RuntimeException) exception;
            else
                throw new RuntimeException(exception);
        }
        luaj.Varargs _u = getResultOf(this);
        result = null;
        // Only script instances get a substitute for a null result: the error result when a status
        // message exists, otherwise the nil result.
        boolean f = isScriptFlag(this) && _u == null;
        if (f) {
            String message = getStatusMessageOf(this);
            if (message == null)
                _u = getDefaultResult(this);
            else
                _u = ScriptStrings.errorResult(message);

        }
        return _u;
    }

    /**
     * Stores either the value or the throwable for invokeScript to read after it is notified.
     */
    public void execute(luaj.Varargs varargs) {
        Throwable _t = null;
        luaj.Varargs varargs1 = null;
        try {
            varargs1 = _u826._̟(this, varargs);
            result = varargs1;
        } catch (Throwable exception) {
            _t = exception;
            error = exception;
        }
        // Notifies unless a script instance got null without throwing; in that one case no notify
        // is issued.
        if (!isScriptFlag(this) || varargs1 != null || _t != null) {
            synchronized (getLock(this)) {
                EnvProbe.notifyAll(getLock(this));
            }
        }
    }

    @Override
    public String d_() {
        // Returns the prefix, the transformed name, a separator and the untransformed name, in
        // that order.
        String s = getNameOf(this);
        // Three token replacements run in order, so each later replacement sees the output of the
        // ones before it.
        String s_temp = FixHelper.replace(FixHelper.replace(FixHelper.replace(s,
                CompatHelper.firstToken(), ConfigFlags.tokenReplacement()), Helpers.secondToken(),
                ConfigFlags.tokenReplacement()), Strings.thirdToken(), u791._͕());
        Pattern pattern = (Pattern) LuaScriptUtils.getCached(getPatternRef());
        // A cleared reference, or a failed flag check in the getter, leads to recompiling the
        // pattern and storing a new reference.
        if (pattern == null) {
            namePatternRef = new WeakReference<>(pattern = DeviceStrings.compile(u797.___41()));
        }
        String s2 = BootstrapUtils.replaceAll(u790.ׯ(pattern, s_temp), LuaScriptUtils.firstReplacement());
        Pattern pattern1 = (Pattern) LuaScriptUtils.getCached(getSuffixPatternRef());
        // The second pattern is applied to the output of the first pattern's replacement, so the
        // order of the two passes matters.
        if (pattern1 == null) {
            suffixPatternRef = new WeakReference<>(pattern1 = DeviceStrings.compile(SearchRequestDispatcher.secondPattern()));
        }
        String s3 = BootstrapUtils.replaceAll(u790.ׯ(pattern1, s2), ActionModeTypedStarter.secondReplacement());
        return StatusMessages.concat(u789.Ԭ(u789.Ԭ(u789.Ԭ(new StringBuilder(_u6e3u6e2u6e0u6e1._۟ۤۢۢ۟()), s3),
                ScriptUtils.nameSeparator()), s));
    }

    /**
     * Returns the stored name when getCachedName yields one. Otherwise it asks the superclass,
     * then stores and returns that value.
     */
    @Override
    public String _̜() {
        String cache_name;
        String s = getCachedName(this);
        cache_name = s;
        if (s == null) {
            s = super._̜();
            cache_name = s;
            cachedName = s;
        }
        return cache_name;
    }
}
