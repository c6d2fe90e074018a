package lasm;

// Helper class of the lasm package.
public class ArgHelper {

    public static int check() {
        return 1;
    }
}
