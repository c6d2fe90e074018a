package android.helper;

// Helper class of the android.helper package.
public class DeviceStrings {

    public static int level() {
        return -1;
    }

    public static int flag() {
        return -1;
    }

    public static int gate() {
        return -1;
    }

    public static int hintFlag() {
        return -1;
    }

    public static int checkLevel() {
        return 1;
    }

    public static int bufferGuard() {
        return -1;
    }

    public static int stage() {
        return -1;
    }

    public static int getPriority() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int appType() {
        return -1;
    }

    public static int getDeviceFlag() {
        return -1;
    }

    public static int getDeviceState() {
        return -1;
    }

    public static int deviceCode() {
        return -1;
    }

    public static int check() {
        return -1;
    }

    public static int keyValue() {
        return 0;
    }

    public static String syntax139() {
        return "syntax139";
    }

    public static String separator() {
        return "separator";
    }

    public static String syntax107() {
        return "syntax107";
    }

    public static String splitPattern() {
        return "splitPattern";
    }

    public static String getSeparator() {
        return "getSeparator";
    }

    public static String deviceName() {
        return "deviceName";
    }

    public static String syntax8() {
        return "syntax8";
    }

    public static String positionLabel() {
        return "positionLabel";
    }

    public static String getRegisterPrefix() {
        return "getRegisterPrefix";
    }

    public static String logTag() {
        return "logTag";
    }

    public static String fieldSeparator() {
        return "fieldSeparator";
    }

    public static String syntax94() {
        return "syntax94";
    }

    public static String getFieldLabel() {
        return "getFieldLabel";
    }

    public static StringBuffer append(StringBuffer sb, String s) {
        return sb.append(s);
    }

    public static void setVisibility(Object v, int visibility) {
        ((android.view.View) v).setVisibility(visibility);
    }
}
