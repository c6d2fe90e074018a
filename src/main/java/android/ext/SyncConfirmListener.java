/*
 * The positive-button handler for SyncController's confirmation dialog; each click it receives
 * calls the controller's load().
 */
package android.ext;

import android.content.DialogInterface;

class SyncConfirmListener implements DialogInterface.OnClickListener {
    final SyncController owner;

    SyncConfirmListener(SyncController owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.load();
    }
}
