/*
 * Identifies an entry by its name and numeric id, plus a label that takes no part in equality or
 * hashing. hashCode combines the name hash with the characters of the id's string form. It
 * computes this once and caches it in hash.
 */
package android.ext;

import android.helper.StatusMessages;
import android.codec.RuntimeValueHelper;

import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.support.Texts;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.ListenerBinder;

import app.lua.LuaScriptUtils;

final class KeyEntry {
    final String name;
    final int id;
    /**
     * Zero means the hash has not been computed yet.
     */
    int hash = 0;

    String label;

    public KeyEntry(String name, int id, String label) {
        this.name = name;
        this.id = id;
        this.label = label;
    }

    public static String getName(Object o) {
        return ListenerBinder.state() > 0 ? ((KeyEntry) o).name : null;
    }

    public static int getId(Object o) {
        return ActionModeTypedStarter.state() < 0 ? ((KeyEntry) o).id : 0;
    }

    public static int getHash(Object o) {
        return LuaScriptUtils.state() > 0 ? ((KeyEntry) o).hash : 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two entries match when their ids are equal and Texts.equalTexts accepts their names; the
        // label is ignored.
        return (o instanceof KeyEntry)
            && (getId(this) == getId(((KeyEntry)o)))
            && Texts.equalTexts(getName(this), getName(((KeyEntry)o)));
    }

    @Override
    public int hashCode() {
        int h = getHash(this);
        // A computed value of zero cannot be told apart from the unset state, so such an entry
        // recomputes its hash on every call.
        if (h == 0) {
            h = SearchEventDispatcher.hashName(getName(this));
            // The id is turned into a string so its characters can be folded into the name hash
            // one by one.
            final String sid = StatusMessages.formatKey(LibStrings2.appendId(new StringBuilder(RuntimeValueHelper.initialCapacity()), getId(this)));
            int l = JseReflectHelpers.getStringLength(sid);
            for(int i = 0; i < l; ++i) {
                // Uses the usual 31-multiplier fold: for sid "12", h becomes (h*31+'1')*31+'2'.
                h = h * 31 + LibStrings.charAt(sid, i);
            }
            this.hash = h;
            return h;
        }

        return h;
    }

    @Override
    public String toString() {
        return getName(this);
    }
}
