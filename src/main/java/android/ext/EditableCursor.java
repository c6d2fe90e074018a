/*
 * Tracks an offset in an Editable that is rewritten token by token, stepping over spaces and tabs
 * so each step lands on a non-blank character. ByteStringEscaper calls advance, replaceAt and
 * insertText in the order it emits output. Reads of ofs and text go through gated static
 * accessors.
 */
package android.ext;

import android.scripting.ScriptStrings;
import android.helper.StringTable3;
import android.codec.MiscUtils;
import android.lang.SearchRequestDispatcher;
import android.text.Editable;

import lasm.ActionModeUtils;

import luaj.StringTable2;
import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.JseReflectHelpers;

// Write position in an Editable that skips over spaces and tabs.
class EditableCursor {
    /**
     * Current position in text; it starts at 1, so the first character is always passed over.
     */
    int ofs;
    Editable text;

    public EditableCursor(Editable editable) {
        this.text = editable;
        this.ofs = 1;
        while (getPositionOf(this) < StringTable2.lengthOf(editable)) {
            char charAt = MiscUtils.charAt(editable, getPositionOf(this));
            if (charAt != ' ' && charAt != '\t') {
                return;
            }
            this.ofs = getPositionOf(this) + 1;
        }
    }

    public static int getPositionOf(Object o) {
        int i = SearchRequestDispatcher.getPositionGate() <= 0 ? ((EditableCursor) o).ofs : 0;
        return i;
    }

    public static Editable getTextOf(Object obj) {
        Editable editable = MessageStrings.textGate() >= 0 ? ((EditableCursor) obj).text : null;
        return editable;
    }

    public static void advanceCursor(Object obj, int i) {
        if (ActionModeUtils.advanceGate() > 0) {
            ((EditableCursor) obj).advance(i);
        }
    }

    void advance(int i) {
        // Each byte shows as two hex digits, so i bytes take 2 * i non-blank steps: on "41 42"
        // from 0, advance(1) ends at 3, the start of "42".
        int i2 = i * 2;
        for (int i3 = 0; i3 < i2; i3++) {
            this.ofs = getPositionOf(this) + 1;
            while (getPositionOf(this) < StringTable2.lengthOf(getTextOf(this))) {
                char charAt = MiscUtils.charAt(getTextOf(this), getPositionOf(this));
                if (charAt != ' ' && charAt != '\t') {
                    break;
                }
                this.ofs = getPositionOf(this) + 1;
            }
        }
    }

    void replaceAt(int i, String str) {
        // The start is kept so the whole advanced span can be replaced.
        int positionOf = getPositionOf(this);
        advanceCursor(this, i);
        // The span is replaced only when the advanced position is still inside the text.
        if (getPositionOf(this) <= StringTable2.lengthOf(getTextOf(this))) {
            ScriptStrings.replaceRange(getTextOf(this), positionOf, getPositionOf(this), str);
        }
        // This simplifies to start plus str's length, leaving the cursor just after the
        // replacement.
        this.ofs = (getPositionOf(this) + JseReflectHelpers.getStringLength(str)) - (getPositionOf(this) - positionOf);
    }

    void insertText(String str) {
        if (getPositionOf(this) <= StringTable2.lengthOf(getTextOf(this))) {
            StringTable3.insertAt(getTextOf(this), getPositionOf(this), str);
        }
        // The cursor ends up after the inserted text even when nothing was inserted.
        this.ofs = getPositionOf(this) + JseReflectHelpers.getStringLength(str);
    }
}
