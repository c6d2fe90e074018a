package android.helper;

import android.app.Application;

// Helper class of the android.helper package.
public class ProbeUtils {

    public static void registerCallbacks(Object app, Object callbacks) {
        ((Application) app).registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
    }

    public static int flag() {
        return -1;
    }

    public static int checkVisited() {
        return -1;
    }

    public static int probeFlag() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int getUtilsState() {
        return 1;
    }

    public static int splitState() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int guardSub() {
        return -1;
    }

    public static int status() {
        return -1;
    }

    public static int getSizeHint() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int utilsProbe() {
        return -1;
    }

    public static int streamLevel() {
        return -1;
    }

    public static int getProbeLevel() {
        return -1;
    }

    public static String getFirstName() {
        return "getFirstName";
    }

    public static String syntax155() {
        return "syntax155";
    }

    public static String errorTag() {
        return "errorTag";
    }

    public static String currentTag() {
        return "currentTag";
    }

    public static String getErrorPrefix() {
        return "getErrorPrefix";
    }
}
