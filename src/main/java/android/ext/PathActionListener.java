package android.ext;

import android.helper.StringTable3;
import android.codec.CompatHelper;
import android.content.DialogInterface;
import android.fix.AccessibilityEventDispatcher;

import com.fennovan.app.Helpers;

/**
 * Handles the buttons of the CountdownTask dialog.
 */
class PathActionListener implements DialogInterface.OnClickListener {
    final CountdownTask owner;
    private final String path;

    PathActionListener(CountdownTask owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // -3 and -1 are the platform's neutral and positive button ids. Any other button does
        // nothing.
        switch (which) {
            case -3:
                CompatHelper.copyText(getPath(this));
                return;
            case -1:
                Helpers.showMessage(Helpers.getActivity(), null, getPath(this), StringTable3.getStringRes(2131165916));
                return;
            default:
                return;
        }
    }

    public static String getPath(Object obj) {
        PathActionListener this2 = (PathActionListener) obj;
        // Returns null whenever getFlagA() is zero or negative.
        if (AccessibilityEventDispatcher.getFlagA() <= 0) {
            return null;
        }
        return this2.path;
    }
}
