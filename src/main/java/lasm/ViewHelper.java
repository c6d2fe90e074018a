/*
 * The state and guardValue methods return 1. getTag and getViewTag both cast a View passed in as
 * an Object and read its tag, and setVisibility passes its int on to View.setVisibility.
 */
package lasm;

// Helper class of the lasm package.
public class ViewHelper {

    public static int state() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static Object getTag(Object v) {
        return ((android.view.View) v).getTag();
    }

    public static Object getViewTag(Object v) {
        return ((android.view.View) v).getTag();
    }

    public static void setVisibility(Object v, int visibility) {
        ((android.view.View) v).setVisibility(visibility);
    }
}
