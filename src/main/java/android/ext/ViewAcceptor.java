/*
 * Focus handler for a TextStylePanel that accepts a focus event when the panel reports it is
 * editing, or otherwise only when the view is the panel's nameEdit field. It overrides
 * FocusAwareListener.handleFocus and ignores hasFocus, so gaining and losing focus are judged
 * alike.
 */
package android.ext;

import android.view.View;

import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib.jse._u82b;

class ViewAcceptor extends FocusAwareListener {

    public static TextStylePanel ownerOf(Object acceptor) {
        if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0) return ((ViewAcceptor) acceptor).owner;
        return null;
    }

    public static EditText nameEditOf(Object panel) {
        if (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() > 0) return ((TextStylePanel) panel).nameEdit;
        return null;
    }

    public static boolean isAllowed(Object panel) {
        if (_u82b.___76() >= 0) return TextStylePanel.isEditing((TextStylePanel) panel);
        return false;
    }

    ViewAcceptor(TextStylePanel owner) { this.owner = owner; }

    @Override
    protected boolean handleFocus(View view, boolean hasFocus) {
        TextStylePanel owner = ownerOf(this);
        // The || short-circuits, so nameEdit is not looked up while the panel is editing.
        return isAllowed(owner) || view == nameEditOf(owner);
    }

    final TextStylePanel owner;

}
