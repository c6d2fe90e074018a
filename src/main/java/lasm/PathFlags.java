package lasm;

// Helper class of the lasm package.
public class PathFlags {

    public static int getLastFeatureInt() {
        return 1;
    }
}
