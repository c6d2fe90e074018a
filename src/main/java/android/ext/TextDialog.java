/*
 * Builds and shows a message dialog when run. It inflates a layout and fills its message view.
 * Buttons and a show listener are added according to the flag bits and the title, then the
 * AlertDialog is created, shown and widened. Mask 4 highlights a match in the message, mask 2
 * suppresses the default button, and mask 1 scrolls the message down once shown. For example,
 * flags 5 gives the highlight, the scroll and the default button.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.app.AlertDialog;
import android.helper.AppRuntimeUtils;
import android.helper.ProbeHelpers;
import android.helper.StatusMessages;
import android.common.StringTable2;
import android.helper.StringTable3;
import android.codec.MiscUtils;
import android.content.DialogInterface;
import android.fix.ScrollView;
import android.lang.SearchRequestDispatcher;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.DialogFactory;

import luaj.ContextHolder;
import luaj.lib.Messages;
import luaj.lib.LibStrings3;
import luaj.lib.LibProbe;
import luaj.lib.PlatformStrings;
import luaj.support.ResourceStrings;

class TextDialog implements Runnable {
    private final String message;
    private final int flags;
    private final String title;
    private final DialogInterface.OnClickListener listener;

    TextDialog(String message, int flags, String title, DialogInterface.OnClickListener listener) {
        this.message = message;
        this.flags = flags;
        this.title = title;
        this.listener = listener;
    }

    @Override
    public void run() {
        View v = StringTable2.inflateLayout(2130968584, null);
        TextView m = (TextView) ScriptStrings.findView(v, R.id.dialog_message);
        AppRuntimeUtils.setText(m, messageOf(this));
        // With mask 4, the text is replaced by a SpannableString in which the four characters
        // starting at the found index get a background color. Without a match, the plain text
        // stays.
        if ((flagsOf(this) & 4) != 0) {
            int r = SearchRequestDispatcher.indexOf(messageOf(this), 0x2063);
            if (r >= 0) {
                SpannableString text = new SpannableString(messageOf(this));
                Messages.applySpan(text, new BackgroundColorSpan(0xff880000), r, r + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                AppRuntimeUtils.setText(m, text);
            }
        }
        final ScrollView s = (ScrollView) ScriptStrings.findView(v, R.id.dialog_scroller);
        ActionModeFlags.setFlag(s, true);
        AlertDialog.Builder builder = DeviceProbe.applyView(DialogFactory.createBuilder(ContextHolder.get(), AppRuntimeUtils.getString(2131165341), null), v);
        if ((flagsOf(this) & 2) == 0) {
            // DialogButtonListener gets the message view, so a press forwards the text shown at
            // that moment.
            SystemUtils.setButton(builder, 2131165537, new DialogButtonListener(this, m));
        }
        // A non-null title becomes a positive button labeled with it and wired to the stored
        // listener.
        if (titleOf(this) != null) {
            ActionModeTypedStarter.setPositiveButton(builder, titleOf(this), listenerOf(this));
        }
        final AlertDialog d = ResourceStrings.create(builder);

        // The show listener is set before show() so that the first showing triggers the scroll.
        if ((flagsOf(this) & 1) != 0) {
            luaj.StringTable2.setOnShowListener(d, new ShowScrollListener(this, s));
        }
        StringTable3.show(d);
        Window w = PlatformStrings.getWindow(d);
        WindowManager.LayoutParams p = ProbeHelpers.windowParams(w);
        // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the full width. The
        // params are read after show() and written back with applyLayout.
        p.width = -1;
        LibStrings3.applyLayout(w, p);
    }

    /**
     * Returns the flag bits when MiscUtils.probe() is positive, otherwise 0. A value of 0 turns
     * off the highlight and the scroll but keeps the default button.
     */
    public static int flagsOf(Object tap) {
        int global = 0;
        if (MiscUtils.probe() > 0) {
            global = ((TextDialog) tap).flags;
        }
        return global;
    }

    /**
     * Returns the message when LibProbe.probe() is negative, otherwise null.
     */
    public static String messageOf(Object tap) {
        String result = null;
        if (LibProbe.probe() < 0) {
            result = ((TextDialog) tap).message;
        }
        return result;
    }

    public static DialogInterface.OnClickListener listenerOf(Object tap) {
        DialogInterface.OnClickListener result = null;
        if (StatusMessages.probe() > 0) {
            result = ((TextDialog) tap).listener;
        }
        return result;
    }

    public static String titleOf(Object tap) {
        String global = null;
        if (com.fennovan.app.ResourceStrings.probe() >= 0) {
            global = ((TextDialog) tap).title;
        }
        return global;
    }
}
