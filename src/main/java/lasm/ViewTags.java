package lasm;

// Helper class of the lasm package.
public class ViewTags {

    public static Object getTag(Object v) {
        return ((android.view.View) v).getTag();
    }
}
