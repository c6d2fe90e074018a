package android.ext;

// AlertDialogTask of the program.
public class AlertDialogTask {
}
