/*
 * List adapter for a path field's suggestions. It holds the File array that its PathFilter fills
 * in, reports that array's size and inflates one row per file showing a prefixed name. It starts
 * empty, with files null and a count of zero, until the filter publishes results. getFilter
 * returns the single PathFilter created with each adapter.
 */
package android.ext;

import JaldeRel.ResourceStrings;

import android.scripting.ScriptStrings;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.AppRuntimeUtils;
import android.helper.StatusMessages;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.io.File;

import lasm.ArgHelper;

import luaj.support.u789;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e8u6e5u6e5u6e6;

class FileListAdapter extends BaseAdapter implements Filterable {

    public static File[] filesOf(Object adapter) {
        if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0) return ((FileListAdapter) adapter).files;
        return null;
    }

    public static Object itemAt(Object adapter, int i) {
        if (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() >= 0) return ((FileListAdapter) adapter).getItem(i);
        return null;
    }

    public static Filter filterOf(Object adapter) {
        if (AppRuntimeUtils.check() < 0) return ((FileListAdapter) adapter).filter;
        return null;
    }

    public static EditTextPath pathOf(Object adapter) {
        if (ArgHelper.check() > 0) return ((FileListAdapter) adapter).path;
        return null;
    }

    final EditTextPath path;
    /**
     * PathFilter.publishResults replaces the whole array; null means no matches and is treated as
     * empty below.
     */
    File[] files = null;

    public FileListAdapter(EditTextPath editPath) { path = editPath; }

    @Override
    public int getCount() {
        File[] items = filesOf(this);
        return items == null ? 0 : items.length;
    }

    @Override
    public Filter getFilter() { return filterOf(this); }

    @Override
    public Object getItem(int i) {
        File[] items = filesOf(this);
        // Negative or out-of-range positions yield null instead of throwing; with three files,
        // getItem(3) and getItem(-1) both return null.
        return (items == null || i < 0 || i >= items.length) ? null : items[i];
    }

    @Override
    public long getItemId(int i) { return i; }

    @Override
    public View getView(int i, View v, ViewGroup parent) {
        // A recycled row is reused; a new row is inflated only when the list passes none.
        if (v == null) v = ConfigStrings.inflate(2130968594, parent, false);
        Object item = itemAt(this, i);
        // A null item leaves the row's text untouched, so a recycled row keeps whatever name it
        // showed before.
        if (item instanceof File) {
            TextView tv = (TextView) ScriptStrings.findViewById(v, R.id.file_row_name);
            File f = (File) item;
            AppRuntimeUtils.setText(tv, StatusMessages.format(u789.Ԭ(
                    new StringBuilder(ResourceStrings.getPrefix()),
                    MessageStrings.getName(f))));
        }
        return v;
    }

    final Filter filter = new PathFilter(this);

}
