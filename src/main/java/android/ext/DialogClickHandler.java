package android.ext;

import android.helper.AppRuntimeUtils;
import android.helper.StringComparer;
import android.fix.ConfigFlags;
import android.lang.PanelViewFactory;
import android.lang.LangUtils;
import android.view.View;

import com.fennovan.app.Helpers;

import luaj.support.u789;

public class DialogClickHandler extends NavButton {
    static boolean flag1;
    static boolean flag2;
    static boolean flag3;
    static boolean flag4;

    static {
        flag1 = false;
        flag2 = true;
        flag3 = true;
        flag4 = true;
    }

    public DialogClickHandler() {
        super(2131165718, 2130837566);
    }

    /** Opens the script dialog only when both checked values differ from the reference text. */
    @Override
    public void onClick(View view) {
        // If either id equals the reference text, no dialog opens and LangUtils.ring is called
        // instead.
        if (StringComparer.compare(AppRuntimeUtils.getId(2131166036), PanelViewFactory.referenceText()) != 0
                && StringComparer.compare(AppRuntimeUtils.getId(2131166037), PanelViewFactory.referenceText()) != 0) {
            dispatchClick(new ScriptDialog(this), view);
            return;
        }
        LangUtils.ring();
    }

    public static void showAlert() {
        u789._ٍ(Helpers.mainService(), ConfigFlags.label(), 0, ConfigFlags.label());
    }

    /**
     * The click is forwarded only when the check passes, otherwise the dialog's onClick is never
     * reached.
     */
    public static void dispatchClick(Object obj, Object v) {
        if (luaj.lib.jse.___16.ׯ() >= 0) ((ScriptDialog) obj).onClick((View) v);
    }
}
