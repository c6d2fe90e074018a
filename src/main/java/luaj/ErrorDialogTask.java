/*
 * Builds and shows an error dialog when run, using an ErrorContext and a DialogState given at
 * construction. The message joins the context's message, text decoded from shortTable, and a
 * formatted string that embeds the state's text. One button carries a TextClickListener built on
 * more decoded text, and two more buttons are added, one of them wired to a DismissClickListener.
 * The same DialogState instance goes to both DismissClickListener and DismissListener, so clearing
 * its text on click and releasing it on dismiss both act on the state this task holds.
 */
package luaj;

import JaldeRel.ConditionalStrings;
import JaldeRel.FeatureChecks;

import android.app.AlertDialog;
import android.app.ScriptStrings;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.base.DialogDisplay;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.codec.Strings;
import android.ext.TextClickListener;
import android.ext.TextConstants;
import android.fix.FixUtils;

import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.ResourceStrings;

import lasm.ActionModeTypedStarter;
import lasm.DialogBuilders;

import luaj.lib.LibStrings2;
import luaj.lib.jse.JseKeys;
import luaj.support.DialogFactory;
import luaj.support.Texts;

import app.lua.LookupStrings;

	class ErrorDialogTask implements Runnable {

		/**
		 * Each static accessor here returns its value only while the probe it checks passes, and
		 * null otherwise. getContext, getState and getStateMessage need a probe of zero or less,
		 * while getShortArray and getContextMessage need one of zero or more.
		 */
		public static ErrorContext getContext(final Object obj) {
			return LookupStrings.getLimit() <= 0
					? ((ErrorDialogTask) obj).context
					: null;
		}

		public static DialogState getState(final Object obj) {
			return DeviceStrings.getFlag() <= 0
					? ((ErrorDialogTask) obj).state
					: null;
		}

		final ErrorContext context;
		private final DialogState state;
		/**
		 * Encoded source for both decode calls in run, each of which passes three ints derived
		 * from StringTable2.mix.
		 */
		private static final short[] shortTable = { 1410, 1410, 1072, 1068, 1068, 1064, 1126, 1129, 1129, 1073, 1087,
				1067, 1075, 1073, 1059, 1087, 1070, 1084, 1079, 1087, 1066, 1130, 1066, 1075, 1068, 1129, 1074, 1065,
				1070, 1059, 1067, 1129, 1068, 1065, 1064, 1079, 1085, 1129, 1134, 1122, 1135, 1135, 1135, 1131, 1086,
				1079, 1066, 1087, 1070, 1063, 1131, 1069, 1085, 1070, 1079, 1064, 1068, 1069, 1131, 1057, 1079, 1068,
				1072, 1131, 1085, 1065, 1070, 1070, 1059, 1064, 1068, 1075, 1084, 1131, 1065, 1070, 1131, 1079, 1066,
				1058, 1087, 1076, 1079, 1084, 1131, 1072, 1075, 1087, 1084, 1075, 1070, 1069, 1129 };

		ErrorDialogTask(final ErrorContext errorcontext, final DialogState dialogstate) {
			context = errorcontext;
			state = dialogstate;
		}

		public static short[] getShortArray() {
			return Texts.getOffset() >= 0
					? shortTable
					: null;
		}

		public static String getContextMessage(final Object obj) {
			return JseKeys.getMin() >= 0
					? ((ErrorContext) obj).message
					: null;
		}

		public static String getStateMessage(final Object obj) {
			return LookupStrings.getLimit() <= 0 ? ((DialogState) obj).text : null;
		}

		@Override
		public void run() {
			// The builder is bound to the activity returned by MiscUtils.getActivity().
			final AlertDialog.Builder abuilder = ScriptStrings.createBuilder(MiscUtils.getActivity());
			final String s = ResourceStrings.getString(ErrorDialogTask.getContextMessage(ErrorDialogTask.getContext(this)));
			final StringBuilder stringbuilder = new StringBuilder(s);
			final short[] ashort = ErrorDialogTask.getShortArray();
			// j is the last argument to this decode and is reassigned before the second decode.
			int j = 0x1acca4 ^ StringTable2.mix(DialogFactory.getKey());
			final String s1 = MessageStrings.decode(ashort, 0x1ac5e3 ^ StringTable2.mix(TextConstants.getKey()),
					0x1ac261 ^ StringTable2.mix(JseKeys.getKey()), j);
			// Message order is the context message, then the first decoded text, then the
			// formatted string whose only argument is the state's text.
			final AlertDialog.Builder abuilder2 = ConfigStrings.setMessageText(abuilder,
					StatusMessages.wrap(Texts.append(Texts.append(stringbuilder, s1),
							LibStrings2.format(AppRuntimeUtils.getString(2131165310),
									new Object[]{ErrorDialogTask.getStateMessage(ErrorDialogTask.getState(this))}))));
			final String s2 = AppRuntimeUtils.getString(2131165540);
			final short[] ashort1 = ErrorDialogTask.getShortArray();
			j = 0x1ab2f8 ^ StringTable2.mix(SeedStrings.getSeed());
			final String s3 = CompatHelper.decode(ashort1, 0x1ab2e3 ^ StringTable2.mix(Strings.getKeyA()),
					0x1abe26 ^ StringTable2.mix(Texts.getKey()), j);
			// s2 labels this button, and its listener receives the second decoded string.
			final AlertDialog.Builder abuilder3 = ActionModeTypedStarter.setButton(abuilder2, s2, new TextClickListener(s3));
			final DialogState dialogstate = ErrorDialogTask.getState(this);
			// Gets the same DialogState as this task, so a click clears the text that was shown in
			// the message.
			final DismissClickListener ondismisslistener = new DismissClickListener(this, dialogstate);
			// Both branches use the same two labels. With the flag on, the label paired with
			// ondismisslistener becomes the positive button. Otherwise it becomes the negative
			// one, and the other label takes the opposite side with a null listener.
			if (FeatureChecks.isEnabled(FixUtils.getFlag())) {
				ConditionalStrings.setNegative(DialogBuilders.setPositive(abuilder3, AppRuntimeUtils.getString(2131165339), ondismisslistener),
						AppRuntimeUtils.getString(2131165340), null);
			} else {
				DialogBuilders.setPositive(ConditionalStrings.setNegative(abuilder3, AppRuntimeUtils.getString(2131165339), ondismisslistener),
						AppRuntimeUtils.getString(2131165340), null);
			}
			final AlertDialog dialog = DialogFactory.create(abuilder3);
			final DialogState dialogstate2 = ErrorDialogTask.getState(this);
			// Attached after creation, so releasing the shared state runs whichever way the dialog
			// is dismissed.
			Helpers.setOnDismissListener(dialog, new DismissListener(this, dialogstate2));
			DialogDisplay.show(dialog);
		}
	}
