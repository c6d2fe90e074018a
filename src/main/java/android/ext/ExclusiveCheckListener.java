/*
 * Checkbox listener for a TextStylePanel. When its button turns on, the panel's italic box is
 * cleared. On every change, checked or not, the bold box is set checked. The owner and both boxes
 * come from guarded static accessors.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.codec.CompatHelper;
import android.lang.KeyEventDispatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;

class ExclusiveCheckListener implements CompoundButton.OnCheckedChangeListener {

    public static TextStylePanel ownerOf(Object listener) {
        if (luaj.lib.jse.___15.___48() > 0) return ((ExclusiveCheckListener) listener).owner;
        return null;
    }

    public static CheckBox italicOf(Object owner) {
        if (ConditionalStrings.check() >= 0) return ((TextStylePanel) owner).italicBox;
        return null;
    }

    public static CheckBox boldOf(Object owner) {
        if (CompatHelper.check() > 0) return ((TextStylePanel) owner).boldBox;
        return null;
    }

    ExclusiveCheckListener(TextStylePanel owner) { this.owner = owner; }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        TextStylePanel owner = ownerOf(this);
        // Only clearing the italic box depends on isChecked; the next line forces the bold box on
        // in both states.
        if (isChecked) KeyEventDispatcher.setChecked(italicOf(owner), false);
        KeyEventDispatcher.setChecked(boldOf(owner), true);
    }

    final TextStylePanel owner;

}
