package lasm;

// Helper class of the lasm package.
public class StreamHelpers {

    public static int getStreamMode() {
        return 1;
    }
}
