package android.ext;

import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.common.StringTable;
import android.helper.StringTable3;
import android.content.res.Resources;
import android.fix.AccessibilityEventDispatcher;
import android.fix.TextReplacer;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;

import com.fennovan.app.AppResourceStrings;
import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.SearchEventDispatcher;

import luaj.ReflectInvoker;
import luaj.StringTable2;
import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.Messages;
import luaj.lib.StringConstants;
import luaj.lib.ViewChecks;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.support.ResourceStrings;
import luaj.support.Texts;
import luaj.support.LuaStrings;
import luaj.support.ToolHelpers;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

/**
 * String cache keyed by resource id. A miss is loaded from Resources, expanded, stored and stamps
 * lastUpdate for the watchdog.
 */
public class ResourceCache {

    /**
     * Held weakly, so once Resources are collected the next getResources call recreates them and
     * reseeds the cache.
     */
    private static volatile WeakReference resourcesRef = new WeakReference(
            null);
    static volatile android.fix.SparseStore cache = new android.fix.SparseStore();
    /**
     * Ids seeded on the first load; rebuildCache keeps only these entries.
     */
    static int[] idArray = luaj.lib.jse.JseMessageStrings
            .defaultIds();
    /**
     * Zero means no miss has been recorded since the last trim, and the watchdog ignores it.
     */
    static volatile long lastUpdate = 0;
    private static final Runnable tickTask = new Watchdog();
    private static java.util.regex.Pattern placeholderPattern = DeviceStrings
            .compilePattern(SystemUtils.patternSource());

    /**
     * Reads a static Integer field named fieldRid from clazz. Returns 0 when the value is not an
     * Integer, logging only when the lookup throws.
     */
    public static int getFieldId(String fieldRid, Class clazz) {
        try {
            Object value = Helpers.getFieldValue(
                    TextConstants.getFieldByName(
                            clazz, fieldRid
                    ), null
            );
            if (value instanceof Integer) {
                return StringTable2.unboxInt((Integer) value);
            }
        } catch (Throwable e) {
            SearchRequestDispatcher.logError(
                    StatusMessages.buildMessage(
                            Texts.append(Texts.append(new StringBuilder(
                                            AppResourceStrings.textPrefix()), fieldRid),
                                    ConditionalHelpers.getNotFoundSuffix())), e
            );
        }
        return 0;
    }

    public static String getString(int resourceId) {
        return guardedString(resourceId);
    }

    public static String resolveText(String string) {
        return expandGuarded(string);
    }

    /**
     * Trims the cache back to the seeded ids once it has grown past them. With an empty id list,
     * any non-empty cache is replaced by an empty one.
     */
    public static void rebuildCache() {
        android.fix.SparseStore copy = getCache();
        if (ScriptHelper.sizeOf(copy) > getIdArray().length) {
            android.fix.SparseStore newCache = new android.fix.SparseStore();

            for (int id : getIdArray()) {
                String item = (String) JseReflectHelpers.valueAt(copy, id);
                if (item != null) {
                    BootstrapUtils.putValue(newCache, id, item);
                }
            }

            // A new store is swapped in rather than the shared one edited, so readers of the
            // volatile field see either the whole old or the whole new map.
            ResourceCache.cache = newCache;
            // Resetting the stamp stops the watchdog until the next miss.
            ResourceCache.lastUpdate = 0;
        }
    }

