/*
 * Collects text pieces in a list and joins them on build, each piece either appended directly or
 * produced by splitting a template at every placeholder and inserting the matching argument
 * between the pieces.
 */
package android.ext;

import android.helper.MessageStrings;
import android.codec.Strings;
import android.codec.MiscUtils;

import java.util.ArrayList;
import java.util.List;

import luaj.ListUtils;
import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.Messages;
import luaj.lib.LibStrings3;
import luaj.lib.jse.JseReflectHelpers;

public class TextBuilder {
    private final List parts = new ArrayList();

    public static List partsOf(final Object obj) {
        if (MessageStrings.level() <= 0) {
            return ((TextBuilder) obj).parts;
        }
        return null;
    }

    public TextBuilder append(CharSequence text) {
        LibStrings3.addPart(partsOf(this), text);
        return this;
    }

    /**
     * For a two-character placeholder P, template aPbPc with args x and y adds a, x, b, y, c. The
     * template tail is added even when empty, and a template with no placeholder is added whole.
     * Each placeholder takes the next argument, so more placeholders than args throws
     * ArrayIndexOutOfBoundsException, while extra args are ignored.
     */
    public TextBuilder appendTemplate(String template, CharSequence... args) {
        int index = 0;
        int placeholderIndex = 0;
        int previousIndex = 0;

        do {
            placeholderIndex = Strings.indexOf(template, LibStrings2.placeholder(), previousIndex);
            if (placeholderIndex < 0) {
                LibStrings3.addPart(partsOf(this), MiscUtils.substring(template, previousIndex, JseReflectHelpers.getStringLength(template)));
                return this;
            } else {
                LibStrings3.addPart(partsOf(this), MiscUtils.substring(template, previousIndex, placeholderIndex));
                LibStrings3.addPart(partsOf(this), args[index]);
                index = index + 1;
                // skip past the two-character placeholder
                previousIndex = placeholderIndex + 2;
            }
        } while (true);
    }

    public CharSequence build() {
        // The array is sized from the current part count, so toArray fills it exactly before
        // concat joins the parts in insertion order.
        return StringConstants.concat((CharSequence[]) Messages.toArray(partsOf(this),
                new CharSequence[ListUtils.sizeOf(partsOf(this))]));
    }

    public int size() {
        return ListUtils.sizeOf(partsOf(this));
    }
}
