package lasm;

// Helper class of the lasm package.
public class ClickHelper {

    public static Object getTag(Object v) {
        return ((android.view.View) v).getTag();
    }
}
