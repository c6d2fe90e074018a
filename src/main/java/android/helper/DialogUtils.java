package android.helper;

// Helper class of the android.helper package.
public class DialogUtils {

    public static void dismiss(Object dialog) {
        ((android.content.DialogInterface) dialog).dismiss();
    }
}
