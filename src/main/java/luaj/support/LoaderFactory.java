/*
 * Connects ChunkLoader to the compiler interfaces as one shared instance. compileStream creates a
 * fresh loader for each stream and returns its decoder, and loadFunction wraps a decoder and
 * environment in a ChunkClosure. initState gives a Globals new input and output buffers.
 */
package luaj.support;

import java.io.InputStream;

import luaj.ChunkClosure;
import luaj.FunctionLoader;
import luaj.Globals;
import luaj.LuaFunctionBase;
import luaj.LuaValue;
import luaj.PrimaryDecoder;
import luaj.StreamCompiler;
import luaj.lib.MiscHelpers;
import luaj.lib.jse.ScriptHelpers;

public class LoaderFactory extends CompilerBase implements StreamCompiler, FunctionLoader {
    public static final LoaderFactory INSTANCE;

    static {
        INSTANCE = new LoaderFactory();
    }

    protected LoaderFactory() {
    }

    @Override
    public PrimaryDecoder compileStream(InputStream inStream, String chunkName) {
        // A new ChunkLoader per call keeps each chunk's intern cache separate.
        return loadWith(new ChunkLoader(), inStream, chunkName);
    }

    @Override
    public LuaFunctionBase loadFunction(PrimaryDecoder primaryDecoder, String chunkName, LuaValue env) {
        // chunkName is not used; only the decoder, the environment and the flag true reach the
        // closure.
        return new ChunkClosure(primaryDecoder, env, true);
    }

    public static void initState(Globals globals) {
        globals.inputBuffer = ScriptHelpers.createBuffer();
        globals.outputBuffer = ScriptHelpers.createBuffer();
    }

    /**
     * Returns null without touching the stream when miscBound() is positive.
     */
    public static PrimaryDecoder loadWith(Object loader, Object inStream, Object chunkName) {
        return (PrimaryDecoder) (MiscHelpers.miscBound() <= 0 ? ((ChunkLoader) loader).load((InputStream) inStream, (String) chunkName) : null);
    }
}
