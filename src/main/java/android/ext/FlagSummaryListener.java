/*
 * Callback for FlagChoice. On a value change it shows an info dialog listing one resource text for
 * bit 1 and another for bit 8. Bits 2 and 4 add nothing, so a value with neither bit set shows no
 * dialog.
 */
package android.ext;

import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.StatusMessages;

import com.fennovan.app.MessageStrings;
import com.fennovan.app.ScriptUtils;

import luaj.LuaConstants;
import luaj.lib.jse.DialogShower;
import luaj.support.Texts;

class FlagSummaryListener implements ItemCallback {

	FlagSummaryListener(FlagChoice choice) {
		super();
		this.owner = choice;
	}

	@Override
	public void onValueChanged(int newValue) {


		StringBuilder s = null;

		if ((newValue & 1) != 0)
		{
			s = new StringBuilder();
			Texts.append(s, AppRuntimeUtils.getString(2131166024));
		}

		if ((newValue & 8) != 0)
		{
			// The separator is added only after the bit-1 text. For example, value 9 gives the
			// first text, a separator and the second text, while value 8 gives the second text
			// alone.
			if (s != null)
			{
				Texts.append(s, MessageStrings.getSeparator());
			}
			else
			{

				s = new StringBuilder();
			}

			Texts.append(s, AppRuntimeUtils.getString(2131166025));
		}

		if (s != null)
		{
			// The collected text is wrapped with the builder text and shown in an info dialog,
			// with a fixed resource id and a null third argument.
			DialogShower.showDialogInfo(ScriptUtils.getDialogText(

			ConfigStrings.wrapText(LuaConstants.getBuilderText(), StatusMessages.toStringValue(s)),
					2131165341, null));
		}
	}

	final FlagChoice owner;


}
