/*
 * Base for toolbar buttons that carry a title, an optional icon resource and a slot in a shared
 * set of bits recording which buttons were used. createButton builds the view and wires clicks
 * either to the subclass onClick or through a ClickForwarder. visitAndClick sets the button's bit,
 * persists the words through saveIfNeeded, then passes the click on to DeviceStrings.visit. The
 * three words are stored in preferences under a prefix plus the word number, and serializeFlags
 * reads them back as text while deleting them.
 */
package android.ext;

import JaldeRel.ResourceStrings;

import android.scripting.ScriptHelper;
import android.shared.ScriptStrings;
import android.scripting.EnvProbe;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.bridge.StringTable2;
import android.codec.MiscUtils;
import android.content.SharedPreferences;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ToolbarButton;
import android.graphics.drawable.Drawable;
import android.lang.LangHelper;
import android.view.View;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;

import luaj.ListHelper;
import luaj.StringTable;
import luaj.lib.LibStrings2;
import luaj.lib.PlatformStrings;
import luaj.support.StringBuilderUtil;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public abstract class NavButton implements View.OnClickListener {

    public static final long[] visitedBits = new long[3];
    /**
     * Zero means no icon, and loadIcon then returns null.
     */
    private int iconRes = 0;
    /**
     * Holds the last loaded drawable weakly, so it can be collected and reloaded on demand.
     */
    private WeakReference cachedIcon = new WeakReference(null);
    /**
     * Flat bit position across the three words; -1 marks a button with no slot, which
     * visitAndClick skips.
     */
    private int bitIndex = -1;
    protected String title;

    public NavButton(int titleRes, int icon) {
        title = AppRuntimeUtils.getString(titleRes);
        iconRes = icon;
    }

    /**
     * Leaves iconRes at 0, so buttons built this way have no icon.
     */
    public NavButton(String title) {
        this.title = title;
    }

    /**
     * When dummy is false the button itself handles the click; when true a ClickForwarder routes
     * it to ScriptHelper.handleClick. The tag links the view back to this button.
     */
    public ImageView createButton(boolean dummy) {
        ToolbarButton button = new ToolbarButton(MiscUtils.context());
        StringTable2.setIconRes(button, getIconRes(this));
        StringTable.setOnClickListener(button, !dummy ? this : new ClickForwarder(this));
        ActionModeTypedStarter.setTagOwner(button, this);
        return button;
    }

    /**
     * Each page owns one 64-bit word, so page 1, bit 5 gives 69, which visitAndClick splits back
     * into word 1 and mask 1L << 5.
     */
    public void setBitIndex(int pagePosition, int bitPosition) {
        this.bitIndex = (pagePosition * 64) + bitPosition;
    }

    public void visitAndClick(View button) {
        int wordIndex;
        long mask;
        int bi = getBitIndex(this);
        // Mark this button as visited in the three 64-bit words and persist the change
        if (bi != -1) {
            wordIndex = bi / 64;
            // Slots outside the three words are ignored rather than indexing past the array.
            if (wordIndex >= 0 && wordIndex < 3) {
                mask = 1L << (bi % 64);
                // Only the first visit sets the bit and writes preferences; repeat clicks skip the
                // save.
                if ((StringTable2.getVisited()[wordIndex] & mask) == 0) {
                    long[] jArr = StringTable2.getVisited();
                    jArr[wordIndex] = jArr[wordIndex] | mask;
                    saveIfNeeded();
                }
            }
        }
        // Runs whether or not a bit was recorded.
        DeviceStrings.visit(this, button);
    }

    private static void saveFlags() {
        SafeSharedPreferencesEditor editor = new SafeSharedPreferencesEditor();
        for (int i = 0; i < 3; i++) {
            // Key is the shared prefix followed by the word number 0 to 2, the same keys
            // serializeFlags reads and removes.
            LookupStrings.putLong(editor, StatusMessages.toText(LibStrings2.append(new StringBuilder(ActionModeFlags.prefix()), i)), StringTable2.getVisited()[i], 0L);
        }
        EnvProbe.commit(editor);
    }

    /**
     * Reads each stored word and removes its key; for every nonzero word it appends the separator,
     * the word number, '=' and the formatted value, so with only word 1 set the result is the
     * separator, "1=" and that value. The removals are committed, so a second call returns empty
     * text unless the words were saved again.
     */
    public static String serializeFlags() {
        SharedPreferences prefs = ScriptStrings.getPreferences();
        SharedPreferences.Editor editor = StringTable.edit(prefs);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            String key = StatusMessages.toText(LibStrings2.append(new StringBuilder(ActionModeFlags.prefix()), i));
            long val = ProbeUtils.getLong(prefs, key, 0L);
            PlatformStrings.remove(editor, key);
            if (val != 0) {
                StringBuilderUtil.append(sb, ResourceStrings.separator());
                LibStrings2.append(sb, i);
                ConfigStrings.appendChar(sb, '=');
                StringBuilderUtil.append(sb, ListHelper.formatLong(val));
            }
        }
        com.fennovan.app.ResourceStrings.commit(editor);
        return StatusMessages.toText(sb);
    }

    public final ImageView getImage() {
        return LangHelper.createImage(this, false);
    }

    /**
     * Returns the cached drawable while it is still reachable, otherwise loads it from the
     * resource id and caches the new one.
     */
    public Drawable loadIcon() {
        Drawable icon = null;
        if (getIconRes(this) != 0) {
            icon = (Drawable) LuaScriptUtils.getCachedDrawable(getCachedIcon(this));
            if (icon == null) {
                icon = AccessibilityEventDispatcher.getDrawable(getIconRes(this));
                cachedIcon = new WeakReference(icon);
            }
        }
        return icon;
    }

    public static WeakReference getCachedIcon(Object owner) {
        return ScriptHelper.checkIcon() >= 0 ? ((NavButton) owner).cachedIcon : null;
    }

    @Override
    public abstract void onClick(View view);

    @Override
    public String toString() {
        return getTitle(this);
    }

    /**
     * Writes the flags only when ProbeUtils.checkVisited() is negative.
     */
    public static void saveIfNeeded() {
        if (ProbeUtils.checkVisited() < 0) {
            saveFlags();
        }
    }

    public static int getIconRes(Object owner) {
        return luaj.StringTable2.checkIconRes() > 0 ? ((NavButton) owner).iconRes : 0;
    }

    public static String getTitle(Object owner) {
        return StatusMessages.checkTitle() >= 0 ? ((NavButton) owner).title : null;
    }

    /**
     * Returns the field when ActionModeTypedStarter.checkBitIndex() is at most zero, otherwise 0.
     */
    public static int getBitIndex(Object owner) {
        return ActionModeTypedStarter.checkBitIndex() <= 0 ? ((NavButton) owner).bitIndex : 0;
    }
}
