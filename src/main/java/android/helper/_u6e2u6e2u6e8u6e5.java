/*
 * Five static methods take no input and return fixed integers: the first returns -1 and the
 * remaining four return 0, with no state shared between them.
 */
package android.helper;

// Helper class of the android.helper package.
public class _u6e2u6e2u6e8u6e5 {

    public static int _۟ۧ۠۠ۥ() {
        return -1;
    }

    public static int _ۣۥۡۧ() {
        return 0;
    }

    public static int _ۣ۟ۦۨۥ() {
        return 0;
    }

    public static int _ۢۦۢۡ() {
        return 0;
    }

    public static int _۟ۢۦۥۨ() {
        return 0;
    }
}
