/*
 * Click handler that replaces the speeds input with a default text.
 */
package android.ext;

import android.codec.MiscUtils;
import android.lang.SearchRequestDispatcher;
import android.view.View;

import luaj.support.Texts;

class SpeedsClickListener implements View.OnClickListener {
    final ConfigListAdapter adapter;
    private final EditTextSpeeds speeds;

    SpeedsClickListener(ConfigListAdapter adapter, EditTextSpeeds uploadSpeeds) {
        this.adapter = adapter;
        this.speeds = uploadSpeeds;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; the field comes through getSpeeds, which yields null unless
        // textState() is positive.
        MiscUtils.applyText(getSpeeds(this), SearchRequestDispatcher.getDefaultText());
    }

    public static EditTextSpeeds getSpeeds(Object _this) {
        return Texts.textState() > 0 ? ((SpeedsClickListener) _this).speeds : null;
    }
}
