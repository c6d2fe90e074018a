package lasm;

// Helper class of the lasm package.
public class ErrorLogger {

    public static int getLabelB() {
        return 0;
    }

    public static int getLabelA() {
        return 0;
    }
}
