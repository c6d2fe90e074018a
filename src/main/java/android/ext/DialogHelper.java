package android.ext;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;

// Shows the program's dialogs on the main thread and keeps the open ones so they can all be closed.
public class DialogHelper {
	static final Handler handler = new Handler(Looper.getMainLooper());
	static final ArrayList<AlertDialog> shown = new ArrayList<>();
	static int dialogCount;

	public static void decrementDialogCount() { dialogCount--; }

	public static boolean dismissAllDialogs() {
		boolean any = !shown.isEmpty();
		for (AlertDialog d : new ArrayList<>(shown)) d.dismiss();
		shown.clear();
		return any;
	}

	public static void postBuilderShow(AlertDialog.Builder builder) { handler.post(() -> prepareDialog(builder.create()).show()); }

	public static AlertDialog prepareDialog(AlertDialog dialog) {
		shown.add(dialog);
		dialogCount++;
		dialog.setOnDismissListener(d -> shown.remove(dialog));
		return dialog;
	}

	public static void showBuilderIn(AlertDialog.Builder builder, Context context) { prepareDialog(builder.create()).show(); }

	// Shows the dialog; when timed it runs the task and closes the dialog after five seconds.
	public static boolean showWithTimeout(AlertDialog dialog, Runnable task, boolean timed) {
		prepareDialog(dialog).show();
		if (timed) handler.postDelayed(() -> { dialog.dismiss(); task.run(); }, 5000);
		return true;
	}
}
