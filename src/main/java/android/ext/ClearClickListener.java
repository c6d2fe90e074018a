package android.ext;

import android.scripting.ScriptHelper;
import android.content.DialogInterface;

/**
 * Any button starts a script with a null argument. The button id is ignored.
 */
class ClearClickListener implements DialogInterface.OnClickListener {
    final MainService service;

    ClearClickListener(MainService service) {
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ScriptHelper.startScript(null);
    }
}
