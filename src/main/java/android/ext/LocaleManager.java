/*
 * Static helpers that pick, apply and persist the app's UI language and build the list of
 * languages a user can choose from. setLanguage turns a code into a Locale and hands it to
 * LuaScriptUtils, StringTable2 and up to three contexts. It then runs each registered class's hook
 * through reflection and stores the code in lc, calling SearchEventDispatcher.notifyChanged only
 * when the code differs. readSavedLanguage and saveLanguage share one SharedPreferences key.
 * getAvailableLocales merges defaults, an APK-derived list, system locales and regex matches read
 * from an APK entry. Many accessors return a field only when an unshown helper value has the
 * required sign and return null otherwise, so callers must handle null.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;
import JaldeRel.ResourceStrings;

import android.codec.BootstrapUtils;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.content.Context;
import android.content.SharedPreferences;
import android.fix.ConfigFlags;
import android.fix.FixHelpers;
import android.helper.AppRuntimeUtils;
import android.helper.CharHelpers;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StringTable3;
import android.lang.SearchRequestDispatcher;
import android.scripting.EnvProbe;
import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;

import com.fennovan.app.AppTexts;
import com.fennovan.app.ScriptUtils;
import com.fennovan.app.SystemCompat;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.LanguagePrefs;
import lasm.SearchEventDispatcher;

import luaj.ReflectHelpers;
import luaj.StringTable;
import luaj.StringTable2;
import luaj.lib.LibIterators;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.Messages;
import luaj.lib.PlatformStrings;
import luaj.lib.StringConstants;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.LocaleHelpers;
import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.LocaleDefaults;
import luaj.support.LuaStrings;
import luaj.support.Texts;
import luaj.support.ToolHelpers;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class LocaleManager {

    private static String defaultLanguage = MessageStrings.getDefaultLanguage();
    private static String langKey = ConditionalStrings.getLanguageKey();
    /**
     * The last code applied by setLanguage; it is null until the first change and volatile so that
     * other threads read the newest value.
     */
    private static volatile String lc =  null;
    private static String regKey = CompatHelper.getRegionKey();
    /**
     * The cached Locale, set by setCurrentLocale or lazily by getLocale; volatile like lc.
     */
    private static volatile Locale loc = null;
    /**
     * Classes added by registerClass; initializeClasses invokes a hook on each of them.
     */
    private static List<Class<?>> classes = new ArrayList<>();

    /**
     * Compiled once when the class loads; it stays null if compilation threw.
     */
    private static final Pattern zip7Pattern;

    static {
        zip7Pattern = compileZip7Pattern();
    }

    public static Pattern localePatternOrNull() {
        // The result is null when the flag is not positive or when compileZip7Pattern failed;
        // getAvailableLocales skips its APK scan in both cases.
        return (JseReflectHelpers.getPatternFlag() > 0 ? localePattern0() : null);
    }

    private static Pattern localePattern0() {
        return zip7Pattern;
    }

    private static Pattern compileZip7Pattern() {
        Pattern pattern = null;
        try {
            String localeRegex = ProbeHelpers.getLocalePatternString();
            pattern = DeviceStrings.compilePattern(localeRegex);
        } catch (Throwable e) {
            StringConstants.logThrowable(e);
        }
        return pattern;
    }

    public static Locale currentLocaleOrNull() {
        return (LocaleHelpers.getLocaleFlag() > 0 ? currentLocale0() : null);
    }

    private static Locale currentLocale0() {
        return loc;
    }

    /**
     * Falls back to the system locale whenever currentLocaleOrNull yields null and caches it in
     * loc; while the flag check keeps failing, each call reloads and overwrites loc.
     */
    public static Locale getLocale() {
        Locale cur = currentLocaleOrNull();
        if (cur == null) {
            cur = ScriptHelper.loadSystemLocale();
            loc = cur;
        }
        return cur;
    }

    public static void setCurrentLocale(Locale locale) {
        loc = locale;
    }

    public static Locale parseLocale(String savedLc) {
        Locale loc;
        String[] parts = ConstantStrings.splitString(savedLc, LibStrings2.getLocaleSeparator());
        // With two or more parts, the first becomes the language and the second the country, and
        // any further parts are dropped; otherwise the whole string is the language. For example,
        // parts [pt, BR] give Locale("pt", "BR").
        if (parts.length > 1) {
            loc = new Locale(parts[0], parts[1]);
        } else {
            loc = new Locale(savedLc);
        }
        return loc;
    }

    public static Locale getSystemLocale() {
        Locale locale;
        String l = ScriptHelpers.getLanguageName();
        locale = JseHelpers.toLocale(l);
        return locale;
    }

    public static void setLanguage(String l) {
        // The locale is handed to LuaScriptUtils and StringTable2 before any context is set up.
        Locale locale = JseHelpers.toLocale(l);
        LuaScriptUtils.setDefaultLocale(locale);

        StringTable2.setLocale(null, locale);

        // Three context sources are tried in turn; initContext ignores a null one, so a missing
        // context is simply skipped.
        Object context = ProbeUtils.getContext();
        initContextIfNeeded(context);

        context = LibStrings.getAppContext();
        initContextIfNeeded(context);

        context = StatusMessages.getSharedContext();
        initContextIfNeeded(context);

        StringBuilder text = new StringBuilder(StringTable.getPrefix());
        text = Texts.append(text, l);
        StringConstants.log(StatusMessages.toText(text));

        // Registered hooks run on every call, even when the code matches the current one, because
        // the change check comes after this step.
        initClassesIfNeeded();

        String oldL = languageTagOrNull();
        // The comparison uses languageTagOrNull rather than lc directly, so the gate in that
        // accessor also decides what counts as a change.
        boolean changed = !Texts.isSame(l, oldL);
        if (changed) {
            // lc is updated and listeners are notified only for a new code; repeating the same
            // code sends no notification.
            lc = l;
            SearchEventDispatcher.notifyChanged();
        }
    }

    public static void initContextIfNeeded(Object context) {
        // The object is cast to Context when initContext is called, so a non-Context argument
        // throws ClassCastException, while null passes through and is ignored.
        boolean checkContext = ActionModeFlags.getFlags() >= 0;
        if (checkContext) {
            initContext((Context) context);
        }
    }

    private static void initContext(Context context) {
        if (context != null) {
            Context ctx = context;

            ScriptStrings.setupContext(ctx);
        }
    }

    public static void initClassesIfNeeded() {
        boolean flag = LocaleDefaults.computeMagicInt() < 0;
        if (flag) {
            initializeClasses();
        }
    }

    public static String languageTagOrNull() {
        return (AppTexts.getLanguageFlag() < 0 ? lc : null);
    }

    public static String readSavedLanguage() {
        // The result stays at this ConfigFlags value if reading preferences throws, because the
        // error is only logged.
        String code = ConfigFlags.getEmptyString();
        try {
            SharedPreferences prefs = ScriptStrings.getSharedPreferences();
            // Reads the key from defaultLanguageOrNull and falls back to LanguagePrefs.toLocaleKey
            // of the resource default when nothing is stored.
            code = ToolHelpers.getPreferenceString(prefs, defaultLanguageOrNull(),
                    LanguagePrefs.toLocaleKey(ResourceStrings.getLocaleDefault()));
        } catch (Throwable e) {
            LookupStrings.logException(SearchRequestDispatcher.getLogTag(), e);
        }
        return code;
    }

    public static void saveLanguage(String language) {
        // Writes under the same key that readSavedLanguage reads, commits through EnvProbe, then
        // also stores the code in LanguagePrefs.
        SharedPreferences.Editor editor = LibStrings2.putString(new SafeSharedPreferencesEditor(),
                defaultLanguageOrNull(), language);
        EnvProbe.commitEditor(editor);
        LanguagePrefs.store(language);
    }

    public static void reapplyLanguage() {
        try {
            // Stores the current language name from ScriptHelpers in LanguagePrefs again; any
            // error is only logged.
            String language = ScriptHelpers.getLanguageName();
            LanguagePrefs.store(language);
        } catch (Throwable t) {
            LookupStrings.logException(LocaleHelpers.failedLoadLocale(), t);
        }
    }

    public static String defaultLanguageOrNull() {
        return (ActionModeTypedStarter.getFlagValue() <= 0 ? defaultLanguage0() : null);
    }

    private static String defaultLanguage0() {
        return defaultLanguage;
    }

    public static String[] getAvailableLocales() {
        String[] langs = LocaleDefaults.getDefaultLanguages();

        SharedPreferences prefs = ScriptStrings.getSharedPreferences();

        // This flag acts as a crash marker: it is set and committed before loadList reads the APK
        // and removed afterwards. If loading throws, the marker survives, and later calls skip the
        // APK list and keep the defaults.
        boolean hasAvailableLanguageKey = TextConstants.getBoolean(prefs, languageKeyOrNull(), false);

        if (!hasAvailableLanguageKey) {

            SharedPreferences.Editor editor = ReflectHelpers.putBoolean(StringTable.edit(prefs), languageKeyOrNull(), true);

            SystemCompat.commit(editor);

            List<String> list = ActionModeTypedStarter.loadList(MiscUtils.getApkPath());

            langs = AppTexts.toStringArray(list);

            editor = PlatformStrings.removeKey(StringTable.edit(prefs), languageKeyOrNull());

            SystemCompat.commit(editor);
        }

        List<String> codes = new ArrayList<>();

        // The list begins with the ConfigFlags empty-string entry, which is added before any
        // language code.
        LibStrings3.addItem(codes, ConfigFlags.getEmptyString());

        for (String code : langs) {
            // Null codes and duplicates are skipped, so the list keeps first-seen order.
            if (code != null && !StringTable3.containsItem(codes, code)) {
                LibStrings3.addItem(codes, code);
            }
        }

        boolean hasAvailableRegionKey = TextConstants.getBoolean(prefs, regionKeyOrNull(), false);

        Locale[] localeList = null;

        // The same marker scheme as the language key, this time guarding
        // PlatformStrings.getAvailableLocales; while the marker is set, localeList stays null and
        // no system locales are added.
        if (!hasAvailableRegionKey) {

            SharedPreferences.Editor editor = ReflectHelpers.putBoolean(StringTable.edit(prefs), regionKeyOrNull(), true);
            SystemCompat.commit(editor);

            localeList = PlatformStrings.getAvailableLocales();

            editor = PlatformStrings.removeKey(StringTable.edit(prefs), regionKeyOrNull());
            SystemCompat.commit(editor);
        }

        if (localeList != null) {

            for (Locale locale : localeList) {
                if (locale != null) {

                    String lang = CompatHelper.getLanguageCode(locale);
                    String region = ProbeHelpers.getCountryCode(locale);

                    // Without a language, only the region is used; with one, region, separator and
                    // language are joined, so lang "pt" and region "BR" give "BR_pt" and "BR-pt".
                    String underscoreCode = region;

                    if (lang != null && JseReflectHelpers.getStringLength(lang) != 0) {

                        StringBuilder sb = new StringBuilder(SystemCompat.stringValue(region));
                        sb = CharHelpers.appendChar(sb, '_');
                        sb = Texts.append(sb, lang);

                        underscoreCode = StatusMessages.toText(sb);
                    }

                    String dashCode = region;

                    if (lang != null && JseReflectHelpers.getStringLength(lang) != 0) {

                        StringBuilder sb = new StringBuilder(SystemCompat.stringValue(region));
                        sb = CharHelpers.appendChar(sb, '-');
                        sb = Texts.append(sb, lang);

                        dashCode = StatusMessages.toText(sb);
                    }

                    if (!StringTable3.containsItem(codes, underscoreCode) && !StringTable3.containsItem(codes, dashCode)) {
                        // Both spellings are checked so a code is not added twice; below API 21
                        // the underscore form is stored, otherwise the dash form.
                        LibStrings3.addItem(codes, SystemCompat.getSdkInt() < 21 ? underscoreCode : dashCode);
                    }
                }
            }
        }

        if (localePatternOrNull() != null) {

            try {
                ZipFile zipFile = new ZipFile(DeviceProbe.getFile(MiscUtils.getApkPath()));

                ZipEntry entry = FixHelpers.getZipEntry(zipFile, AppRuntimeUtils.getEntryName());

                InputStream is = ProbeUtils.openInputStream(zipFile, entry);

                // The entry is read in 1024-byte chunks, and each chunk is decoded on its own with
                // the charset named by FixHelpers.
                byte[] bytes = new byte[1024];
                int len;
                // The tail of the previous chunk is kept so matches spanning two reads are still found.
                String tmp = ConfigFlags.getEmptyString();
                while ((len = MessageStrings.readStreamBytes(is, bytes)) != -1) {
                    String rec = new String(bytes, 0, len, JseReflectHelpers.getCharsetByName(FixHelpers.getCharsetName()));

                    int mark = SearchRequestDispatcher.indexOfChar(rec, (int) '~');
                    // A chunk without a '~' is not matched at all; any other chunk is matched as
                    // tmp followed by the chunk.
                    if (mark != -1) {

                        StringBuilder sb = new StringBuilder(SystemCompat.stringValue(tmp));
                        sb = Texts.append(sb, rec);
                        String text = StatusMessages.toText(sb);

                        Matcher matcher = ToolHelpers.matchPattern(localePatternOrNull(), text);
                        while (LuaScriptUtils.findNext(matcher)) {
                            String lang = ReflectHelpers.matcherGroup(matcher, 1);
                            // Group 1 is taken as the language; its '-' spelling is checked as
                            // well, and the same API 21 rule picks which spelling is stored.
                            String alt = AppRuntimeUtils.replaceChar(lang, '_', '-');
                            if (!StringTable3.containsItem(codes, lang) && !StringTable3.containsItem(codes, alt)) {
                                LibStrings3.addItem(codes, SystemCompat.getSdkInt() < 21 ? lang : alt);
                            }
                        }
                    }

                    // keepLen is min(40, chunk length), for example 40 for a full 1024-byte chunk
                    // and 25 for a 25-character last chunk, so the substring stays in range.
                    int keepLen = ScriptUtils.min(40, JseReflectHelpers.getStringLength(rec));
                    tmp = MiscUtils.substring(rec, 0, keepLen);
                }

                ActionModeFlags.closeStream(is);

                LibStrings3.closeFile(zipFile);

            } catch (Throwable t) {
                // Any error during the scan is logged, and the codes gathered up to that point are
                // still returned.
                LookupStrings.logException(AppTexts.getZipTag(), t);
            }
        }

        // The target array is presized to the list's size before the list is converted.
        String[] res = (String[]) Messages.toArray(codes, new String[ReflectHelpers.listSize(codes)]);

        return res;
    }

    public static String languageKeyOrNull() {
        return (ScriptUtils.getModeFlag() < 0 ? langKey : null);
    }

    public static String regionKeyOrNull() {
        return (LuaStrings.xorHashConstant() > 0 ? regKey : null);
    }

    public static void registerClass(Class clas) {
        // Appends to the list from registeredClassesOrNull; initializeClasses later runs the hooks
        // in that list's iteration order.
        LibStrings3.addItem(registeredClassesOrNull(), clas);
    }

    private static void initializeClasses() {
        List<Class<?>> list = registeredClassesOrNull();
        for (Iterator<Class<?>> iter = LuaScriptUtils.iteratorOf(list); ScriptHelpers.hasNext(iter); ) {
            Class<?> clas = (Class<?>) LibIterators.nextElement(iter);
            try {
                String name = BootstrapUtils.getMethodName();
                // A null parameter-type list and a null receiver mean the named method must be
                // static and take no arguments.
                Method method = ReflectHelpers.getMethod(clas, name, null);
                CompatHelper.invokeMethod(method, null, null);
            } catch (Throwable t) {
                // A failing class is logged with its name and the loop moves on, so one bad hook
                // does not stop the rest.
                StringBuilder sb = new StringBuilder(DeviceStrings.getRegisterPrefix());
                sb = Texts.append(sb, CompatHelper.getClassName(clas));
                String text = StatusMessages.toText(sb);
                SearchRequestDispatcher.logError(text, t);
            }
        }
    }

    public static List<Class<?>> registeredClassesOrNull() {
        return (JseHelpers.getXorKey() > 0 ? registeredClasses() : null);
    }

    private static List<Class<?>> registeredClasses() {
        return classes;
    }
}
