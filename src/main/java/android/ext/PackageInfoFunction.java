/*
 * Builds a Lua table describing an installed package for a script call. invoke takes the package
 * name from argument 1 when the check on that argument passes, and otherwise from the item looked
 * up through Helpers.currentKey(). It then fetches that package's PackageInfo and fills the table
 * through five guarded setters, each of which writes only when its own static check passes. Fields
 * are added in layers: item data, PackageInfo data, a sub-table of activities, installer and uid
 * from the PackageManager, then ApplicationInfo data. Several keys are written more than once, so
 * the order of the layers matters. It returns nil when there is no item, no PackageInfo, or the
 * name is not found.
 */
package android.ext;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;

import android.helper.StringTable;
import android.helper.ConfigStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.ProbeHelpers;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;

import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.BootstrapUtils;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.fix.FixHelpers;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.LangHelpers;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;

import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaValue;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u797;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u825;
import luaj.lib.jse._u826;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

final class PackageInfoFunction extends BaseFunction {

    // Table setters that only write when their guard value passes.
    public static void setStringIfLess(Object o, Object o1, Object o2) {
        if (MessageStrings.minDefinedA() < 0)
            ((luaj.LuaTable)o).c((String)o1, (String)o2);
    }

    public static void setValueIfNotNegative(Object o, Object o1, Object o2) {
        if (_u6e2u6e1u6e6u6e3._ۢ۟ۤۥ() >= 0)
            ((luaj.LuaTable)o).b((String)o1, (luaj.LuaValue)o2);
    }

    public static void setNumberIfNotNegative(Object o, Object key, double d) {
        if (StringTable2.nonNegativeC() >= 0)
            ((luaj.LuaTable)o).b((String)key, d);
    }

    public static void setStringIfNegative(Object o, Object o1, Object o2) {
        if (KeyEventDispatcher.negativeD() < 0)
            ((luaj.LuaTable)o).d((String)o1, (String)o2);
    }

    public static void setIntIfNotPositive(Object o, Object o1, int i) {
        if (_u6e3u6e2u6e0u6e1._ۨۦۣ۟() <= 0)
            ((luaj.LuaTable)o).b((String)o1, i);
    }

    @Override
    String getLibraryName() {
        return _u6e3u6e7u6e8u6e6._ۣ۟ۨۥۣ();
    }

