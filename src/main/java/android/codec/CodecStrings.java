package android.codec;

public class CodecStrings {
}
