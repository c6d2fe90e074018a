package lasm;

// Helper class of the lasm package.
public class DialogCalls {

    public static String resultPrefix() {
        return "resultPrefix";
    }

    public static Object getTag(Object v) {
        return ((android.view.View) v).getTag();
    }
}
