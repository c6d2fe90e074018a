package android.codec;

public class BootstrapUtils {
}
