/*
 * Parcelable record of display and state fields: flags, priority, three strings, a selection flag,
 * a level and a label. Reading and writing must use the same field order. The constructor reads
 * enabled, priority, title, subtitle, message, selected, level, label, and writeToParcel writes
 * them in that same sequence. Each write goes through a gated static accessor, so a failing gate
 * writes a default value instead of the field.
 */
package android.ext;

import JaldeRel.ResourceStrings;

import android.fix.ConfigFlags;
import android.helper.DeviceStrings;
import android.os.Parcel;
import android.os.Parcelable;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

import com.fennovan.app.Helpers;

import lasm.ActionModeFlags;

import luaj.lib.MiscHelpers;
import luaj.lib.StringConstants;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.ScriptHelpers;

public class ParcelData implements Parcelable {

    boolean enabled = false;
	int priority = 0;

    String title = null;

    String subtitle = null;

    String message = null;

    boolean selected = false;
    /**
     * Treated as a bit mask elsewhere. The negative button of IntentLaunchListener clears bits
     * from it.
     */
    int level = 0;

    /**
     * Starts with a shared default text rather than null, unlike the other string fields.
     */
    String label = ConfigFlags.defaultText();

    ParcelData() {
    }

    /**
     * Must stay in step with writeToParcel. Adding or reordering a field in only one of them
     * shifts every later value.
     */
    protected ParcelData(Parcel parcel) {
        // Booleans travel as bytes, and any nonzero byte reads back as true.
        enabled = LookupStrings.readFlag(parcel) != 0;
        priority = Helpers.readInt(parcel);
        title = JseReflectHelpers.readParcelString(parcel);
        subtitle = JseReflectHelpers.readParcelString(parcel);
        message = JseReflectHelpers.readParcelString(parcel);
        selected = LookupStrings.readFlag(parcel) != 0;
        level = Helpers.readInt(parcel);
        label = JseReflectHelpers.readParcelString(parcel);
    }

    /**
     * Android finds this field by name to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new ParcelDataCreator();

    /**
     * Each accessor returns the field only when its gate check holds, and otherwise false, 0 or
     * null.
     */
    public static int getPriority(Object o) {
        return JseReflectHelpers.getXorKey() > 0 ? ((ParcelData) o).priority : 0;
    }

    public static int getLevel(Object o) {
        return LuaScriptUtils.emptyStringHash() > 0 ? ((ParcelData) o).level : 0;
    }

    public static String getTitle(Object o) {
        return StringConstants.gate() > 0 ? ((ParcelData) o).title : null;
    }

    public static String getLabel(Object o) {
        return MiscHelpers.gate() <= 0 ? ((ParcelData) o).label : null;
    }

    public static boolean isSelected(Object o) {
        return ResourceStrings.gate() >= 0 ? ((ParcelData) o).selected : false;
    }

    public static boolean isEnabled(Object o) {
        return LookupStrings.gate() < 0 ? ((ParcelData) o).enabled : false;
    }

    public static String getMessage(Object o) {
        return ActionModeFlags.gate() > 0 ? ((ParcelData) o).message : null;
    }

    public static String getSubtitle(Object o) {
        return TextConstants.gate() <= 0 ? ((ParcelData) o).subtitle : null;
    }

    @Override
    public int describeContents() {
        // Returns zero, meaning the record holds no file descriptors or other special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes 1 for true and 0 for false, which the constructor reads back with a nonzero test.
        DeviceStrings.writeByte(parcel, (byte) (isEnabled(this) ? 1 : 0));
        ScriptHelpers.writeInt(parcel, getPriority(this));
        ConfigFlags.writeString(parcel, getTitle(this));
        ConfigFlags.writeString(parcel, getSubtitle(this));
        ConfigFlags.writeString(parcel, getMessage(this));
        DeviceStrings.writeByte(parcel, (byte) (isSelected(this) ? 1 : 0));
        ScriptHelpers.writeInt(parcel, getLevel(this));
        ConfigFlags.writeString(parcel, getLabel(this));
    }

}
