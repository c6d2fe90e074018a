package android.codec;

public class CodecOffsets {
}
