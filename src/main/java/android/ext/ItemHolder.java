/*
 * Pairs a KeyEntry with a checked flag; its text form is the entry's own toString.
 */
package android.ext;

import android.app.StringProvider;
import android.codec.Strings;

class ItemHolder {
    KeyEntry item;
    boolean checked;

    public ItemHolder(KeyEntry item, boolean checked) {
        this.item = item;
        this.checked = checked;
    }

    public static KeyEntry getItem(Object o) {
        return StringProvider.state() >= 0 ? ((ItemHolder) o).item : null;
    }

    public static String itemText(Object o) {
        // Calls toString on the entry only while Strings.state() is non-negative, and returns null
        // otherwise.
        return Strings.state() >= 0 ? ((KeyEntry) o).toString() : null;
    }

    @Override
    public String toString() {
        return itemText(getItem(this));
    }
}
