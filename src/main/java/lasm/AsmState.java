package lasm;

// Helper class of the lasm package.
public class AsmState {

    public static int counter() {
        return 1;
    }
}
