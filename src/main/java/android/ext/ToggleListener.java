/*
 * Callback for TogglePreference that ignores the chosen value and, on any change, starts
 * ActionModeTypedStarter from the current service.
 */
package android.ext;

import com.fennovan.app.Helpers;

import lasm.ActionModeTypedStarter;

class ToggleListener implements ItemCallback {
     ToggleListener(TogglePreference preference) {
		super();
		this.owner = preference;
	}

	@Override
	public void onValueChanged(int which) {
        ActionModeTypedStarter.startFrom(Helpers.getService());
    }

	final TogglePreference owner;
}
