/*
 * Dialog click handler that stores the clicked index as the host action's chosen type, then runs
 * the host's save flow again so that it takes the branch that uses that choice instead of asking
 * again.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.codec.Strings;
import android.content.DialogInterface;

class ChoiceClickListener2 implements DialogInterface.OnClickListener {
    final ProcessSelectionAction host;

    ChoiceClickListener2(ProcessSelectionAction host) {
        this.host = host;
    }

    public static ProcessSelectionAction getHost(Object listener){
        if (!(Strings.isReady() <= 0)) {
            return ((ChoiceClickListener2) listener).host;
        }
        return null;
    }

    public static void saveFlagsOf(Object action) {
        if (!(DeviceProbe.probeLevel() < 0)) {
            ((ProcessSelectionAction) action).saveFlags();
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int type) {
        // The choice has to be stored before saveFlags runs, because saveFlags reads
        // selectedChoice to decide between showing the dialog and building the result.
        ChoiceClickListener2.getHost(this).selectedChoice = type;
        saveFlagsOf(getHost(this));
    }
}
