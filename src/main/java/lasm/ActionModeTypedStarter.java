/*
 * Constant accessors with no fields, parameters or side effects: seventeen int methods return -1,
 * eight return 0, and seven String methods return a literal matching the method's own name.
 * Nothing is computed or stored, so results do not depend on call order or on any other class.
 */
package lasm;

// Helper class of the lasm package.
public class ActionModeTypedStarter {

    /**
     * Returns -1, the same negative constant returned by each int method down to guardTask.
     */
    public static int starterProbe() {
        return -1;
    }

    public static int getStarterState() {
        return -1;
    }

    public static int checkBitIndex() {
        return -1;
    }

    public static int state() {
        return -1;
    }

    public static int guardValue() {
        return -1;
    }

    public static int colorFlag() {
        return -1;
    }

    public static int getFlagValue() {
        return -1;
    }

    public static int guard() {
        return -1;
    }

    public static int flagValue() {
        return -1;
    }

    public static int offset() {
        return -1;
    }

    public static int starterBound() {
        return -1;
    }

    public static int starter() {
        return -1;
    }

    public static int getStartCode() {
        return -1;
    }

    public static int typedFlag() {
        return -1;
    }

    public static int checkState() {
        return -1;
    }

    public static int starterState() {
        return -1;
    }

    public static int guardTask() {
        return -1;
    }

    /**
     * From here through getKeyE the int methods return 0 instead of -1.
     */
    public static int lengthValue() {
        return 0;
    }

    public static int keySeed() {
        return 0;
    }

    public static int offsetKey() {
        return 0;
    }

    public static int lengthKey() {
        return 0;
    }

    public static int lookupKey() {
        return 0;
    }

    public static int accessSeed() {
        return 0;
    }

    public static int openSeed() {
        return 0;
    }

    public static int getKeyE() {
        return 0;
    }

    /**
     * Each String method returns its own name as literal text, so two different methods always
     * give two different strings.
     */
    public static String clipboardName() {
        return "clipboardName";
    }

    public static String syntax161() {
        return "syntax161";
    }

    public static String getLabelText() {
        return "getLabelText";
    }

    public static String keyLabel() {
        return "keyLabel";
    }

    public static String nameSuffix() {
        return "nameSuffix";
    }

    public static String syntax110() {
        return "syntax110";
    }

    public static String syntax83() {
        return "syntax83";
    }
}
