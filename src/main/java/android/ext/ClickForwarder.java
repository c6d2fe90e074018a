/*
 * Adapts a NavButton into a click listener that hands each clicked view, with the owner from
 * getOwner, to ScriptHelper.handleClick instead of the button's own onClick.
 */
package android.ext;

import android.scripting.ScriptHelper;
import android.view.View;

import lasm.ViewBinder;

class ClickForwarder implements View.OnClickListener {

    final NavButton owner;

    ClickForwarder(NavButton owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View button) {
        ScriptHelper.handleClick(getOwner(this), button);
    }

    public static NavButton getOwner(Object owner) {
        return ViewBinder.checkOwner() > 0 ? ((ClickForwarder) owner).owner : null;
    }
}
