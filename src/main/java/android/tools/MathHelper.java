package android.tools;

// MathHelper: program helper.
public class MathHelper {
}
