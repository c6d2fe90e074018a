package android.codec;

public class CompatHelper {
}
