/*
 * The positive-button handler of the dialog that entry 0 of the choice list opens. It reaches
 * MainService through ChoiceDialogListener and ChoiceMenuListener. Depending on the menu's enabled
 * flag, it either acts on the saved list adapter or reloads the list. It then writes the matching
 * enabled or disabled message as a new line to the current service's output.
 */
package android.ext;

import android.codec.RuntimeValueHelper;
import android.content.DialogInterface;
import android.helper.StringTable2;
import android.lang.PanelViewFactory;

import com.fennovan.app.Helpers;

import luaj.support.u791;

class ToggleClickListener implements DialogInterface.OnClickListener {
    final ChoiceDialogListener owner;

    ToggleClickListener(ChoiceDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ChoiceMenuListener l2 = owner.owner;

        MainService a = l2.service;
        if (l2.enabled) {
            u791._͎(a.savedListAdapter);
        } else {
            a.reloadList();
        }

        // Output is read from the service that Helpers.currentService() returns, not from the
        // menu's service; a null buffer means no message is written.
        OutputBuffer output = ((MainService) Helpers.currentService()).output;
        if (output != null) {
            StringTable2.appendNewLine(output, owner.owner.enabled
                    ? PanelViewFactory.enabledMessage()
                    : RuntimeValueHelper.disabledMessage());
        }
    }
}
