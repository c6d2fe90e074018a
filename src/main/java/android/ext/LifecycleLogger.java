/*
 * Activity lifecycle callbacks that only log. Each handler starts a StringBuilder with its own
 * event prefix and appends the activity through FixHelpers.appendObject. The two callbacks that
 * receive a Bundle also add the DeviceStrings separator and the bundle. The builder is turned into
 * a String by StatusMessages.toText and written with StringConstants.log. No activity or bundle is
 * modified, and no state changes after construction.
 */
package android.ext;

import android.app.Activity;
import android.app.Application;
import android.fix.FixHelpers;
import android.helper.DeviceStrings;
import android.helper.StatusMessages;
import android.os.Bundle;

import com.fennovan.app.AppTexts;

import luaj.StringTable2;
import luaj.lib.LibStrings3;
import luaj.lib.StringConstants;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseHelpers;
import luaj.support.Texts;

class LifecycleLogger implements Application.ActivityLifecycleCallbacks {

    /**
     * The owning application, set once by the constructor and never reassigned.
     */
    final ExtApplication application;

    LifecycleLogger(ExtApplication ctx) {
        application = ctx;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // savedInstanceState is null for a fresh launch and non-null on re-creation, so the second
        // part of this message differs between those two cases.
        StringBuilder sb = new StringBuilder(LibStrings3.getCreatedPrefix());
        sb = FixHelpers.appendObject(sb, activity);
        sb = Texts.append(sb, DeviceStrings.getSeparator());
        sb = FixHelpers.appendObject(sb, savedInstanceState);
        String text = StatusMessages.toText(sb);

        StringConstants.log(text);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        StringBuilder sb = new StringBuilder(AppTexts.getDestroyedPrefix());
        sb = FixHelpers.appendObject(sb, activity);
        String text = StatusMessages.toText(sb);

        StringConstants.log(text);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        StringBuilder sb = new StringBuilder(JseHelpers.getPausedPrefix());
        sb = FixHelpers.appendObject(sb, activity);
        String text = StatusMessages.toText(sb);

        StringConstants.log(text);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        StringBuilder sb = new StringBuilder(FixHelpers.getResumedPrefix());
        sb = FixHelpers.appendObject(sb, activity);
        String text = StatusMessages.toText(sb);

        StringConstants.log(text);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Same message layout as onActivityCreated: the prefix, the activity, the separator, then
        // the bundle being saved.
        StringBuilder sb = new StringBuilder(StringTable2.getSaveStatePrefix());
        sb = FixHelpers.appendObject(sb, activity);
        sb = Texts.append(sb, DeviceStrings.getSeparator());
        sb = FixHelpers.appendObject(sb, outState);
        String text = StatusMessages.toText(sb);

        StringConstants.log(text);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This handler takes its label from ConditionalHelpers rather than a prefix getter, but
        // the message layout matches the other single-argument handlers.
        StringBuilder sb = new StringBuilder(ConditionalHelpers.getActivityStartedLabel());
        sb = FixHelpers.appendObject(sb, activity);
        String text = StatusMessages.toText(sb);

        StringConstants.log(text);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        StringBuilder sb = new StringBuilder(JseHelpers.getStoppedPrefix());
        sb = FixHelpers.appendObject(sb, activity);
        String text = StatusMessages.toText(sb);

        StringConstants.log(text);
    }
}
