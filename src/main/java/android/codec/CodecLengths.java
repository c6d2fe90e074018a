package android.codec;

public class CodecLengths {
}
