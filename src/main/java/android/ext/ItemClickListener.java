/*
 * Handles taps in a list dialog owned by a ScriptRunController. One index, given at construction,
 * shows a hint toast and does not dismiss the dialog. Any other index takes that entry as a
 * LogRecord, applies it to the owner and marks the owner busy. It then dismisses the dialog and
 * posts the owner's pending callback once, after clearing it.
 */
package android.ext;

import android.content.DialogInterface;
import android.fix.ConfigFlags;
import android.fix.FixFlags;

import com.fennovan.app.MessageStrings;
import com.fennovan.app.ResourceStrings;

import java.util.List;

import lasm.ActionModeFlags;

import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.jse.AlphaHelpers;

class ItemClickListener implements DialogInterface.OnClickListener {
    ItemClickListener(ScriptRunController owner, int index, List items) {
        this.owner = owner;
        this.position = index;
        this.items = items;
    }
    
    private final int position;
    private final List items;
    final ScriptRunController owner;
    
    @Override
    public void onClick(DialogInterface dialog, int index) {
        // The reserved position only shows a hint and keeps the dialog open.
        if (index == positionOf(this)) {
            ConfigFlags.showToast(R.string.qm_macro_dialog_menu_tip2);
        }
        else {
            // The dialog index is used directly as the list index, so items must line up with the
            // dialog's rows.
            dispatchSelect(ownerOf(this), (LogRecord) MessageStrings.getItem(itemsOf(this), index));
            ownerOf(this).busy = true;
            ActionModeFlags.dismissDialog(dialog);
            Runnable pending = pendingOf(ownerOf(this));
            // The field is cleared before posting, so a second selection cannot post the same
            // callback again; if it is null, nothing is posted.
            if (pending != null) {
                ownerOf(this).pendingCallback = null;
                LibStrings3.post(pending);
            }
        }
    }

	public static void dispatchSelect(Object ref, Object info) {
		// applyInfo runs only when the guard flag is positive; otherwise the selection is silently
		// dropped.
		if (FixFlags.guardFlag() > 0) {
			((ScriptRunController) ref).applyInfo((LogRecord) info);
		}
	}

	public static Runnable pendingOf(Object ref) {
		return (ResourceStrings.contextGuard() >= 0) ? ((ScriptRunController) ref).pendingCallback : null;
	}

	public static int positionOf(Object ref) {
		return (LibStrings2.positionGuard() >= 0) ? ((ItemClickListener) ref).position : 0;
	}

	public static ScriptRunController ownerOf(Object ref) {
		return (AlphaHelpers.zeroHash() >= 0) ? ((ItemClickListener) ref).owner : null;
	}

	public static List itemsOf(Object ref) {
		return (LibStrings3.itemsGuard() > 0) ? ((ItemClickListener) ref).items : null;
	}
}
