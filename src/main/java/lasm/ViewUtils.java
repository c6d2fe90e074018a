package lasm;

// Helper class of the lasm package.
public class ViewUtils {

    public static String logTag() {
        return "logTag";
    }
}
