package android.codec;

public class NumberCodec {
}
