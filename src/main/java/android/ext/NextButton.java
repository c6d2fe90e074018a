/*
 * Toolbar button that moves forward through the PageChooser it was built with: a click calls
 * ConditionalStrings.nextPage on it, and a long click hands it to AppRuntimeUtils.longPress and
 * returns true, so the press is consumed. createButton also passes the new view to
 * ViewBinder.bind.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.helper.AppRuntimeUtils;
import android.view.View;
import android.widget.ImageView;

import lasm.ViewBinder;

public class NextButton extends NavButton implements View.OnLongClickListener {

    private final PageChooser chooser;

    public NextButton(PageChooser forWhat) {
        super((int) R.string.page_next, (int) R.drawable.i_page_next);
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
        ConditionalStrings.nextPage(getChooser(this));
    }

    @Override
    public boolean onLongClick(View v) {
        AppRuntimeUtils.longPress(getChooser(this));
        return true;
    }

    /**
     * Returns the chooser when ConditionalStrings.checkChooser() is positive, otherwise null.
     */
    public static PageChooser getChooser(Object owner) {
        return ConditionalStrings.checkChooser() > 0 ? ((NextButton) owner).chooser : null;
    }
}
