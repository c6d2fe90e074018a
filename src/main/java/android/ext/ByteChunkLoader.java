package android.ext;

// ByteChunkLoader of the program.
public abstract class ByteChunkLoader extends BaseFunction {
}
