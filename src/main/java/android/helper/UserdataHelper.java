package android.helper;

// Helper class of the android.helper package.
public class UserdataHelper {
}
