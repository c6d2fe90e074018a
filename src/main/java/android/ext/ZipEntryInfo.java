/*
 * Holds a zip entry with its path and an optional comment. It gives a bracketed text form for
 * display or logging.
 */
package android.ext;

import android.fix.TextBuilders;
import android.helper.ConfigStrings;
import android.helper.StatusMessages;
import android.lang.PanelViewFactory;

import com.fennovan.app.MessageStrings;

import java.util.zip.ZipEntry;

import luaj.lib.StringConstants;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.ResourceStrings;
import luaj.support.Texts;

public class ZipEntryInfo {
    public ZipEntry entry;
    public String path;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public String comment;

    public ZipEntryInfo(ZipEntry entry, String path) {
        this.entry = entry;
        this.path = path;
    }

    @Override
    public String toString() {
        // Builds the text as a prefix, then an entry field, a separator, the path, a suffix, the
        // comment and finally ']'.
        return StatusMessages.toText(
                ConfigStrings.appendChar(
                        Texts.concat(
                                Texts.concat(
                                        Texts.concat(
                                                Texts.concat(
                                                        TextBuilders.appendValue(
                                                                new StringBuilder(TextBuilders.prefixText()), ScriptHelpers.getZipEntryField(this)), StringConstants.separatorText()), MessageStrings.getPath(this)), ResourceStrings.putHashSuffix()), PanelViewFactory.getComment(this)), ']'));
    }
}
