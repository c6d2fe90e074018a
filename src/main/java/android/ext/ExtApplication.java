/*
 * Application subclass that logs each process-level event through StringConstants.log and passes
 * memory-trim signals on to KeyEventDispatcher.dispatchTrim. On API 14 and above, onCreate also
 * registers a LifecycleLogger so that activity events are logged as well.
 */
package android.ext;

import JaldeRel.ResourceStrings;

import android.app.Application;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StringTable3;
import android.lang.KeyEventDispatcher;
import android.lang.LangStrings;

import com.fennovan.app.SystemCompat;

import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.jse.LocaleHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.Texts;

public class ExtApplication extends Application {

    static {
        // Runs once when the class loads, before any instance exists, so the MiscUtils native
        // setup happens before the constructor and onCreate.
        StringConstants.log(LocaleHelpers.getStaticTag());
        MiscUtils.initNative();
        CompatHelper.init();
    }

    public ExtApplication() {
        StringConstants.log(LangStrings.getCtorTag());
        // CompatHelper.init runs here again after the static block's call, so it is called twice
        // before onCreate.
        CompatHelper.init();
    }

    @Override
    public void onCreate() {
        StringConstants.log(ResourceStrings.getOnCreateTag());

        super.onCreate();

        try {

            // Application.registerActivityLifecycleCallbacks exists only from API level 14, which
            // is why the SDK is checked before registering.
            boolean afterIce = SystemCompat.getSdkInt() >= 14;
            if (afterIce) {
                ProbeUtils.registerCallbacks(this, new LifecycleLogger(this));
            }
        } catch (Throwable t) {
            // A failure while registering is logged and swallowed, so startup continues without
            // activity logging.
            StringConstants.logThrowable(t);
        }
    }

    @Override
    public void onLowMemory() {
        StringConstants.log(StringTable3.getLowMemoryTag());

        super.onLowMemory();

        // -1 lies outside the non-negative range of platform trim levels that onTrimMemory
        // forwards below.
        int trimMode = -1;
        KeyEventDispatcher.dispatchTrim(trimMode);
    }

    @Override
    public void onTerminate() {
        StringConstants.log(ScriptHelpers.getTerminateTag());

        super.onTerminate();
    }

    @Override
    public void onTrimMemory(int level) {
        // The log text is the trim prefix followed by the level, for example the prefix and then
        // 20.
        StringBuilder sb = new StringBuilder(Texts.getTrimPrefix());
        sb = LibStrings2.appendInt(sb, level);
        String text = StatusMessages.toText(sb);

        StringConstants.log(text);

        super.onTrimMemory(level);

        int trimMode = level;
        // The platform level is forwarded unchanged, after the superclass has handled it.
        KeyEventDispatcher.dispatchTrim(trimMode);
    }
}
