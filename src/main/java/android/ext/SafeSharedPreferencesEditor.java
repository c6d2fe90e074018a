/*
 * Wraps a SharedPreferences.Editor and passes each put, remove and clear call straight on,
 * returning this wrapper so calls can be chained as on the wrapped editor. commit and apply catch
 * a RuntimeException thrown by the wrapped editor: commit then reports false, and apply returns
 * quietly.
 */
package android.ext;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import java.util.Set;

// Preferences editor whose commit and apply never throw; without an editor it edits the default preferences.
public class SafeSharedPreferencesEditor implements SharedPreferences.Editor {
	final SharedPreferences.Editor editor;

	public SafeSharedPreferencesEditor(SharedPreferences.Editor editor) { this.editor = editor; }

	/**
	 * Relies on MainService.context already being set by MainService.onCreate, since the default
	 * preferences are opened from that context.
	 */
	public SafeSharedPreferencesEditor() { this(PreferenceManager.getDefaultSharedPreferences(MainService.context).edit()); }

	/**
	 * Each put method returns this class rather than the plain Editor, so a chain of calls stays
	 * on the wrapper and ends in its guarded commit or apply.
	 */
	@Override public SafeSharedPreferencesEditor putString(String key, String value) { editor.putString(key, value); return this; }
	@Override public SafeSharedPreferencesEditor putStringSet(String key, Set<String> values) { editor.putStringSet(key, values); return this; }
	@Override public SafeSharedPreferencesEditor putInt(String key, int value) { editor.putInt(key, value); return this; }
	@Override public SafeSharedPreferencesEditor putLong(String key, long value) { editor.putLong(key, value); return this; }
	@Override public SafeSharedPreferencesEditor putFloat(String key, float value) { editor.putFloat(key, value); return this; }
	@Override public SafeSharedPreferencesEditor putBoolean(String key, boolean value) { editor.putBoolean(key, value); return this; }
	@Override public SafeSharedPreferencesEditor remove(String key) { editor.remove(key); return this; }
	@Override public SafeSharedPreferencesEditor clear() { editor.clear(); return this; }

	@Override
	public boolean commit() {
		try {
			return editor.commit();
		} catch (RuntimeException e) {
			// This is the same false that commit gives when a write does not succeed, so callers
			// need only one check for both cases.
			return false;
		}
	}

	@Override
	public void apply() {
		try {
			editor.apply();
		} catch (RuntimeException e) {
			// a failed save keeps the old values
		}
	}
}
