/*
 * On a click, builds and shows an alert dialog whose text joins the stored message, a newline and
 * the string behind the stored resource id, then attaches a DialogShowListener3 that holds both
 * this listener and that dialog. The static getters return the fields only when their guard check
 * passes, otherwise 0 or null, and onClick reads the fields only through them.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.app.AlertDialog;
import android.codec.CompatHelper;
import android.codec.Strings;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.StatusMessages;
import android.helper.StringTable3;
import android.view.View;

import com.fennovan.app.ResourceStrings;

import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u797;

class DialogClickListener implements View.OnClickListener {

	/**
	 * Returns the stored id only while u797.___34() is zero or below; otherwise 0 is what reaches
	 * AppRuntimeUtils.getString.
	 */
	public static int getResId(final Object obj) {
		return u797.___34() <= 0 ? ((DialogClickListener) obj).resId : 0;
	}

	public static String getMessage(final Object obj) {
		return CompatHelper.getMessageFlag() > 0 ? ((DialogClickListener) obj).message : null;
	}

	private final int resId;

	private final String message;

	DialogClickListener(final String message, final int resId) {
		this.message = message;
		this.resId = resId;
	}

	@Override
	public void onClick(final View view) {
		// The built text is passed with a second resource string and null to
		// ConditionalStrings.select, and that result goes to u797._̡ to produce the dialog.
		final AlertDialog d = u797._̡(ConditionalStrings.select(
			ConfigStrings.formatText(
				_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(),	
				StatusMessages.builderToString(
					u789.Ԭ(
						ConfigStrings.appendChar(
							new StringBuilder(
								ResourceStrings.withPrefix(
									Strings.normalize(
										getMessage(this)))),
							'\n'),
						AppRuntimeUtils.getString(getResId(this))))),
			AppRuntimeUtils.getString(2131165341),
			null));

		StringTable3.show(d);

		// The show listener is attached only after StringTable3.show has been called with the
		// dialog.
		_u6e8u6e8u6e3u6e0._۟ۦ۟۟ۦ(d, new DialogShowListener3(this, d));
	}
}
