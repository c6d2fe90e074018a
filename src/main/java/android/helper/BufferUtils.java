package android.helper;

// Helper class of the android.helper package.
public class BufferUtils {

    public static int position(java.nio.ByteBuffer b) {
        return b.position();
    }

    public static short readShort(java.nio.ByteBuffer b) {
        return b.getShort();
    }
}
