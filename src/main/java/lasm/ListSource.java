package lasm;

// Helper class of the lasm package.
public class ListSource {

    public static int getLimit() {
        return -1;
    }
}