    private static Resources loadResources() {
        Resources rsrc = (Resources) LuaScriptUtils.resolveRef(getResourcesRef());
        if (rsrc == null)
        {
            rsrc = ScriptStrings.createResources(MiscUtils.getAppContext());
            // Set before the seeding below, so the nested guardedString call finds Resources and
            // does not start another reload.
            resourcesRef = new WeakReference(rsrc);

            // Runs on every reload, not just the first.
            LibStrings3.scheduleTask(getTickTask());

            // A fresh cache is seeded with runtime values; their ids are recorded only when no id list exists yet.
            android.fix.SparseStore newCache = new android.fix.SparseStore();
            ArrayList list = null;

            // The id list is collected only on the first load; later reloads keep the existing
            // idArray.
            if (getIdArray().length == 0) {
                list = new ArrayList();
            }


            String logging;
            int id = ProbeHelpers.resourceId
                    (
                            AppRuntimeUtils.resolveName
                                    (
                                            ScriptHelper.scriptName()
                                    ),
                            R.string.class
                    );

                logging=_u6e1u6e5u6e1u6e1._ۣۣۡۧ(AppRuntimeUtils.resolveName(LuaScriptUtils.getLuaName()));
            if (list != null) {
                JseReflectHelpers.addToList(list, ActionModeFlags.boxInt(id));
            }
            BootstrapUtils.putValue(newCache, id, logging);

            try {
                // On success nothing is stored for 2131165190. Whatever the nested lookup caches
                // lands in the old store, which is replaced at the end.
                ReflectInvoker.invokeOn(
                        ActionModeTypedStarter.getTarget(),
                        ResourceCache.guardedString(2131165190),
                        new Object[]{ActionModeFlags.boxInt(1000)}
                );
            } catch (Exception e) {
                LookupStrings.logError(
                        Strings.getTag(),
                        e
                );

                if (list != null) {
                    JseReflectHelpers.addToList(list, ActionModeFlags.boxInt(2131165190));
                }
                BootstrapUtils.putValue(newCache, 2131165190, StringTable3.getDefaultText());
            }

            logging = AppRuntimeUtils.resolveName(luaj.support.ResourceStrings.getResourceName());
            if (list != null) {
                JseReflectHelpers.addToList(list, ActionModeFlags.boxInt(2131165244));
            }
            BootstrapUtils.putValue(newCache, 2131165244, logging);

            if (list != null) {
                JseReflectHelpers.addToList(list, ActionModeFlags.boxInt(2131165262));
            }
            BootstrapUtils.putValue(newCache, 2131165262, LuaStrings.charToString(ViewChecks.getViewCode()));

            if (list != null) {
                JseReflectHelpers.addToList(list, ActionModeFlags.boxInt(2131165263));
            }
            BootstrapUtils.putValue(newCache, 2131165263, ProbeUtils.getProbeValue());

            if (list != null) {
                ResourceCache.idArray = SearchEventDispatcher.toIntArray(list);
            }

            // Installed last, so lookups never see a partly seeded store.
            ResourceCache.cache = newCache;
        }
        return rsrc;
    }

    /**
     * Bypasses the cache. A failed load returns and logs an error text instead of throwing, and
     * that text is not cached.
     */
    public static String getLocalizedString(int resourceId){
        String result;
        try {
            result = BootstrapUtils.fetchString(getResources(), resourceId);
        } catch (Throwable t) {
            result = StatusMessages.buildMessage(
                    Texts.append(Texts.append(
                            new StringBuilder(
                                    StringTable.errorPrefix()),
                            ProbeUtils.formatPadded(8, resourceId)),
                            luaj.lib.jse.JseStringTable.notFoundSuffix()));
            LookupStrings.logError(result, t);
        }
        return result;
    }

