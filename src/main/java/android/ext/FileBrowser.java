/*
 * Shows a dialog for browsing directories and putting a chosen path into an EditTextPath, and for
 * entering a name to make a new entry in the current directory. The default branch of
 * onClick(View) builds the dialog: it reads the start path and mode from the field, sets
 * currentDir, climbs to the nearest directory, fills the list with reloadList and selects an entry
 * with listDirectory. List clicks go to onItemClick, which enters directories or, outside mode 0,
 * writes a file path back. Dialog buttons go to onClick(DialogInterface), which writes the
 * directory path or handles the name dialog. All steps share currentDir, the adapter, the
 * hidden-toggle tag and the static PathSelector.toggled.
 */
package android.ext;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.StringTable;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.ProbeHelpers;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.content.DialogInterface;
import android.fix.ListView;
import android.fix.TextView;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.IndexHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.StateFlags;
import com.fennovan.app.TextValues;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import lasm.ActionModeFlags;
import lasm.ViewTagHelper;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u797;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u825;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

import app.lua.LuaScriptUtils;

class FileBrowser implements DialogInterface.OnClickListener, View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * The EditTextPath that opened the dialog; the result path is written back into it.
     */
    private android.widget.EditText pathInput;
    private AlertDialog dialog;
    /**
     * Value from IndexHelper.selectionMode; 0 leaves file clicks unhandled, 1 drops the positive
     * button, 2 adds a file name to the directory path.
     */
    private int mode;
    /**
     * Input of the most recent name dialog; stays null until showNameDialog runs, and the
     * non-browse branch of onClick(DialogInterface) ignores the click while it is null.
     */
    private android.widget.EditText newNameInput;
    private TextView titleView;
    private ImageView hiddenToggle;
    private TextView emptyView;
    ListView fileList;
    private ArrayAdapter adapter;
    /**
     * Directory being shown; title, listing, new-name targets and the written path all derive from
     * it.
     */
    private File currentDir;
    private int folderColor;
    private int fileColor;
    private int highlightColor;
    final PathSelector selector;

    /**
     * Each of the three colors comes from TextConstants.getColor, given a resource id and a second
     * int.
     */
    FileBrowser(PathSelector selector) {
        this.selector = selector;
        folderColor = TextConstants.getColor(2131361824, -16755456);
        fileColor = TextConstants.getColor(2131361825, -16777131);
        highlightColor = TextConstants.getColor(2131361826, -16755371);
    }

    /**
     * Each static method from here to currentDirOf casts its argument and returns a field,
     * forwards to an instance method or forwards to PathSelector only when the named class's state
     * check passes; otherwise it returns 0, null or false, or does nothing. The instance code
     * reads and changes its state through these rather than directly.
     */
    public static int fileColorOf(Object browser) {
        return ActionModeFlags.flag() > 0 ? ((FileBrowser) browser)
        .fileColor : 0;
    }

    public static ListView listViewOf(Object browser) {
        return ScriptStrings.state() < 0 ? ((FileBrowser) browser).fileList : null;
    }

    public static void resetDirectoryOf(Object browser) {
        if (u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0) {
            ((FileBrowser) browser).resetDirectory();
        }

    }

    public static File entryFileOf(Object entry) {
        return ProbeHelpers.state() > 0 ? ((FileEntry) entry).file : null;
    }

    public static String[] listNamesOf(Object dir) {
        return RuntimeValueHelper.state() < 0 ? PathSelector.listNames((File) dir) : null;
    }

    public static android.widget.EditText pathInputOf(Object browser) {
        return RuntimeValueHelper.state() < 0 ? ((FileBrowser) browser)
        .pathInput : null;
    }

    public static TextView nameViewOf(Object holder) {
        return ScriptStrings.state() < 0 ? ((ItemViewHolder) holder).name : null;
    }

    public static AlertDialog dialogOf(Object browser) {
        return luaj.lib.jse.___16.ׯ() > 0 ? ((FileBrowser) browser).dialog : null;
    }

    public static boolean isDirectory(Object file) {
        return KeyEventDispatcher.state() <= 0 ? PathSelector.isDirectory((File) file) : false;
    }

    public static void listDirectoryOf(Object browser, Object file, boolean isDir) {
        if (MessageStrings.state() <= 0) {
            ((FileBrowser) browser).listDirectory((File) file, isDir);
        }

    }

    public static boolean toggleFlag() {
        return SearchRequestDispatcher.state() <= 0 ? PathSelector.toggled : false;
    }

    public static void reloadListOf(Object browser) {
        if (_u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0) {
            ((FileBrowser) browser).reloadList();
        }

    }

    public static TextView sizeViewOf(Object holder) {
        return ConfigFlags.state() <= 0 ? ((ItemViewHolder) holder).size : null;
    }

    public static int highlightColorOf(Object browser) {
        return DeviceProbe.state() > 0 ? ((FileBrowser) browser)
        .highlightColor : 0;
    }

    public static void scrollToPositionOf(Object browser, int position) {
        if (PanelViewFactory.state() >= 0) {
            ((FileBrowser) browser).scrollToPosition(position);
        }

    }

    public static void enterSubdirectoryOf(Object browser, Object name) {
        if (u789._̩() > 0) {
            ((FileBrowser) browser).enterSubdirectory((String) name);
        }

    }

    public static ArrayList listFiles(int mode, Object dir, Object names, Object filter, boolean showHidden) {
        return _u6e8u6e8u6e3u6e0._۟۟ۡ۟ۨ() > 0 ? PathSelector.listFiles(mode, (File) dir, (String[]) names, (String) filter, showHidden) : null;
    }

    public static int modeOf(Object browser) {
        return _u82b.___76() >= 0 ? ((FileBrowser) browser).mode : 0;
    }

    public static ArrayAdapter adapterOf(Object browser) {
        return _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0 ? ((FileBrowser) browser)
        .adapter : null;
    }

    public static TextView titleOf(Object browser) {
        return _u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() <= 0 ? ((FileBrowser) browser).titleView : null;
    }

    public static android.widget.EditText newNameInputOf(Object browser) {
        return StateFlags.state() < 0 ? ((FileBrowser) browser)
        .newNameInput : null;
    }

    public static void showNameDialogOf(Object browser, Object name) {
        if (MiscUtils.state() >= 0) {
            ((FileBrowser) browser).showNameDialog((String) name);
        }

    }

    public static void setListVisibleOf(Object browser, boolean empty) {
        if (ViewTagHelper.state() > 0) {
            ((FileBrowser) browser).setListVisible(empty);
        }

    }

    public static ImageView iconViewOf(Object holder) {
        return AccessibilityEventDispatcher.state() > 0 ? ((ItemViewHolder) holder)
        .icon : null;
    }

    public static TextView emptyViewOf(Object browser) {
        return ProbeHelpers.state() >= 0 ? ((FileBrowser) browser)
        .emptyView : null;
    }

    public static void setToggleStateOf(Object browser, boolean hidden) {
        if (StringTable.state() <= 0) {
            ((FileBrowser) browser).setToggleState(hidden);
        }

    }

    public static int folderColorOf(Object browser) {
        return ConfigStrings.state() > 0 ? ((FileBrowser) browser)
        .folderColor : 0;
    }

    public static TextView dateViewOf(Object holder) {
        return KeyEventDispatcher.state() <= 0 ? ((ItemViewHolder) holder).date : null;
    }

    public static PathSelector selectorOf(Object browser) {
        return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? ((FileBrowser) browser).selector : null;
    }

    public static ImageView hiddenToggleOf(Object browser) {
        return _u6e8u6e5u6e5u6e6._۠ۥۡۦ() <= 0 ? ((FileBrowser) browser)
        .hiddenToggle : null;
    }

    public static File currentDirOf(Object browser) {
        return PanelViewFactory.state() >= 0 ? ((FileBrowser) browser)
        .currentDir : null;
    }

    /**
     * Builds one list row; a new row view and ItemViewHolder are made only when no recycled view
     * is passed in, and the holder is read back from the view's tag further down.
     */
    public View getItemView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = SystemUtils.inflate(_u6e1u6e5u6e1u6e1._۟ۦۥۨ(ProbeHelpers.context(selectorOf(this))), 2130968592, null);
            ItemViewHolder holder = new ItemViewHolder();
            holder.name = (TextView) ScriptStrings.findViewById(view, 2131427409);
            holder.size = (TextView) ScriptStrings.findViewById(view, 2131427410);
            holder.date = (TextView) ScriptStrings.findViewById(view, 2131427411);
            holder.icon = ScriptUtils.wrapIcon((ImageView) ScriptStrings.findViewById(view, 2131427408));
            luaj.lib.jse.___15._ͧ(view, holder);
        }

        File file;
        try {
            // An out-of-range position is logged and replaced below by a File under currentDir, so
            // the row still renders.
            file = (File) MiscUtils.itemAt(adapterOf(this), position);
        } catch (IndexOutOfBoundsException e) {
            SearchRequestDispatcher.logError(StatusMessages.asString(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(ScriptUtils.itemViewLogPrefix()),
                    position)), e);
            file = null;
        }

        if (file == null) {
            file = new File(currentDirOf(this), _u6e1u6e5u6e1u6e1._۟ۨۤ۟());
        }

        ItemViewHolder holder = (ItemViewHolder) ViewTagHelper.getTag(view);
        String name = MessageStrings.getName(file);
        // The row background depends on the entry name: three names each map to one of the
        // constructor's colors, and any other name gets 0.
        if (ProbeUtils.equalsText(name, Strings.folderColorName())) {
            RuntimeValueHelper.setBackgroundColor(view, folderColorOf(this));
        } else if (ProbeUtils.equalsText(name, _u6dfu6e3u6e5u6e2u6e7._ۣۧۢ۟())) {
            RuntimeValueHelper.setBackgroundColor(view, fileColorOf(this));
        } else if (ProbeUtils.equalsText(name, RuntimeValueHelper.highlightColorName())) {
            RuntimeValueHelper.setBackgroundColor(view, highlightColorOf(this));
        } else {
            RuntimeValueHelper.setBackgroundColor(view, 0);
        }

        ConfigFlags.setText(nameViewOf(holder), name);
        long size;
        long modified;
        boolean directory;
        try {
            // Directories get size -1 so no size is formatted for them; any failure sets size and
            // modified to -1 and directory to false, so both text views fall back to default text.
            directory = isDirectory(file);
            if (directory) {
                size = -1L;
            } else {
                size = _u6dfu6e1u6e4u6e8u6e5._ۣ۟ۨۦۡ(file);
            }
            modified = StringTable3.lastModified(file);
        } catch (Throwable e) {
            SearchRequestDispatcher.logError(StatusMessages.asString(u789.Ԭ(new StringBuilder(_u6e1u6e5u6e1u6e1._۟ۡ۟ۦۣ()),
                    CompatHelper.getPath(file))), e);
            modified = -1L;
            size = -1L;
            directory = false;
        }

        // The icon is one of two drawable ids, picked by whether the entry is a directory.
        ResourceStrings.setImageResource(iconViewOf(holder), directory ? 2130837542 : 2130837539);
        // A size of 0 or more is formatted with the selector's context, while -1 (directory or
        // failure) gives ConfigFlags.defaultText(); likewise a modified time above 0 is formatted
        // and 0 or -1 gives default text.
        ConfigFlags.setText(dateViewOf(holder),
                size >= 0L ? Strings.formatSize(ProbeHelpers.context(selectorOf(this)), size)
                : ConfigFlags.defaultText());
        ConfigFlags.setText(sizeViewOf(holder),
                modified > 0L ? _u6dfu6e1u6e4u6e8u6e5._ۡۨ۠ۦ(_u6e8u6e8u6e3u6e0._۟ۢ۠ۥۧ(), modified)
                : ConfigFlags.defaultText());
        return view;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The browse dialog's positive button writes the current directory path into the path
        // input; any other dialog, such as the name dialog, which also registers this listener,
        // takes the else branch.
        if (dialogInterface == dialogOf(this)) {
            String path = CompatHelper.getPath(currentDirOf(this));
            // In mode 2 the last name segment of the typed path is kept; for an input ending in
            // "/a/b.txt" and current directory "/x", the result is "/x", then the string from
            // _u6dfu6e3u6e4u6e2u6e4, then "b.txt". A null or empty name is replaced by
            // SystemUtils.defaultNameText().
            if (modeOf(this) == 2) {
                String inputName = MessageStrings.getName(new File(_u827._͛(MessageStrings.getText(pathInputOf(this)))));
                String fileName = inputName == null || _u82b.___70(inputName) == 0 ? SystemUtils.defaultNameText() : inputName;
                path = StatusMessages.asString(u789.Ԭ(u789.Ԭ(new StringBuilder(TextValues.valueOf(path)),
                        _u6dfu6e3u6e4u6e2u6e4._۟ۤۧ۠ۨ()), fileName));
            }

            _u6e8u6e5u6e5u6e6._۠ۢۡۢ(pathInputOf(this), path);
        } else {
            android.widget.EditText input = newNameInputOf(this);
            if (input != null) {
                // The typed name is trimmed; an empty result reaches the final else branch, which
                // shows a toast and reopens the dialog.
                String name = SystemUtils.trimText(_u827._͛(MessageStrings.getText(input)));
                if (_u82b.___70(name) > 0) {
                    File file = new File(currentDirOf(this), name);
                    // When this first check on the file is true, one of two toasts is shown
                    // depending on whether the file is a directory, and the dialog reopens with
                    // the same name so the user can edit it.
                    if (_u6e3u6e7u6e8u6e6._ۣ۟ۧ۠ۢ(file)) {
                        if (isDirectory(file)) {
                            ResourceStrings.showToast(2131165906);
                        } else {
                            ResourceStrings.showToast(2131165907);
                        }

                        showNameDialogOf(this, name);
                    } else if (!_u6dfu6e0u6e6u6e2u6e6._ۣۡ۠ۤ(file)) {
                        ResourceStrings.showToast(2131165908);
                        showNameDialogOf(this, name);
                    } else {
                        LuaScriptUtils.showMessage(name, 4);
                        reloadListOf(this);
                    }
                } else {
                    ResourceStrings.showToast(2131165908);
                    showNameDialogOf(this, name);
                }
            }
        }

    }

    @Override
    public void onClick(View view) {
        boolean selectedIsDirectory = false;
        // The case values match the ids used with findViewById for the three icon views in the
        // default branch, each wired to this listener; any other value builds and shows the browse
        // dialog.
        switch (luaj.lib.jse.___15.___73(view)) {
            case 2131427412:
                showNameDialogOf(this, ConfigFlags.defaultText());
                break;
            case 2131427413:
                {
                    boolean hidden;
                    // A non-null tag gives hidden true, and setToggleState(true) then clears the
                    // tag, so every click flips the tag; reloadList passes true to listFiles
                    // exactly when the tag is null.
                    if (ScriptStrings.getTag(hiddenToggleOf(this)) != null) {
                        hidden = true;
                    } else {
                        hidden = false;
                    }

                    PathSelector.toggled = hidden;
                    setToggleStateOf(this, hidden);
                    reloadListOf(this);
                    // After the listing changes, the view jumps back to the top.
                    scrollToPositionOf(this, 0);
                    break;
                }
            case 2131427414:
                {
                    // Going up keeps the old directory so that, once the parent is listed, the old
                    // directory is selected in it (searched as a directory).
                    File previousDir = currentDirOf(this);
                    resetDirectoryOf(this);
                    reloadListOf(this);
                    listDirectoryOf(this, previousDir, true);
                    break;
                }
            default:
                {
                    Object target = PanelViewFactory.tagOf(selectorOf(this));
                    // The dialog is built only when the selector's tag is an EditTextPath;
                    // anything else leaves this click with no effect.
                    if (!(target instanceof EditTextPath)) {
                        break;
                    }

                    EditTextPath path = (EditTextPath) target;
                    this.pathInput = path;
                    View dialogView = StringTable2.inflate(2130968593, null);
                    this.titleView = (TextView) ScriptStrings.findViewById(dialogView, 2131427338);
                    luaj.lib.jse.___15._͓(ScriptUtils.wrapIcon((ImageView) ScriptStrings.findViewById(dialogView,
                            2131427412)), this);
                    luaj.lib.jse.___15._͓(ScriptUtils.wrapIcon(this.hiddenToggle = (ImageView) ScriptStrings.findViewById(dialogView,
                            2131427413)), this);
                    // The toggle starts from the static PathSelector.toggled, so the hidden
                    // setting carries over between dialogs.
                    setToggleStateOf(this, toggleFlag());
                    luaj.lib.jse.___15._͓(ScriptUtils.wrapIcon((ImageView) ScriptStrings.findViewById(dialogView,
                            2131427414)), this);
                    this.emptyView = (TextView) ScriptStrings.findViewById(dialogView, 2131427415);
                    ListView listView = (ListView) ScriptStrings.findViewById(dialogView, 2131427416);
                    this.fileList = listView;
                    // A fresh adapter with an empty list is made for each dialog; reloadList fills
                    // it.
                    BootstrapUtils.setAdapter(listView,
                            this.adapter = new OwnerListAdapter(this, ProbeHelpers.context(selectorOf(this)), new ArrayList<>()));
                    StringTable3.setOnItemClickListener(listView, this);
                    this.mode = IndexHelper.selectionMode(path);
                    File file = this.currentDir = new File(_u827._͛(KeyEventDispatcher.getText(path)));

                    // If the typed path is not a directory, parents are taken one at a time until
                    // one is; for "/a/b/c.txt" this stops at "/a/b" when that is a directory.
                    while (!isDirectory(currentDirOf(this))) {
                        resetDirectoryOf(this);
                    }

                    reloadListOf(this);
                    // The typed file is then selected in the listing; selectedIsDirectory is never
                    // changed from false, so only mode 0 searches it as a directory.
                    listDirectoryOf(this, file, modeOf(this) == 0 ? true : selectedIsDirectory);
                    AlertDialog.Builder builder = ConditionalStrings.setNegativeButton(DeviceProbe.setDialogView(_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(),
                            dialogView), AppRuntimeUtils.string(2131165345), null);
                    // Mode 1 gets no positive button, so a path is chosen only by clicking a file
                    // in the list.
                    if (modeOf(this) != 1) {
                        ViewTagHelper.setPositiveButton(builder, AppRuntimeUtils.string(2131165341), this);
                    }

                    // The dialog is kept so onClick(DialogInterface) can tell it apart and
                    // onItemClick can dismiss it.
                    StringTable3.show(this.dialog = u797._̡(builder));
                    break;
                }
        }

    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Positions outside the adapter's count are ignored; a null item or any exception while
        // reading it ends the click, the exception being logged first.
        if (position >= 0 && position < TextConstants.getCount(adapterOf(this))) {
            File file;
            try {
                file = (File) MiscUtils.itemAt(adapterOf(this), position);
                if (file == null) {
                    return;
                }
            } catch (Exception e) {
                SearchRequestDispatcher.logError(StatusMessages.asString(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(ResourceStrings.itemClickLogPrefix()),
                        position)), e);
                return;
            }

            // Directories are entered and listed from the top; a file is written as a full path
            // and closes the dialog only when mode is not 0.
            if (isDirectory(file)) {
                enterSubdirectoryOf(this, MessageStrings.getName(file));
                reloadListOf(this);
                scrollToPositionOf(this, 0);
            } else if (modeOf(this) != 0) {
                _u6e8u6e5u6e5u6e6._۠ۢۡۢ(pathInputOf(this), CompatHelper.getPath(file));
                ActionModeFlags.dismiss(dialogOf(this));
            }
        }
    }

    // Moves to the parent directory, falling back to the root when there is none.
    private void resetDirectory() {
        // onClick(View) calls this in a loop until currentDir is a directory, and the back button
        // uses it for one step up.
        this.currentDir = MiscUtils.parentOf(currentDirOf(this));
        if (currentDirOf(this) == null) {
            this.currentDir = new File(_u6dfu6e3u6e4u6e2u6e4._۟ۤۧ۠ۨ());
        }

    }

    /**
     * The position is applied at once and again through a PositionRunnable holding it, posted via
     * StringTable3.post.
     */
    private void scrollToPosition(int position) {
        _u6dfu6e0u6e6u6e2u6e6._۟ۦۥۡ۟(listViewOf(this), position);
        StringTable3.post(listViewOf(this), new PositionRunnable(this, position));
    }

    // Selects the given file in the list, or the position where it would be sorted among entries of the same kind.
    private void listDirectory(File file, boolean isDir) {
        ArrayAdapter items = adapterOf(this);
        int count = TextConstants.getCount(items);
        // The key is built from the full path with StringTable2.locale(), the same way as for each
        // entry, so the two compare alike.
        String key = _u6e8u6e5u6e5u6e6._ۧ۠ۨۤ(CompatHelper.getPath(file), StringTable2.locale());
        int index = 0;
        int insertAt = 0;

        while (true) {
            if (index >= count) {
                index = insertAt;
                break;
            }

            File entry = (File) MiscUtils.itemAt(items, index);
            if (_u6e3u6e2u6e0u6e1._۟ۦۣۢۡ(file, entry)) {
                break;
            }

            // insertAt moves to the last entry of the same kind whose key the target key compares
            // greater than. Example: with entries a (dir), c (dir), x (file) and absent dir b,
            // index 0 gives insertAt 0, c and x leave it, so position 0 is selected. An empty list
            // also gives 0.
            insertAt = isDir == isDirectory(entry) && AppRuntimeUtils.compare(key,
                    _u6e8u6e5u6e5u6e6._ۧ۠ۨۤ(CompatHelper.getPath(entry), StringTable2.locale()))
                    > 0 ? index : insertAt;
            ++index;
        }

        scrollToPositionOf(this, index);
    }

    /**
     * The name is joined to currentDir without checks; the caller passes the name of an entry it
     * found to be a directory.
     */
    private void enterSubdirectory(String name) {
        this.currentDir = new File(currentDirOf(this), name);
    }

    // A non-null tag on the toggle marks it as off.
    private void setToggleState(boolean hidden) {
        // Passing false stores the toggle itself as its tag; passing true clears it. The drawable
        // is one of two ids, picked by the same flag.
        _u825._҆(hiddenToggleOf(this), hidden ? null : hiddenToggleOf(this));
        ConfigFlags.setImageDrawable(hiddenToggleOf(this), AccessibilityEventDispatcher.getDrawable(hidden ? 2130837580 : 2130837579));
    }

    private void reloadList() {
        // The title shows the full path of currentDir before the listing is read.
        ConfigFlags.setText(titleOf(this), CompatHelper.getPath(currentDirOf(this)));
        String[] names = listNamesOf(currentDirOf(this));
        // A null name array from PathSelector.listNames shows the empty view and hides the list,
        // and the value from u797 is listed instead.
        setListVisibleOf(this, names == null);
        String[] listedNames = names == null ? u797._͊() : names;
        // No filter string is passed, and whether hidden entries are listed follows the toggle's
        // tag.
        ArrayList list = listFiles(modeOf(this), currentDirOf(this), listedNames, null,
                ScriptStrings.getTag(hiddenToggleOf(this)) == null);
        _u6dfu6e3u6e4u6e2u6e4._۟۠۠ۥۣ(adapterOf(this));
        // Change notices are turned off while entries are added and turned back on after, so the
        // list refreshes once rather than per entry.
        ConfigFlags.setNotifyOnChange(adapterOf(this), false);
        Iterator iterator = TextConstants.iteratorOf(list);

        while (_u825._͛(iterator)) {
            FileEntry entry = (FileEntry) _u6e3u6e7u6e8u6e6._ۣۤ۠ۡ(iterator);
            // Each FileEntry from PathSelector.listFiles adds its File to the adapter, which holds
            // plain File objects that getItemView and onItemClick cast back.
            _u6dfu6dfu6e5u6dfu6e7._۟ۢۦۥۥ(adapterOf(this), entryFileOf(entry));
        }

        _u6dfu6e1u6e4u6e8u6e5._۟ۡۢۦۢ(adapterOf(this));
        ConfigFlags.setNotifyOnChange(adapterOf(this), true);
    }

    private void showNameDialog(String name) {
        // A new EditText is made on each call and stored in newNameInput, so a reopened dialog
        // reads its own input.
        EditText input = new EditText(MiscUtils.context());
        this.newNameInput = input;
        _u6e8u6e5u6e5u6e6._۠ۢۡۢ(input, name);
        // The title joins a string resource with the current directory path and a suffix; the
        // negative button has no listener, and the positive button calls back into
        // onClick(DialogInterface) through its else branch.
        luaj.lib.jse.___15.___61(ViewTagHelper.setPositiveButton(ConditionalStrings.setNegativeButton(DeviceProbe.setDialogView(u789._͑(_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(),
                KeyEventDispatcher.concat(AppRuntimeUtils.string(2131165905),
                StatusMessages.asString(u789.Ԭ(new StringBuilder(TextValues.valueOf(CompatHelper.getPath(currentDirOf(this)))),
                ConditionalStrings.pathSuffixText())))), ActionModeFlags.makeEditable(input, false)),
                AppRuntimeUtils.string(2131165345), null), AppRuntimeUtils.string(2131165341), this));
    }

    private void setListVisible(boolean empty) {
        // 0 and 8 are View.VISIBLE and View.GONE, so the empty view and the list are shown one at
        // a time.
        LuaScriptUtils.setVisibility(emptyViewOf(this), empty ? 0 : 8);
        ViewTagHelper.setVisibility(listViewOf(this), empty ? 8 : 0);
    }
}
