/*
 * Runnable that, when run, passes the SharedPreferences given at construction through two luaj
 * library calls along with ConstantStrings.getKey(). It hands the result to
 * ResourceStrings.saveEdit. The preferences object is read through a guarded accessor that can
 * yield null.
 */
package android.ext;

import android.content.SharedPreferences;
import android.lang.PanelViewFactory;

import com.fennovan.app.ResourceStrings;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;

class PreferenceSaveTask implements Runnable {

    public static SharedPreferences preferencesOf(Object task) {
        if (PanelViewFactory.check() >= 0) return ((PreferenceSaveTask) task).preferences;
        return null;
    }

    PreferenceSaveTask(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public void run() {
        ResourceStrings.saveEdit(
            _u6e8u6e5u6e5u6e6._ۣۨۧ۟(_u6dfu6e0u6e6u6e2u6e6._ۢۧۧ۟(preferencesOf(this)), ConstantStrings.getKey())
        );
    }

    private final SharedPreferences preferences;
}
