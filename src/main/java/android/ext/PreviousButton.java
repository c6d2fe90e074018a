/*
 * Toolbar button that moves back through the PageChooser it was built with: a click calls
 * StringTable.previousPage on it, and a long click hands it to AppRuntimeUtils.longPress and
 * returns true, so the press is consumed. createButton also passes the new view to
 * ViewBinder.bind.
 */
package android.ext;

import android.helper.AppRuntimeUtils;
import android.bridge.StringTable;
import android.view.View;
import android.widget.ImageView;

import lasm.ViewBinder;

import luaj.lib.LibStrings3;

public class PreviousButton extends NavButton implements View.OnLongClickListener {

    private final PageChooser chooser;

    public PreviousButton(PageChooser forWhat) {
        super((int) R.string.page_previous, (int) R.drawable.i_page_previous);
        this.chooser = forWhat;
    }

    @Override
    public ImageView createButton(boolean isEnabled) {
        ImageView image = super.createButton(isEnabled);
        ViewBinder.bind(image, this);
        return image;
    }

    @Override
    public void onClick(View view) {
        StringTable.previousPage(getChooser(this));
    }

    @Override
    public boolean onLongClick(View v) {
        AppRuntimeUtils.longPress(getChooser(this));
        return true;
    }

    /**
     * Returns the chooser when LibStrings3.checkChooser() is positive, otherwise null.
     */
    public static PageChooser getChooser(Object owner) {
        return LibStrings3.checkChooser() > 0 ? ((PreviousButton) owner).chooser : null;
    }
}
