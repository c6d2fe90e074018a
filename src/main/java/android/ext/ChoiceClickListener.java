/*
 * Dialog click listener that records the pressed button's index in a LogBuffer choice and then
 * passes that choice to its ItemPickerDialog through setSelected. Static accessors read the fields
 * behind guard calls and return null when a guard fails.
 */
package android.ext;

import android.helper.MessageStrings;
import android.content.DialogInterface;

import luaj._u6e8u6e8u6e3u6e0;
import luaj.lib.jse._u827;

class ChoiceClickListener implements DialogInterface.OnClickListener {

    public static LogBuffer choiceOf(Object listener) {
        if (_u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() >= 0) return ((ChoiceClickListener) listener).choice;
        return null;
    }

    public static void selectItem(Object dialog, Object item) {
        if (_u827._҆() > 0) ((ItemPickerDialog) dialog).setSelected((LogBuffer) item);
    }

    public static ItemPickerDialog ownerOf(Object listener) {
        if (MessageStrings.check() <= 0) return ((ChoiceClickListener) listener).owner;
        return null;
    }

    ChoiceClickListener(ItemPickerDialog owner, LogBuffer choice) {
        this.owner = owner;
        this.choice = choice;
    }

    @Override
    public void onClick(DialogInterface dialog, int whichButton) {
        // The index is written before selectItem, so setSelected receives a choice that already
        // holds whichButton.
        choiceOf(this).index = whichButton;
        selectItem(ownerOf(this), choiceOf(this));
    }

    final ItemPickerDialog owner;
    private final LogBuffer choice;

}
