/*
 * Builds and runs a dialog where the user types a time value, shows a live formatted summary of
 * it, and on confirm parses the text and passes the number on. The view click handler inflates the
 * layout, wires the edit text, summary and confirm views, and creates the AlertDialog; later
 * clicks inside it are routed by view id. The text watcher callbacks recompute the summary on
 * every edit. On dismiss the typed text is stored in TimeJumpController.sTag, which becomes the
 * initial text the next time the dialog is built, and a parsable value updates the time-jump
 * panel.
 */
package android.ext;

import JaldeRel.DeviceProbe;
import JaldeRel.DialogButtons;
import JaldeRel.TimeFormat;

import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.helper.DeviceStrings;
import android.app.StringProvider;
import android.helper.ViewInflater;
import android.codec.RuntimeValueHelper;
import android.content.DialogInterface;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;
import android.lang.PanelViewFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import lasm.ActionModeFlags;
import lasm.ViewHelper;
import lasm.SearchEventDispatcher;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u797;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib.jse.___15;
import luaj.lib.jse.___16;
import luaj.lib.jse._u825;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

/**
 * One instance serves as every listener for its dialog, so the view fields set while building the
 * dialog are shared by all the callbacks below.
 */
class TimeEditDialog implements DialogInterface.OnShowListener, DialogInterface.OnDismissListener, TextWatcher,
		DialogInterface.OnClickListener, View.OnClickListener {
	/**
	 * These stay null until onClick(View) builds the dialog, and the gated getters can also return
	 * null, so readers must check before use.
	 */
	EditText editText;
	TextView summaryView;
	TextView confirmView;

	AlertDialog dialog;

	final TimeJumpController host;

	TimeEditDialog(TimeJumpController host) {
		this.host = host;
	}

	public void afterTextChanged(Editable s) {
		refreshText(this);
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	/**
	 * Positive-button path: the typed text is normalized, formatted and parsed as a number, which
	 * is handed on, and then a long toast echoes the text and the dialog is dismissed. If parsing
	 * throws NumberFormatException, the error is reported against the edit text and the dismiss
	 * call is skipped.
	 */
	public void onClick(DialogInterface dialog, int which) {
		try {
			String text = Helpers.formatText(SystemUtils.normalizeText(_u827
					._͛(_u6e8u6e8u6e3u6e0._ۢ۠ۧ(getEditText(this)))));
			u789.___58(_u827.Ԩ(text));
			LuaScriptUtils.showToast(text, Toast.LENGTH_LONG);
			ActionModeFlags.dismissDialog(dialog);
		} catch (NumberFormatException e) {
			PanelViewFactory.reportError(e, getEditText(this));
		}
	}

	public void onClick(View view) {
		// A null view or a view tagged with a NavButton builds a new dialog; any other view is a
		// click inside an already built dialog and is dispatched by its id.
		if (view == null || ViewHelper.getViewTag(view) instanceof NavButton) {
			final View toolbar = ViewInflater.inflate(2130968617, null);
			ImageView imageView = (ImageView) ScriptStrings.findViewById(
					toolbar, R.id.imageView);
			___15._͓(ScriptUtils.wrapImage(imageView),
					this);
			summaryView = (TextView) ScriptStrings.findViewById(toolbar,
					R.id.summaryView);
			confirmView = (TextView) ScriptStrings.findViewById(toolbar,
					R.id.confirmView);

			SearchRequestDispatcher.setClickListener(getConfirmView(this), this);

			StringProvider
					.setText(getConfirmView(this), ScriptStrings
							.getOptionText(AccessibilityEventDispatcher
									.findOption(R.id.confirmView)));
			editText = (EditText) ScriptStrings.findViewById(toolbar,
					2131427654);
			// The text saved at the last dismissal is reused unless _u82b.___70 yields 0 for it or
			// it equals the default time text; then the field is seeded with
			// DeviceStrings.getElapsedMillis() / 1000.0, so 90500 gives 90.5.
			String text = getSavedText();
			if (_u82b.___70(text) == 0
					|| u789._͐(ConstantStrings
							.defaultTimeText(), text)) {
				text = ___16.___58(DeviceStrings
						.getElapsedMillis() / 1000.0);
			}
			_u825.___69(getEditText(this), text);
			u789._͉(getEditText(this), this);

			ViewInflater.setInputType(getEditText(this), 1);
			// Filling the summary here makes it correct before the first edit, because the
			// text-change callbacks only fire on later changes.
			refreshText(this);
			// The positive button gets this as its listener, while the negative button gets a null
			// listener.
			dialog = u797._̡(DialogButtons.setNegativeButton(ViewHelper
					.setPositiveButton(DeviceProbe.newBuilder(
							_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(), u797._͘(toolbar)),
							StringProvider
									.getString(2131165341),
							this),
							StringProvider
									.getString(2131165769),
							null));
			_u6e8u6e8u6e3u6e0._۟ۦ۟۟ۦ(
					getDialog(this), this);
			// Registering as show listener lets onShow act on the positive button only after the
			// dialog is displayed.
			Helpers.setShowListener(getDialog(this), this);
			RuntimeValueHelper.bindInput(
					getDialog(this), getEditText(this));
		} else {
			switch (___15.___73(view)) {
			case R.id.imageView:
				_u825.___70(StringProvider
						.getString(2131165224));
				break;
			// A fresh TimeEditCallback is attached to the confirm option, so the option's later
			// result writes its text back onto confirmView.
			case R.id.confirmView:
				final DialogOption option = AccessibilityEventDispatcher
						.findOption(R.id.confirmView);
				applyCallback(option, new TimeEditCallback(this, option));
				_u82b.ގ(option);
				break;
			// Any other id is handled the same way as pressing the positive button.
			default:
				dispatchClick(this, getDialog(this), DialogInterface.BUTTON_POSITIVE);
				break;
			}
		}
	}

	/**
	 * Each static helper below acts or reads its field only when its gate call passes; otherwise
	 * the field getters return null, so callers must tolerate null.
	 */
	public static void applyCallback(Object host, Object item) {
		if (ResourceStrings.callbackGate() > 0)
			((DialogOption) host).setCallback((ItemCallback) item);
	}

	public static void dispatchClick(Object self, Object dialog, int which) {
		if (EnvProbe.gateValue() >= 0)
			((TimeEditDialog) self).onClick((DialogInterface) dialog, which);
	}

	public static void updatePanel(long seconds) {
		if (ConfigFlags
				.gateFlag() < 0)
			TimeJumpController.updateTimeJumpPanel(seconds);
	}

	public static EditText getEditText(Object self) {
		return (SearchEventDispatcher.gateEditText() > 0) ? ((TimeEditDialog) self).editText
				: null;
	}

	public static AlertDialog getDialog(Object self) {
		return (___15.___48() >= 0) ? ((TimeEditDialog) self).dialog
				: null;
	}

	public static TextView getSummaryView(Object self) {
		return (_u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() > 0) ? ((TimeEditDialog) self).summaryView
				: null;
	}

	public static TextView getConfirmView(Object self) {
		return (_u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() > 0) ? ((TimeEditDialog) self).confirmView
				: null;
	}

	public static void refreshText(Object self) {
		if (LookupStrings.gateC() < 0)
			((TimeEditDialog) self).updateTimeText();
	}

	public static String getSavedText() {
		return (_u82b.___76() > 0) ? TimeJumpController.sTag
				: null;
	}

	/**
	 * The normalized text is saved even when it is not a valid number, so the next dialog reopens
	 * with what the user typed; only a parsable value reaches updatePanel.
	 */
	public void onDismiss(DialogInterface dialog) {
		TimeJumpController.sTag = SystemUtils.normalizeText(_u827
				._͛(_u6e8u6e8u6e3u6e0._ۢ۠ۧ(getEditText(this))));
		try {
			long targetSeconds = _u827.Ԩ(Helpers
					.formatText(getSavedText()));
			updatePanel(targetSeconds);
		} catch (NumberFormatException e) {
			// not a number: the panel is left unchanged
		}
	}

	public void onShow(DialogInterface dialog) {
		_u6e3u6e2u6e0u6e1.ۦۡ۠(dialog,
				DialogInterface.BUTTON_POSITIVE, null, this);
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {
		refreshText(this);
	}

	/**
	 * The parsed value is integer-divided by 1000000000 before formatting, so 5000000000 becomes 5
	 * and any value below 1000000000 becomes 0. A missing edit text and unparsable text each show
	 * their own fallback string instead of throwing.
	 */
	public void updateTimeText() {
		EditText editText=getEditText(this);
		TextView summaryView=getSummaryView(this);
		String desc;
		if (editText == null) {
			desc = _u6dfu6e4u6e5u6e3u6e4._۠ۡۢ۠();
		} else {
			try {
				desc = TimeFormat
						.formatSeconds(_u827.Ԩ(SystemUtils
								.normalizeText(_u827._͛(_u6e8u6e8u6e3u6e0
										._ۢ۠ۧ(editText)))) / 1000000000L);
			} catch (NumberFormatException ignored) {
				desc = _u6e1u6e5u6e1u6e1._۟ۨۤ۟();
			}
		}
		if (summaryView != null) {
			StringProvider.setText(summaryView, desc);
		}
	}
}
