package lasm;

// Helper class of the lasm package.
public class StarterCodeHolder {

    public static int starterCode() {
        return -1;
    }
}
