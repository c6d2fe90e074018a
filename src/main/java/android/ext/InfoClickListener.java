/*
 * A click handler on a NumberInputDialog's message text. It builds a text from the owner's message
 * string, a newline and the string whose resource id is the owner's infoLevel, then shows that
 * text in a message dialog with one button labelled from a fixed resource. The static helpers read
 * owner fields only when their state() check passes, and otherwise return null or 0.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.StatusMessages;
import android.view.View;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import lasm.ViewHelper;

import luaj.ContextHolder;
import luaj.lib.jse.ViewCalls;
import luaj.support.StringBuilderUtil;

class InfoClickListener implements View.OnClickListener {

	final NumberInputDialog owner;

	InfoClickListener(NumberInputDialog owner) {
		this.owner = owner;
	}

	/**
	 * infoLevel is used directly as a string resource id here, not as a count or level.
	 */
	public static int mOwnerInfo(Object s) {
		if (StateChecks.state() < 0)
			return ((NumberInputDialog)s).infoLevel;
		return 0;
	}

	@Override
	public void onClick(View v) {
		// mOwnerState is evaluated twice, once for the heading and once for the detail line.
		String infoText = StatusMessages.asString(StringBuilderUtil.append(
				ConfigStrings.appendChar(new StringBuilder(ResourceStrings.stringOf(AppRuntimeUtils.getString(mOwnerAlign(mOwnerState(this))))), '\n'),
				AppRuntimeUtils.getString(mOwnerInfo(mOwnerState(this)))));
		ViewCalls.show(ConditionalStrings.create(ConfigStrings.messageDialog(ContextHolder.getContext(), infoText,
				AppRuntimeUtils.getString(2131165341), null)));
	}

	public static NumberInputDialog mOwnerState(Object s) {
		if (ViewHelper.state() >= 0)
			return ((InfoClickListener)s).owner;
		return null;
	}

	public static int mOwnerAlign(Object s) {
		if (Helpers.state() < 0)
			return ((NumberInputDialog)s).messageId;
		return 0;
	}
}
