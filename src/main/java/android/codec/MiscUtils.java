package android.codec;

public class MiscUtils {
}
