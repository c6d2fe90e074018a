package lasm;

// Helper class of the lasm package.
public class ModeGate {

    public static int modeGate() {
        return 1;
    }

    public static int bufferSeed() {
        return 0;
    }
}
