/*
 * Checkbox listener that clears a TextStylePanel's lock box whenever its button becomes checked.
 * Turning this box on always turns the lock box off, while turning it off leaves the lock box
 * unchanged.
 */
package android.ext;

import android.helper.StatusMessages;
import android.lang.KeyEventDispatcher;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.fennovan.app.ResourceStrings;

class SingleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public static CheckBox lockOf(Object owner) {
        if (ResourceStrings.check() > 0) return ((TextStylePanel) owner).lockBox;
        return null;
    }

    public static TextStylePanel ownerOf(Object listener) {
        if (StatusMessages.check() >= 0) return ((SingleCheckListener) listener).owner;
        return null;
    }

    SingleCheckListener(TextStylePanel owner) { this.owner = owner; }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // ownerOf is resolved only when isChecked is true, so unchecking never touches the panel.
        if (isChecked) KeyEventDispatcher.setChecked(lockOf(ownerOf(this)), false);
    }

    final TextStylePanel owner;

}