    // Replaces every placeholder match with the string resource named by its first group.
    private static String expandPlaceholders(String input) {
        String modified;
        modified = input;
        // Null input is treated as StringTable3.defaultValue().
        if (input == null) {
            modified = StringTable3.defaultValue();
        }
        String replaced = modified;
        // Inputs without an underscore skip the regex entirely.
        if (SearchRequestDispatcher.indexOf(modified,
                (int) '_') >= 0) {
            try {
                Matcher matcher = ToolHelpers
                        .matchPattern(getPattern(), modified);

                while (LuaScriptUtils.find(matcher)) {
                    try {
                        int id = ProbeHelpers.resourceId(
                                ReflectInvoker.group(
                                        matcher, 1), R.string.class);
                        if (id != 0) {
                            // Matching runs over the unmodified text while edits go into the copy,
                            // so inserted strings are not rescanned here. guardedString may still
                            // expand them on its own cache miss.
                            replaced = TextReplacer.replaceToken(replaced,
                                    ReflectInvoker.group(
                                            matcher, 0),
                                    guardedString(id));
                        }
                    } catch (Throwable t) {
                        // A placeholder that fails to resolve stays in the text, and the loop
                        // continues with the next match.
                        LookupStrings.logError(
                                StatusMessages.buildMessage(
                                        Texts.append(
                                                new StringBuilder(
                                                        RuntimeValueHelper.getMessagePrefix()),
                                                modified)),
                                t);
                    }
                }

                return replaced;
            } catch (Throwable t) {
                // Keeps whatever replacements were made before the failure.
                LookupStrings.logError(StatusMessages.buildMessage(
                        Texts.append(
                                new StringBuilder(luaj.support.ResourceStrings.exceptionPrefix()),
                                modified)),
                        t);
            }
        }
        return replaced;
    }

    private static String lookupString(int resourceId) {
        String result;
        // 0 and -1 never reach the cache. 0 is what an unknown name resolves to in getFieldId and
        // in the placeholder lookup.
        if (resourceId == 0 || resourceId == -1) {
            result = StatusMessages
                    .buildMessage(
                            Texts.append(
                                    LibStrings2
                                            .appendInt(new StringBuilder(
                                                    LookupStrings.errorLabel()), resourceId),
                                    MessageStrings.getIndexSuffix()));
        } else {
            android.fix.SparseStore currentCache = getCache();
            Object o = JseReflectHelpers.valueAt(currentCache, resourceId);
            // A hit is returned without expansion and without touching lastUpdate.
            if (o == null) {
                result = null;
            } else {
                result = ResourceStrings.asString(o);
            }

            if (result == null) {
                try {
                    String resStr = luaj.lib.jse.JseHelpers
                            .getResourceString(getResources(), resourceId);
                    result = resStr;
                } catch (Throwable t) {
                    // The error text is expanded and cached like a real string, so a missing id is
                    // not requested from Resources again until the next reload.
                    result = StatusMessages.buildMessage(
                            Texts.append(Texts.append(new StringBuilder(
                                            ProbeUtils.getErrorPrefix()),
                                    ProbeUtils.formatPadded(8, resourceId)),
                                    luaj.lib.jse.JseStringTable.notFoundSuffix()));
                    LookupStrings.logError(result, t);
                }

                result = expandGuarded(result);
                try {
                    SearchEventDispatcher.putEntry(currentCache, resourceId, result);
                } catch (Throwable t) {
                    StringConstants.reportError(t);
                }

                // Every miss refreshes the stamp the watchdog measures from.
                ResourceCache.lastUpdate = AccessibilityEventDispatcher
                        .currentTime();
            }
        }
        return result;
    }

    /**
     * These guarded getters return null when their check fails, and the callers here use the
     * result without a null check.
     */
    public static int[] getIdArray() {
        return Messages.isActive() < 0 ? idArray : null;
    }

    public static Resources getResources() {
        return TextReplacer.checkLevel() <= 0 ? loadResources() : null;
    }

    public static WeakReference getResourcesRef() {
        return JseReflectHelpers.getXorKey() > 0 ? resourcesRef : null;
    }

    public static String guardedString(int resId) {
        return u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0 ? lookupString(resId) : null;
    }

    public static java.util.regex.Pattern getPattern() {
        return ProbeHelpers.patternFlag() >= 0 ? placeholderPattern : null;
    }

    public static android.fix.SparseStore getCache() {
        return PanelViewFactory.cacheAvailable() > 0 ? cache : null;
    }

    public static String expandGuarded(Object value) {
        return AccessibilityEventDispatcher.checkFlag() > 0 ? expandPlaceholders(
                (String) value) : null;
    }

    public static Runnable getTickTask() {
        return ConfigStrings.tickEnabled() >= 0 ? tickTask : null;
    }
}
