package android.ext;

// ExportDialog of the program.
public class ExportDialog extends BaseDialog {
	public ExportDialog(int iconResId, int textResId) { super(iconResId, textResId); }

	@Override
	public void handleButton(android.content.DialogInterface dialog, int which) { dialog.dismiss(); }

}
