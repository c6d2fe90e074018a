package android.codec;

public class CodecKeys {
}
