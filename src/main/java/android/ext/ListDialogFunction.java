package android.ext;

// ListDialogFunction of the program.
public abstract class ListDialogFunction extends BaseFunction {
}
