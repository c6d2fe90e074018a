package android.ext;

// ExportDialog of the program.
public class ExportDialog {
}
