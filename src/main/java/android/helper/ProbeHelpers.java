package android.helper;

// Helper class of the android.helper package.
public class ProbeHelpers {

    public static int listFlag() {
        return 1;
    }

    public static int flag() {
        return 1;
    }

    public static int gate() {
        return 1;
    }

    public static int probeGate() {
        return 1;
    }

    public static int probeState() {
        return 1;
    }

    public static int getTotal() {
        return 1;
    }

    public static int state() {
        return 1;
    }

    public static int probeBound() {
        return 1;
    }

    public static int guardValue() {
        return 1;
    }

    public static int helperCode() {
        return 1;
    }

    public static int guard() {
        return 1;
    }

    public static int loadState() {
        return 1;
    }

    public static int getProbeState() {
        return -1;
    }

    public static int patternFlag() {
        return 1;
    }

    public static int helpersProbe() {
        return 1;
    }

    public static int flagB() {
        return 1;
    }

    public static int marker() {
        return 1;
    }

    public static String syntax87() {
        return "syntax87";
    }

    public static String footer() {
        return "footer";
    }

    public static String getSeparator() {
        return "getSeparator";
    }

    public static String defaultTitle() {
        return "defaultTitle";
    }

    public static String syntax169() {
        return "syntax169";
    }

    public static String syntax134() {
        return "syntax134";
    }

    public static String getServiceName() {
        return "getServiceName";
    }

    public static String header() {
        return "header";
    }

    public static String getLogTag() {
        return "getLogTag";
    }

    public static String probeTag() {
        return "probeTag";
    }

    public static String syntax135() {
        return "syntax135";
    }

    public static String sleepName() {
        return "sleepName";
    }

    public static String bufferPrefix() {
        return "bufferPrefix";
    }

    public static String syntax13() {
        return "syntax13";
    }
}
