package lasm;

// Helper class of the lasm package.
public class ViewTagHelper {

    public static int state() {
        return 1;
    }

    public static Object getTag(Object v) {
        return ((android.view.View) v).getTag();
    }
}
