/*
 * Runnable that takes the Editable of the stored EditText and, when a library check on it is
 * positive, re-applies the span found over range 0 to 1 on that same range, then clears the field
 * through MessageStrings.clearEditText.
 */
package android.ext;

import android.app.u6e5u6e0u6e1u6df;
import android.codec.BootstrapUtils;
import android.helper.EditableHelper;
import android.text.Editable;

import com.fennovan.app.MessageStrings;

import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u790;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;

class EditTextSpanner implements Runnable {

	public static android.widget.EditText getEditText(final Object editText) {
		return u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0 ? ((EditTextSpanner) editText).editText : null;
	}

	private final android.widget.EditText editText;

	EditTextSpanner(final android.widget.EditText et) {
		this.editText = et;
	}

	@Override
	public void run() {
		final Editable e = EditableHelper.getEditable(getEditText(this));

		// When the check is zero or below, nothing is done at all, including the clear.
		if (_u6e8u6e8u6e3u6e0._ۣ۟۟ۥۣ(e) > 0) {
			try {
				// A failure here is reported and swallowed, so clearEditText still runs
				// afterwards.
				u790.___48(e, 0, 1, BootstrapUtils.getSpan(e, 0, 1), 0, 1);
			} catch (Throwable t) {
				_u6dfu6e3u6e4u6e2u6e4._ۣۣۧ۠(t);
			}
			
			MessageStrings.clearEditText(getEditText(this));
		}
	}		
}
