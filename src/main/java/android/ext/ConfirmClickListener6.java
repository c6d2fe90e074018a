/*
 * Confirm handler for the save dialog. It holds the host action and the bucket table that the save
 * flow built. When the user confirms, it passes that table to KeyEventDispatcher.saveEntries, then
 * writes a default command to the current target's report writer if one is returned.
 */
package android.ext;

import android.content.DialogInterface;
import android.helper.StringTable2;
import android.lang.KeyEventDispatcher;

import com.fennovan.app.Helpers;

import luaj.lib.LibStrings;
import luaj.support.ResourceStrings;

class ConfirmClickListener6 implements DialogInterface.OnClickListener {
    final ProcessSelectionAction host;
    /**
     * The result table from ProcessSelectionAction.saveFlags, set once at construction and read
     * only in onClick.
     */
    private final BucketTable selection;

    ConfirmClickListener6(ProcessSelectionAction host, BucketTable selection) {
        this.host = host;
        this.selection = selection;
    }

    public static BucketTable getSelection(Object listener) {
        if (!(LibStrings.isReady() < 0)) {
            return ((ConfirmClickListener6) listener).selection;
        }
        return null;
    }

    public static ReportWriter getWriter(Object owner) {
        if (ResourceStrings.computeMagicInt() < 0) {
            return ((MainService) owner).reportWriter;
        }
        return null;
    }

    @Override
    public void onClick(DialogInterface dialog, int type) {
        KeyEventDispatcher.saveEntries(getSelection(this));
        ReportWriter reportWriter = getWriter(Helpers.getCurrentTarget());
        // A null writer, either because getWriter's check failed or because the target has none,
        // skips only the write. The entries have already been saved.
        if (reportWriter != null) {
            StringTable2.writeTo(reportWriter, JaldeRel.ResourceStrings.defaultCommand());
        }
    }
}
