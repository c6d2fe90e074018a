package lasm;

// Helper class of the lasm package.
public class NumberHelper {

    public static int getNumberState() {
        return 1;
    }
}