    @Override
    public luaj.Varargs invoke(luaj.Varargs varargs) {
        // s stays null when no item is found, and it is read only after the item check.
        String s = null;
        // i is the next position in the activities sub-table, starting at 1 so the script sees a
        // Lua sequence.
        int i = 1;
        // The shared nil result, returned both when the PackageInfo is null and at the final
        // return.
        luaj.LuaValue luavalue = TextConstants.nilValue();
        RankedItem rankeditem = _u6e3u6e2u6e0u6e1._ۢۢۧۢ(Helpers.currentKey());
        if (rankeditem != null) {
            // A call whose argument 1 passes the check names the package explicitly. A call
            // without one queries the current item's own package, the same value written under the
            // package name key just below.
            s = _u6e3u6e7u6e8u6e6._ۣۢۤۡ(varargs, 1) ? _u6e3u6e7u6e8u6e6._۟ۡۡۥۥ(varargs, 1)
                : _u6e8u6e8u6e3u6e0._۟ۤۨۡۤ(rankeditem);
            try {
                PackageInfo packageinfo = SystemUtils.getPackageInfo(s, 1);
                // A null PackageInfo yields nil rather than an empty table.
                if (packageinfo == null)
                    return luavalue;
                // Item fields go in first, so later writes from PackageInfo and ApplicationInfo
                // under the same keys, such as the package name and name keys, come after them.
                luaj.LuaTable luatable = new luaj.LuaTable();
                setStringIfNegative(luatable, KeyEventDispatcher.keyPackageName(), _u6e8u6e8u6e3u6e0._۟ۤۨۡۤ(rankeditem));
                setStringIfNegative(luatable, ActionModeTypedStarter.keyLabel(), SearchRequestDispatcher.labelOf(rankeditem));
                setStringIfNegative(luatable, StringTable3.keyName(), app.lua.RankedItemText.textOf(rankeditem));
                setStringIfNegative(luatable, _u6e3u6e7u6e8u6e6._۟۠۠۠ۤ(), _u6e3u6e2u6e0u6e1._ۡۢ۠ۤ(rankeditem));
                setIntIfNotPositive(luatable, StringTable.keyFlagsA(), ProbeUtils.flagsOf(rankeditem));
                setIntIfNotPositive(luatable, StringTable.keyFlagsB(), Helpers.flagsOfB(rankeditem));
                setValueIfNotNegative(luatable, ScriptHelper.keyValueA(),
                    ProbeUtils.isEnabled(rankeditem) ? luaj.lib.jse.___16._͔() : MessageStrings.defaultValue());
                setIntIfNotPositive(luatable, StringTable3.keyIndex(), SearchEventDispatcher.indexOf(rankeditem));
                setNumberIfNotNegative(luatable, ProbeUtils.keyNumber(), _u826._͘(packageinfo));
                setNumberIfNotNegative(luatable, ScriptHelper.keyNumberB(), luaj.lib.jse.___15.___53(packageinfo));
                // Each getter is called twice, once for the null check and once for the value, and
                // null values are skipped rather than stored.
                if (StringTable.getDescriptionA(packageinfo) != null)
                    setStringIfNegative(luatable, KeyEventDispatcher.keyPackageName(), StringTable.getDescriptionA(packageinfo));
                if (luaj.lib.jse.___16.֏(packageinfo) != null)
                    setStringIfNegative(luatable, _u6e3u6e7u6e8u6e6._۟ۤۨۤ۠(), luaj.lib.jse.___16.֏(packageinfo));
                setIntIfNotPositive(luatable, _u6e1u6e5u6e1u6e1._ۣۤۢ۟(), StringTable.getRankA(packageinfo));
                setIntIfNotPositive(luatable, luaj.lib.jse.___16._ٍ(), FixHelpers.getSortOrder(packageinfo));
                if (AppRuntimeUtils.getDescriptionB(packageinfo) != null)
                    setStringIfNegative(luatable, ScriptUtils.keyDesc(), AppRuntimeUtils.getDescriptionB(packageinfo));
                // A null PackageManager skips the activity, installer and uid sections, but the
                // rest of the table is still built.
                android.content.pm.PackageManager packagemanager = _u6dfu6e3u6e5u6e2u6e7._۠ۨ۠۠();
                if (ConfigFlags.getActivities(packageinfo) != null && packagemanager != null) {
                    luaj.LuaTable luatable1 = new luaj.LuaTable();
                    ActivityInfo aactivityinfo[] = ConfigFlags.getActivities(packageinfo);
                    // j is read once from the array. Null entries are passed over without using up
                    // a position.
                    int j = aactivityinfo.length;
                    for (int k = 0; k < j; k++) {
                        ActivityInfo activityinfo = aactivityinfo[k];
                        if (activityinfo != null)
                            try {
                                luaj.LuaTable luatable2 = new luaj.LuaTable();
                                if (_u825.___56(activityinfo) != null)
                                    setStringIfLess(luatable2, StringTable3.keyName(),
                                        _u825.___56(activityinfo));
                                setStringIfLess(luatable2, RuntimeValueHelper.keyClass(),
                                    _u82b._ֺ(_u6dfu6e3u6e4u6e2u6e4._۟ۡ۠ۢۨ(activityinfo, packagemanager)));
                                // i is advanced in this append call, after the entry's table is
                                // built, so entries that are null or fail earlier leave no gap in
                                // the sequence.
                                _u826.Ԭ(luatable1, i++, luatable2);
                            } catch (Throwable throwable) {
                                SearchRequestDispatcher.logError(MessageStrings.defaultTag(), throwable);
                            }
                    }

                    // The activities sub-table is stored even when it ends up empty, for example
                    // when every array entry is null.
                    setValueIfNotNegative(luatable, ScriptUtils.keyActivities(), luatable1);
                }
                // Installer and uid lookups sit in separate try blocks, so a failure in one is
                // logged without losing the other or the table.
                if (packagemanager != null)
                    try {
                        setStringIfNegative(luatable, SearchEventDispatcher.keyInstaller(),
                            luaj.lib.jse.___16.ֈ(packagemanager, s));
                    } catch (Throwable throwable1) {
                        SearchRequestDispatcher.logError(u797._͎(), throwable1);
                    }
                if (packagemanager != null) {
                    try {
                        setIntIfNotPositive(luatable, ResourceStrings.keyUid(), StringTable3.getUidOf(packagemanager, s));
                    } catch (Throwable throwable2) {
                        SearchRequestDispatcher.logError(_u825._͉(), throwable2);
                    }
                }
                // ApplicationInfo fields are written last. Without an ApplicationInfo, the table
                // is returned with only the earlier fields.
                ApplicationInfo applicationinfo = TextConstants.applicationInfoOf(packageinfo);
                if (applicationinfo != null) {
                    if (ProbeUtils.getLabelOf(applicationinfo) != null)
                        setStringIfNegative(luatable, DeviceProbe.keyAppLabel(), ProbeUtils.getLabelOf(applicationinfo));
                    if (AppRuntimeUtils.getIconOf(applicationinfo) != null)
                        setStringIfNegative(luatable, DeviceProbe.keyAppIcon(), AppRuntimeUtils.getIconOf(applicationinfo));
                    if (_u6dfu6e1u6e4u6e8u6e5._۟ۧ۟ۢۦ(applicationinfo) != null)
                        setStringIfNegative(luatable, RuntimeValueHelper.keyDataDir(), _u6dfu6e1u6e4u6e8u6e5._۟ۧ۟ۢۦ(applicationinfo));
                    setIntIfNotPositive(luatable, ProbeHelpers.keyFlags(), _u6e1u6e5u6e1u6e1._ۨۧۥۥ(applicationinfo));
                    setIntIfNotPositive(luatable, MessageStrings.keyUid(), ProbeUtils.uidOf(applicationinfo));
                    setIntIfNotPositive(luatable, SystemUtils.keySize(), _u6e8u6e5u6e5u6e6._۟ۤ۟ۧۦ(applicationinfo));
                    setIntIfNotPositive(luatable, CompatHelper.keyMode(), _u6dfu6dfu6e5u6dfu6e7._۟ۥۧۨ۟(applicationinfo));
                    setIntIfNotPositive(luatable, StringTable2.keyTarget(), _u827._̍(applicationinfo));
                    if (_u6e3u6e2u6e0u6e1._ۤۤۦۥ(applicationinfo) != null)
                        setStringIfNegative(luatable, RuntimeValueHelper.keyDataPath(), _u6e3u6e2u6e0u6e1._ۤۤۦۥ(applicationinfo));
                    if (ResourceStrings.readAppString(applicationinfo) != null)
                        setStringIfNegative(luatable, StringTable3.keyName(), ResourceStrings.readAppString(applicationinfo));
                    if (u6e5u6e0u6e1u6df._ۣ۟ۡۧۤ(applicationinfo) != null)
                        setStringIfNegative(luatable, _u6e3u6e7u6e8u6e6._۟۠۠۠ۤ(), u6e5u6e0u6e1u6df._ۣ۟ۡۧۤ(applicationinfo));
                    if (_u6dfu6e0u6e6u6e2u6e6._۟۠ۨۤۡ(applicationinfo) != null)
                        setStringIfNegative(luatable, KeyEventDispatcher.keyPackageName(), _u6dfu6e0u6e6u6e2u6e6._۟۠ۨۤۡ(applicationinfo));
                    if (_u825._̵(applicationinfo) != null)
                        setStringIfNegative(luatable, Helpers.keyBaseCode(), _u825._̵(applicationinfo));
                    if (ApplicationInfoFields.readString(applicationinfo) != null)
                        setStringIfNegative(luatable, ScriptStrings.keyNativeDir(), ApplicationInfoFields.readString(applicationinfo));
                    if (_u6dfu6e3u6e5u6e2u6e7._ۣ۟ۦۤۢ(applicationinfo) != null)
                        setStringIfNegative(luatable, ConfigStrings.keyAffinity(), _u6dfu6e3u6e5u6e2u6e7._ۣ۟ۦۤۢ(applicationinfo));
                    if (BootstrapUtils.readAppString(applicationinfo) != null)
                        setStringIfNegative(luatable, ResourceStrings.keySourceDir(), BootstrapUtils.readAppString(applicationinfo));
                    setIntIfNotPositive(luatable, ConditionalStrings.keyVersionCode(), ApplicationInfoFields.readInt(applicationinfo));
                    if (ActionModeTypedStarter.readAppString(applicationinfo) != null)
                        setStringIfNegative(luatable, _u827.___48(), ActionModeTypedStarter.readAppString(applicationinfo));
                    setIntIfNotPositive(luatable, u789._ͬ(), luaj.lib.jse.___16.___62(applicationinfo));
                    // Reuses the flags B key first written from the item, so this write comes
                    // after it.
                    setIntIfNotPositive(luatable, StringTable.keyFlagsB(), LangHelpers.readAppInt(applicationinfo));
                    // Uses the same class key as each activity entry, but writes into the
                    // top-level table.
                    String s1 = _u6dfu6e3u6e5u6e2u6e7._۟ۥ۟۠(applicationinfo);
                    if (s1 != null)
                        setStringIfNegative(luatable, RuntimeValueHelper.keyClass(), s1);
                }
                // Returned even if the guards skipped every write, in which case the script
                // receives an empty table.
                return luatable;
            } catch (android.content.pm.PackageManager.NameNotFoundException namenotfoundexception) {
                SearchRequestDispatcher.logError(StatusMessages.toText(u789.Ԭ(new StringBuilder(
                    TextConstants.stringBuilderPrefix()), s)), namenotfoundexception);
            }
        }
        return luavalue;
    }

    /**
     * Declares no arguments even though invoke reads argument 1 when the check on it passes.
     */
    @Override
    protected int getArgCount() {
        return 0;
    }
}
