/*
 * Puts the stored text on the system clipboard as both the clip label and its content, whichever
 * button was pressed. The clipboard service is reached through MainService.context, which
 * MainService.onCreate must already have set.
 */
package android.ext;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;

// Dialog button that copies its text to the clipboard.
public class TextClickListener implements DialogInterface.OnClickListener {
	final String text;

	public TextClickListener(String text) { this.text = text; }

	@Override
	public void onClick(DialogInterface dialog, int which) {
		((ClipboardManager) MainService.context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(text, text));
	}
}
