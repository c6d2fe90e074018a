/*
 * Background filter that turns typed path text into matching files for FileListAdapter.
 * performFiltering resolves the query into a path and lists the target directory's child names. It
 * then collects entries through PathSelector, passing the path field's limit, and returns them as
 * a File array. publishResults stores that array in the adapter and notifies it. Results with no
 * matches keep values null, which the adapter treats as no files.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.helper.StringTable;
import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.DeviceStrings;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.MiscUtils;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.widget.Filter;

import java.io.File;
import java.util.ArrayList;

import lasm.ActionModeTypedStarter;

import luaj.support.u789;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

class PathFilter extends Filter {

    public static String resolvePathOf(Object filter, Object constraint) {
        if (_u827._҆() > 0) return ((PathFilter) filter).resolvePath((CharSequence) constraint);
        return null;
    }

    public static FileListAdapter ownerOf(Object filter) {
        if (_u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() < 0) return ((PathFilter) filter).owner;
        return null;
    }

    public static File fileOf(Object entry) {
        if (ConditionalStrings.check() > 0) return ((FileEntry) entry).file;
        return null;
    }

    public static String nameOf(Object entry) {
        if (DeviceStrings.check() <= 0) return ((FileEntry) entry).name;
        return null;
    }

    public static void setFiles(Object adapter, Object files) {
        if (_u6e8u6e5u6e5u6e6._۠ۥۡۦ() < 0) ((FileListAdapter) adapter).files = (File[]) files;
    }

    public static Object valuesOf(Object results) {
        if (_u826._̯() >= 0) return ((Filter.FilterResults) results).values;
        return null;
    }

    public static int countOf(Object path) {
        if (StringTable.check() <= 0) return EditTextPath.limitOf((EditTextPath) path);
        return 0;
    }

    public static ArrayList listEntries(int max, Object dir, Object names, Object expected, boolean dirsOnly) {
        if (ActionModeTypedStarter.checkState() < 0) return PathSelector.collect(max, (java.io.File) dir, (String[]) names, (String) expected, dirsOnly);
        return null;
    }

    public static String[] listNames(Object dir) {
        if (ConfigFlags.isSkipped() <= 0) return PathSelector.childNames((java.io.File) dir);
        return null;
    }

    public static void notifyChanged(Object adapter) {
        if (_u6dfu6dfu6e5u6dfu6e7._ۣ۟۠ۢ۠() > 0) ((FileListAdapter) adapter).notifyDataSetChanged();
    }

    public static EditTextPath pathOwner(Object adapter) {
        if (SearchRequestDispatcher.check() <= 0) return FileListAdapter.pathOf(adapter);
        return null;
    }

    PathFilter(FileListAdapter owner) { this.owner = owner; }

    @Override
    protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
        FileListAdapter owner = ownerOf(this);
        // Anything other than a File array clears the adapter's list instead of failing a cast.
        // This includes the bare results returned for a null query.
        File[] files = (results == null || !(valuesOf(results) instanceof File[])) ? null : (File[]) valuesOf(results);
        setFiles(owner, files);
        notifyChanged(owner);
    }

    @Override
    protected Filter.FilterResults performFiltering(CharSequence query) {
        Filter.FilterResults results = new Filter.FilterResults();
        // A null query returns results with values null and count zero.
        if (query == null) return results;
        final String expected = resolvePathOf(this, query);
        java.io.File rawPath = new File(expected);
        // Absolute text is used as given; other text is turned into a canonical file.
        boolean absolute = ProbeUtils.startsWith(expected, _u6dfu6e3u6e4u6e2u6e4._۟ۤۧ۠ۨ());
        java.io.File target = absolute ? rawPath : MiscUtils.canonicalFile(rawPath);
        String sep = StringTable2.separator();
        // base is built from either ConfigFlags.rootPrefix or the raw path's name, together with
        // the separator. collect receives it as the expected text.
        String base = _u6e8u6e5u6e5u6e6._ۧ۠ۨۤ(absolute ? ConfigFlags.rootPrefix() : MessageStrings.getName(rawPath), sep);
        // Stops with empty results when the check on target fails, before any listing.
        if (!_u6e3u6e7u6e8u6e6._ۣ۟ۧ۠ۢ(target)) return results;
        String[] names = listNames(target);
        if (names == null || names.length <= 0) return results;
        // max is the EditTextPath limit of the adapter's path field and is passed to collect as
        // its first argument.
        int max = countOf(pathOwner(ownerOf(this)));
        java.util.ArrayList list = listEntries(max, target, names, base, true);
        int matched = StringTable3.sizeOf(list);
        // A lone entry whose name passes the comparison with base counts as no match. matched
        // drops from 1 to 0, and the empty results are returned.
        if (matched == 1 && u789._͐(nameOf((FileEntry) DeviceProbe.getItem(list, 0)), base)) matched = 0;
        if (matched <= 0) return results;
        File[] filtered = new File[matched];
        for (int i = 0; i < matched; i++) filtered[i] = fileOf((FileEntry) DeviceProbe.getItem(list, i));
        results.values = filtered;
        results.count = matched;
        return results;
    }

    private String resolvePath(CharSequence query) {
        // Null or empty text resolves to the same value used as the absolute prefix in
        // performFiltering; other text is converted by a luaj library call.
        return (query == null || StatusMessages.lengthOf(query) == 0) ? _u6dfu6e3u6e4u6e2u6e4._۟ۤۧ۠ۨ() : _u82b._ֺ(query);
    }

    final FileListAdapter owner;

}
