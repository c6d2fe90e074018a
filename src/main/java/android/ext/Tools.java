/*
 * Static helpers that mostly reach the application context through MainService.context, so
 * MainService.onCreate must have run first; getColor is the only one that checks for a null
 * context. Besides view, dialog and file helpers, it keeps a few static settings: flags, which
 * reset clears; a tool type and mode that setMode sets together; and the input method manager that
 * prepare looks up.
 */
package android.ext;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import java.io.File;

// Small view, dialog, resource and file helpers of the ext screens.
public class Tools {
	// Frame that hosts a view added to the floating window.
	public static class ViewWrapper extends FrameLayout {
		public ViewWrapper(Context context) { super(context); }
	}

	public static int defaultTextSize;
	public static InputMethodManager inputMethodManager;
	static int flags;
	static String toolType;
	static int toolMode;

	static Context context() { return MainService.context; }

	/**
	 * Only bit 4 of mode matters. When it is set, the file becomes readable by everyone; when it
	 * is clear, read permission is removed for everyone. For example, mode 6 allows reading and
	 * mode 3 denies it. The result is false when the permission could not be changed.
	 */
	public static boolean applyToFile(File file, int mode) { return file.setReadable((mode & 4) != 0, false); }
	/**
	 * Puts high into the upper 16 bits and the low 16 bits of low into the lower half; for example
	 * high 2 and low 0x10003 give 0x20003, since the upper bits of low are masked off and any bits
	 * of high above 16 are shifted out.
	 */
	public static int combineInts(int high, int low) { return (high << 16) | (low & 0xffff); }
	public static CharSequence concat(CharSequence[] parts) { return TextUtils.concat(parts); }
	public static int flags() { return flags; }
	public static String formatSize(Context context, long size) { return Formatter.formatFileSize(context, size); }
	/**
	 * The parent of the files directory, which is the app's own data directory.
	 */
	public static File getDataDir() { return context().getFilesDir().getParentFile(); }
	/**
	 * Returns def instead of throwing when no context has been set yet.
	 */
	public static int getColor(int resId, int def) { return context() == null ? def : context().getColor(resId); }
	public static void prepare() { inputMethodManager = (InputMethodManager) context().getSystemService(Context.INPUT_METHOD_SERVICE); }
	public static void reset() { flags = 0; }
	public static Context resolveContext(Context ctx) { return ctx.getApplicationContext(); }
	/**
	 * Converts dp to pixels with the display density; for example 8 dp at density 2.0 gives 16.
	 */
	public static float scale(float dp) { return dp * context().getResources().getDisplayMetrics().density; }
	public static void setBackground(View view, Drawable drawable) { view.setBackground(drawable); }
	public static void setFocusListener(View view, View.OnFocusChangeListener listener) { view.setOnFocusChangeListener(listener); }
	public static void setMode(String type, int mode) { toolType = type; toolMode = mode; }
	public static AlertDialog showDialog(AlertDialog dialog) { dialog.show(); return dialog; }
	/**
	 * The dialog must be an AlertDialog and the message a CharSequence, or the casts throw
	 * ClassCastException.
	 */
	public static boolean showDialog(DialogInterface dialog, int kind, Object message, View.OnClickListener listener) { ((AlertDialog) dialog).setMessage((CharSequence) message); ((AlertDialog) dialog).show(); return true; }
	public static String textOf(int resId) { return context().getString(resId); }
	/**
	 * Keeps the first max characters; for example "abcdef" with max 4 gives "abcd". A negative max
	 * makes subSequence throw.
	 */
	public static CharSequence truncate(CharSequence text, int max) { return text.length() > max ? text.subSequence(0, max) : text; }
}
