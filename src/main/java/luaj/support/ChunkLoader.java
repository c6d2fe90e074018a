/*
 * Loads a compiled chunk from an input stream and hands back a PrimaryDecoder. load builds a
 * LoadState and a ChunkHolder, reads the header through readHeader, attaches a new decoder named
 * after the chunk, links the state to the holder, and then checks the result with assertValid.
 * Strings are interned through a per-loader Hashtable, so repeated lookups of a key the cache
 * matches return one shared LuaString instance. Each static accessor casts its Object argument and
 * reads a field only when an external helper check passes; otherwise it returns null or 0.
 */
package luaj.support;

import java.io.InputStream;
import java.util.Hashtable;

import JaldeRel.ResourceFlags;

import android.fix.LoaderHelpers;
import android.helper.ProbeHelpers;
import android.helper.StringTable;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.scripting.ScriptStrings;

import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import lasm.ActionModeTypedStarter;

import luaj.LuaString;
import luaj.PrimaryDecoder;
import luaj.lib.LibHelpers;
import luaj.lib.LibStrings;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LuaScriptUtils;

class ChunkLoader {

    int count = 0;

    /**
     * Intern table mapping each stored LuaString to itself; it belongs to one loader, and
     * compileStream creates a new loader per call, so separate loads never share it.
     */
    private Hashtable cache = new Hashtable();

    /**
     * Reads header fields only when LibStrings.isEnabled() is positive; otherwise nothing is
     * consumed from the stream. Arguments of the wrong type fail with ClassCastException.
     */
    public static void readHeader(Object target, Object that, int length, Object p, Object s) {
        if (LibStrings.isEnabled() > 0) {
            ((LoadState) target).readHeaderFields((ChunkLoader) that, length, (InputStream) p, (LuaString) s);
        }
    }

    /**
     * Returns null instead of the cache when emptyStringHash() is not positive, and lookupOrStore
     * then passes that null on to the lookup and store helpers.
     */
    public static Hashtable getCache(Object target) {
        return (Hashtable) (LuaScriptUtils.emptyStringHash() > 0 ? ((ChunkLoader) target).cache : null);
    }

    /**
     * The three count accessors return 0 when their check fails, and a 0 count lets the
     * pending-function test in load pass.
     */
    public static int getParamCount(Object target) {
        return StringTable.tableBound() <= 0 ? ((FunctionInfo) target).paramCount : 0;
    }

    public static int getUpvalueCount(Object target) {
        return ScriptUtils.scriptBound() <= 0 ? ((FunctionInfo) target).upvalueCount : 0;
    }

    public static ChunkHolder getChunkPrototype(Object target) {
        return (ChunkHolder) (SearchRequestDispatcher.prototypeBound() < 0 ? ((ChunkHolder) target).prototype : null);
    }

    public static LuaString internOf(Object target, Object input) {
        return (LuaString) (ResourceFlags.resourceFlag() > 0 ? ((ChunkLoader) target).lookupOrStore((LuaString) input) : null);
    }

    public static PrimaryDecoder getDecoder(Object target) {
        return (PrimaryDecoder) (ResourceStrings.resourceBound() >= 0 ? ((ChunkHolder) target).decoder : null);
    }

    public static int getVarargCount(Object target) {
        return LibHelpers.endBound() <= 0 ? ((FunctionInfo) target).varargCount : 0;
    }

    public static FunctionInfo getFunction(Object target) {
        return (FunctionInfo) (ActionModeTypedStarter.starterBound() <= 0 ? ((LoadState) target).function : null);
    }

    /**
     * The condition reaches LoaderFactory.checkLoaded only when probeBound() is positive;
     * otherwise it is ignored.
     */
    public static void assertValid(boolean cond) {
        if (ProbeHelpers.probeBound() > 0) {
            LoaderFactory.checkLoaded(cond);
        }
    }

    /**
     * Protected, and created in this package by LoaderFactory.compileStream.
     */
    protected ChunkLoader() {
    }

    /**
     * Wraps the Java string as a LuaString first, so both overloads end in the same cache.
     */
    public LuaString internString(String input) {
        return internOf(this, KeyEventDispatcher.wrapString(input));
    }

    public LuaString internString(LuaString s) {
        return internOf(this, s);
    }

    // Returns the cached instance of the key, storing the key itself on first use.
    public LuaString lookupOrStore(LuaString key) {
        // Keeps the caller's instance so it can be returned on a cache miss.
        LuaString s0 = key;
        LuaString s = (LuaString) PanelViewFactory.lookup(getCache(this), key);
        if (s == null) {
            // Stores the key as its own value, so it becomes the shared instance. Example:
            // interning instance A of "x" stores and returns A; a later call with an equal
            // instance B finds A and returns A, not B.
            JseReflectHelpers.store(getCache(this), key, key);
            s = s0;
        }
        return s;
    }

    PrimaryDecoder load(InputStream inStream, String name) {
        // The LoadState reads from the stream, and the holder collects the decoded chunk; the
        // holder must be set on the state before the header is read.
        LoadState luaState = new LoadState(this, inStream);
        ChunkHolder holder = new ChunkHolder();
        luaState.holder = holder;
        // Passes the stream length and the chunk name derived from the caller's name.
        readHeader(luaState, this, SearchRequestDispatcher.streamLength(inStream), inStream, ScriptStrings.chunkName(name));
        // The decoder is created only after the header is read, then named with the same derived
        // chunk name.
        holder.decoder = new PrimaryDecoder();
        getDecoder(holder).chunkName = ScriptStrings.chunkName(name);
        // Links the state to the holder; the checks below test what this step left behind.
        LoaderHelpers.linkChunk(luaState, holder);
        // After loading, the holder must have no prototype left.
        boolean noPrototype = getChunkPrototype(holder) == null;
        assertValid(noPrototype);
        // The current function, if any, must report zero upvalues, zero parameters and zero
        // varargs; a null function passes outright.
        boolean noPending = getFunction(luaState) == null || (getUpvalueCount(getFunction(luaState)) == 0 && getParamCount(getFunction(luaState)) == 0 && getVarargCount(getFunction(luaState)) == 0);
        assertValid(noPending);
        // Reads the decoder back through its accessor, which gives null if its check fails.
        return getDecoder(holder);
    }

    /**
     * Returns the name unchanged, including null.
     */
    public String normalizeName(String name) {
        return name;
    }
}
