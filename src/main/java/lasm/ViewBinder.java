package lasm;

// Helper class of the lasm package.
public class ViewBinder {

    public static int checkOwner() {
        return 1;
    }
}
