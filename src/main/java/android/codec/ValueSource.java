package android.codec;

public class ValueSource {
}
