package android.codec;

public class RuntimeValueHelper {
}
