/*
 * Keeps a browser-style history of up to 100 visited pages, each a PageItem with an offset, label
 * text and an item index, plus a 1-based cursor to the current one. insertItem drops any forward
 * history and appends a new current entry. previousPage and nextPage move through PageNavigator,
 * and showChooser lists every entry in a dialog whose pick returns to onClick, which moves the
 * cursor and shows that page in the current log.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.ResourceStrings;

import android.shared.ScriptStrings;
import android.scripting.SystemUtils;
import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.bridge.MessageStrings;
import android.helper.StatusMessages;
import android.bridge.StringTable2;
import android.helper.StringTable3;
import android.codec.BootstrapUtils;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.lang.SearchRequestDispatcher;
import android.widget.ListView;

import com.fennovan.app.Helpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;

import luaj.ListHelper;
import luaj.lib.LibStrings3;
import luaj.lib.LogLookup;
import luaj.lib.Messages;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.StringBuilderUtil;

import app.lua.LookupStrings;

public class PageChooser implements DialogInterface.OnClickListener {

    /**
     * 1-based position of the current entry, so list element index - 1 is current; 0 means no
     * entry is current.
     */
    private int index = 0;
    private final List entries = new ArrayList();

    /**
     * Offset of the current entry, or 0 when the cursor is 0 or past the end of the list.
     */
    public long currentOffset() {
        int count = ListHelper.size(getEntries(this));
        if (getIndex(this) > 0 && getIndex(this) <= count) {
            return getOffset((PageItem) com.fennovan.app.MessageStrings.get(getEntries(this), getIndex(this) - 1));
        }
        return 0L;
    }

    /**
     * Appends with item index 0 through ActionModeTypedStarter.insertItem.
     */
    public boolean addItem(long offset, CharSequence text) {
        return ActionModeTypedStarter.insertItem(this, offset, text, 0);
    }

    /**
     * With 5 entries and index 3, entries 4 and 3 are removed from the end, count becomes 3, index
     * becomes 4 and the new item is entry 4 of 4, so the old forward pages are gone.
     */
    public boolean insertItem(long offset, CharSequence text, int itemIndex) {
        int count = ListHelper.size(getEntries(this));
        // Drop every entry after the current one before appending
        if (getIndex(this) < count) {
            count--;
            // Removes from the end so the positions still to be removed stay valid.
            while (count >= getIndex(this)) {
                LibStrings3.removeAt(getEntries(this), count);
                count--;
            }
            count = getIndex(this);
        }
        // Keep at most 100 entries by discarding the oldest
        if (count >= 100) {
            // Moves the cursor down with the removed head so that, after the increment below, it
            // lands on the new item at position 100.
            index = getIndex(this) - 1;
            LibStrings3.removeAt(getEntries(this), 0);
        }
        index = getIndex(this) + 1;
        String title;
        // The current log record's message, or null when none is found, is stored as the item's
        // iconPath, which showChooser later loads as an icon.
        LogRecord currentLog = LogLookup.find(Helpers.currentLog());
        if (currentLog != null) {
            title = luaj.StringTable2.getMessage(currentLog);
        } else {
            title = null;
        }
        return LibStrings3.add(getEntries(this), new PageItem(offset, text, title, itemIndex));
    }

    /**
     * An empty history shows a toast instead of an empty dialog.
     */
    public void showChooser() {
        int pageCount = ListHelper.size(getEntries(this));
        if (pageCount == 0) {
            ResourceStrings.showToast(R.string.page_empty_info);
            return;
        }
        CharSequence[] items = new CharSequence[pageCount];
        Drawable[] icons = new Drawable[pageCount];
        // Entries that share a path load their drawable once per dialog.
        HashMap<String, Drawable> iconCache = new HashMap();
        for (int i = 0; i < pageCount; i++) {
            PageItem page1 = (PageItem) com.fennovan.app.MessageStrings.get(getEntries(this), i);
            items[i] = LookupStrings.getLabel(page1);
            if (getIconPath(page1) != null) {
                Drawable iconDrawable = (Drawable) ScriptHelpers.getMapValue(iconCache, getIconPath(page1));
                if (iconDrawable == null) {
                    try {
                        iconDrawable = ScriptStrings.loadDrawable(SystemUtils.wrapPath(PlatformStrings.toFile(ScriptStrings.toPath(getIconPath(page1))),
                                ConfigStrings.defaultDensity()));
                    } catch (Throwable t) {
                        // A failed load is logged and that entry is shown without an icon.
                        LookupStrings.logError(StatusMessages.toText(StringBuilderUtil.append(new StringBuilder(BootstrapUtils.prefix()), getIconPath(page1))), t);
                    }
                    ActionModeTypedStarter.put(iconCache, getIconPath(page1), iconDrawable);
                }
                icons[i] = iconDrawable;
            }
        }
        // The list preselects the current entry at index - 1 and reports picks to onClick; the
        // close button has no listener of its own.
        AlertDialog dialog = luaj.support.ResourceStrings.createDialog(ConditionalStrings.wrap(LookupStrings.buildDialog(StringBuilderUtil.setMessage(_u6e1u6e5u6e1u6e1._۟ۤۨۧۥ(ResourceStrings.titleText()), SearchRequestDispatcher.resolve(R.string.page_chooser_info)), items, getIndex(this) - 1, this), AppRuntimeUtils.getString(R.string.button_close), null));
        ListView listView = LibStrings3.getListView(dialog);
        if (listView != null) {
            u6e5u6e0u6e1u6df._۟۟ۡ۠ۡ(listView, items, icons, 48, 2131296258);
        }
        StringTable3.show(dialog);
    }

    /**
     * The cursor is 1-based, so index - 2 is the 0-based position of the previous entry: at index
     * 3 it passes 1, the second entry.
     */
    public void previousPage() {
        if (ListHelper.size(getEntries(this)) == 0) {
            ResourceStrings.showToast(R.string.page_empty_info);
        } else if (getIndex(this) < 2) {
            ActionModeFlags.showMessage(R.string.msg_page_at_first, 0);
        } else {
            PageNavigator.navigate(this, null, getIndex(this) - 2);
        }
    }

    /**
     * Index equal to the size means the last entry is current; at index 2 it passes 2, the 0-based
     * position of the third entry.
     */
    public void nextPage() {
        int count = ListHelper.size(getEntries(this));
        if (count == 0) {
            ResourceStrings.showToast(R.string.page_empty_info);
        } else if (getIndex(this) >= count) {
            ActionModeFlags.showMessage(R.string.msg_page_at_last, 0);
        } else {
            PageNavigator.navigate(this, null, getIndex(this));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PageItem pageItem = (PageItem) com.fennovan.app.MessageStrings.get(getEntries(this), which);
        if (pageItem != null) {
            index = which + 1;
            Messages.showPage(Helpers.currentLog(), getOffset(pageItem), getItemIndex(pageItem));
        }
        // A null dialog skips dismissal, so the method also serves calls made without one.
        if (dialog != null) {
            ActionModeFlags.dismiss(dialog);
        }
    }

    public static int getIndex(Object owner) {
        return StringTable2.checkIndex() > 0 ? ((PageChooser) owner).index : 0;
    }

    public static int getItemIndex(Object owner) {
        return JseHelpers.getXorKey() >= 0 ? ((PageItem) owner).index : 0;
    }

    /**
     * Returns the list when MiscHelpers.checkEntries() is negative, otherwise null.
     */
    public static List getEntries(Object owner) {
        return MiscHelpers.checkEntries() < 0 ? ((PageChooser) owner).entries : null;
    }

    public static long getOffset(Object owner) {
        return MessageStrings.checkOffset() <= 0 ? ((PageItem) owner).offset : 0L;
    }

    public static String getIconPath(Object owner) {
        return SystemUtils.checkPath() <= 0 ? ((PageItem) owner).iconPath : null;
    }
}
