/*
 * Runnable that finishes setting up a TimeJumpPanel: it looks up the OK and cancel buttons on the
 * panel, passes each button with the panel to u791._̡, and then applies the layout alpha and point
 * text taken from the service's HotPoint. It must run only after the panel's views exist, because
 * the buttons are found through findViewById on the panel.
 */
package android.ext;

import android.app.u6e5u6e0u6e1u6df;
import android.helper.MessageStrings;
import android.helper.ProbeHelpers;
import android.widget.Button;

import com.fennovan.app.Helpers;
import com.fennovan.app.ScriptUtils;

import lasm.SearchEventDispatcher;

import luaj.support.u791;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib.jse.___15;

class TimeJumpPanelInitializer implements Runnable {
	final TimeJumpPanel panel;

	TimeJumpPanelInitializer(TimeJumpPanel panel) {
		this.panel = panel;
	}

	public void run() {
		// The buttons are stored on the panel first, because the next two lines read them back
		// through the gated getters rather than from locals.
		getPanel(this).okButton = (Button) ProbeHelpers.findViewById(getPanel(this), R.id.okBtn);
		getPanel(this).cancelButton = (Button) ProbeHelpers.findViewById(getPanel(this), 2131427654);
		u791._̡(getOkButton(getPanel(this)), getPanel(this));
		u791._̡(getCancelButton(getPanel(this)), getPanel(this));
		u6e5u6e0u6e1u6df.ۦ۟ۡ۠(getPanel(this));
		HotPoint hotPoint = getHotPoint(Helpers.getService());
		applyAlpha(getPanel(this), getAlpha(hotPoint));
		u6e5u6e0u6e1u6df._۟ۥۨۥۢ(getPanel(this), TextConstants.getPointText(hotPoint));
	}

	public static void applyAlpha(Object self, float alpha) {
		if (ScriptUtils.gateAlpha() < 0)
			((TimeJumpPanel) self).setLayoutAlpha(alpha);
	}

	/**
	 * When the gate check fails the alpha falls back to 0.0f instead of the HotPoint's value.
	 */
	public static float getAlpha(Object hotPoint) {
		return (SearchEventDispatcher.gateEditText() >= 0) ? ((HotPoint) hotPoint)
				.getLayoutAlpha() : 0.0f;
	}

	public static HotPoint getHotPoint(Object service) {
		return (_u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0) ? ((MainService) service).hotPoint : null;
	}

	public static Button getOkButton(Object self) {
		return (ConstantStrings.gateE() <= 0) ? ((TimeJumpPanel) self).okButton : null;
	}

	public static Button getCancelButton(Object self) {
		return (___15.___48() > 0) ? ((TimeJumpPanel) self).cancelButton
				: null;
	}

	public static TimeJumpPanel getPanel(Object self) {
		return (MessageStrings.gatePanel() < 0) ? ((TimeJumpPanelInitializer) self).panel
				: null;
	}
}
