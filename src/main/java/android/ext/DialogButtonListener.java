/*
 * On a button press, reads the current text of the held TextView, converts it with
 * JseReflectHelpers.toLuaValue and wraps it with SystemUtils.wrapText. The result goes to
 * MessageStrings.dispatch with false as the second argument.
 */
package android.ext;

import android.scripting.SystemUtils;
import android.codec.Strings;
import android.content.DialogInterface;
import android.lang.SearchRequestDispatcher;
import android.widget.TextView;

import com.fennovan.app.MessageStrings;

import luaj.lib.jse.JseReflectHelpers;

/**
 * Passes the shown text on when the dialog button is pressed.
 */
class DialogButtonListener implements DialogInterface.OnClickListener {
    final TextDialog parent;
    private final TextView textView;

    DialogButtonListener(TextDialog parent, TextView textView) {
        this.parent = parent;
        this.textView = textView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MessageStrings.dispatch(
                SystemUtils.wrapText(
                        JseReflectHelpers.toLuaValue(
                                SearchRequestDispatcher.getText(textViewOf(this)))), false);
    }

    /**
     * Returns the held text view when Strings.probe() is zero or more, otherwise null.
     */
    public static TextView textViewOf(Object tap) {
        TextView global = null;
        if (Strings.probe() >= 0) {
            global = ((DialogButtonListener) tap).textView;
        }
        return global;
    }
}
