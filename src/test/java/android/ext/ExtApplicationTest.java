/*
 * Under Robolectric, checks that the manifest's application is an ExtApplication that registers
 * exactly one LifecycleLogger. Creating an activity must then log a line naming it, and
 * onTrimMemory must log a line ending in the trim level.
 */
package android.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** Starts the application from the manifest, as the program's start does. */
@RunWith(RobolectricTestRunner.class)
public class ExtApplicationTest {

    @Test
    public void startRegistersLifecycleLoggerThatSeesActivities() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ExtApplication);

        // Reads the framework's private callback list by reflection, because Application offers no
        // getter for registered lifecycle callbacks.
        ArrayList<Application.ActivityLifecycleCallbacks> callbacks =
                ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        long loggers = callbacks.stream().filter(c -> c instanceof LifecycleLogger).count();
        assertEquals(1, loggers);

        // Clearing first means the match below can only come from this activity's setup, not from
        // application start.
        ShadowLog.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(activity.toString())));

        ShadowLog.clear();
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(
                l -> l.msg.endsWith(String.valueOf(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN))));
    }
}
