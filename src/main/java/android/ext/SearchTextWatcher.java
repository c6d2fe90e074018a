/*
 * Text watcher for a TextStylePanel field. On each text change it forces the panel's bold box
 * checked and queries the panel's editing state. Both onTextChanged and afterTextChanged route
 * through refreshOwner, so one edit refreshes twice; beforeTextChanged does nothing.
 */
package android.ext;

import android.scripting.EnvProbe;
import android.app._u6e1u6e5u6e1u6e1;
import android.lang.KeyEventDispatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.CheckBox;

import luaj.support.u789;

class SearchTextWatcher implements TextWatcher {

    public static TextStylePanel ownerOf(Object watcher) {
        if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) return ((SearchTextWatcher) watcher).owner;
        return null;
    }

    public static boolean isOwnerEditing(Object owner) {
        if (u789._̩() > 0) return TextStylePanel.isEditing((TextStylePanel) owner);
        return false;
    }

    public static CheckBox boldBoxOf(Object owner) {
        if (EnvProbe.check() >= 0) return ((TextStylePanel) owner).boldBox;
        return null;
    }

    public static void refreshOwner(Object watcher) {
        // Calls the private refresh only when the ConstantStrings guard is zero or negative;
        // otherwise the change is ignored.
        if (ConstantStrings.check() <= 0) ((SearchTextWatcher) watcher).refresh();
    }

    SearchTextWatcher(TextStylePanel owner) { this.owner = owner; }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        refreshOwner(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void afterTextChanged(Editable s) {
        refreshOwner(this); 
    }

    private void refresh() {
        TextStylePanel owner = ownerOf(this);
        KeyEventDispatcher.setChecked(boldBoxOf(owner), true);
        isOwnerEditing(owner);
    }

    final TextStylePanel owner;

}
