/*
 * Holds one page history entry, made of its offset, text, an optional icon path and an item index.
 * It builds the two-part label the chooser shows: the offset formatted by
 * ResourceStrings.formatSize in the safe_green color, followed by a prefix and the entry text.
 */
package android.ext;

import android.helper.ConfigStrings;
import android.helper.StatusMessages;
import android.codec.MiscUtils;
import android.fix.FixUtils;

import com.fennovan.app.MessageStrings;

import luaj.lib.PlatformStrings;
import luaj.lib.StringConstants;
import luaj.lib.jse.ConditionalHelpers;
import luaj.support.ResourceStrings;

public class PageItem {

    long offset;
    private CharSequence text;
    String iconPath;
    /**
     * Item index passed along with the offset when the chooser shows this page.
     */
    int index;

    public PageItem(long offset, CharSequence text, String iconPath, int index) {
        this.offset = offset;
        this.text = text;
        this.iconPath = iconPath;
        this.index = index;
    }

    public CharSequence getLabel() {
        return StringConstants.join(new CharSequence[]{ConfigStrings.wrap(ResourceStrings.formatSize(getOffset(this), 0), MessageStrings.getString(R.color.safe_green)), ConfigStrings.wrap(StatusMessages.toText(FixUtils.append(new StringBuilder(MiscUtils.prefix()), getText(this))), -1)});
    }

    public static CharSequence getText(Object owner) {
        return ConditionalHelpers.checkText() > 0 ? ((PageItem) owner).text : null;
    }

    /**
     * Returns the field when PlatformStrings.checkOffset() is at most zero, otherwise 0.
     */
    public static long getOffset(Object owner) {
        return PlatformStrings.checkOffset() <= 0 ? ((PageItem) owner).offset : 0L;
    }
}
