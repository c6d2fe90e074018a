/*
 * A DialogOption that asks the user for a number in an AlertDialog. show() builds the view, which
 * has a message, an optional info link, a range line, a hint, a reset-to-default text, an input
 * field filled with the current value and a HexConverter bound to that field. It keeps weak
 * references to the dialog and the field. The positive button and view clicks lead through
 * dispatchClick into the inherited onClick, and confirm then parses, checks and stores the input
 * before dismissing. A NumberFormatException is shown on the field and leaves the dialog open.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.content.DialogInterface;
import android.fix.ConfigFlags;
import android.fix.FixFlags;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StringTable;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.scripting.ClickGuards;
import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.view.View;
import android.widget.TextView;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import java.lang.ref.WeakReference;

import lasm.ActionModeFlags;
import lasm.SearchEventDispatcher;
import lasm.ViewHelper;

import luaj.ContextHolder;
import luaj.ToolsDummy;
import luaj.WidgetCalls;
import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.ValueCalls;
import luaj.lib.jse.ViewCalls;
import luaj.support.LuaStrings;
import luaj.support.StringBuilderUtil;
import luaj.support.ToolHelpers;

import app.lua.Refs;

public class NumberInputDialog extends DialogOption implements DialogInterface.OnShowListener, View.OnClickListener {
	public static int defaultValueOf(Object o) {
		if (LibStrings3.state() <= 0)
			return ((NumberInputDialog)o).defaultValue;
		return 0;
	}

	public static WeakReference dialogRefOf(Object o) {
		if (LuaStrings.state() > 0)
			return ((NumberInputDialog)o).dialogRef;
		return null;
	}

	public static WeakReference editTextRefOf(Object o) {
		if (DeviceStrings.state() <= 0)
			return ((NumberInputDialog)o).editTextRef;
		return null;
	}

	public static int hintResIdOf(Object o) {
		if (MiscHelpers.state() >= 0)
			return ((NumberInputDialog)o).hintResId;
		return 0;
	}

	public static int infoLevelOf(Object o) {
		if (ProbeUtils.state() < 0)
			return ((NumberInputDialog)o).infoLevel;
		return 0;
	}

	public static boolean isConverterEnabled(Object o) {
		if (Refs.state() >= 0)
			return ((NumberInputDialog)o).converterEnabled;
		return false;
	}

	public static boolean isConverterVisible(Object o) {
		if (FixFlags.state() <= 0)
			return ((NumberInputDialog)o).converterVisible;
		return false;
	}

	public static boolean isLongRange(Object o) {
		if (SearchEventDispatcher.state() > 0)
			return ((NumberInputDialog)o).useLongRange;
		return false;
	}

	public static int maxLengthOf(Object o) {
		if (LibStrings2.state() >= 0)
			return ((NumberInputDialog)o).maxLength;
		return 0;
	}

	public static long maxValueOf(Object o) {
		if (u6e5u6e0u6e1u6df.ۦۣۤۢ() > 0)
			return ((NumberInputDialog)o).maxValue;
		return 0L;
	}

	public static int messageIdOf(Object o) {
		if (LibStrings3.state() < 0)
			return ((NumberInputDialog)o).messageId;
		return 0;
	}

	public static int minValueOf(Object o) {
		if (SystemUtils.state() < 0)
			return ((NumberInputDialog)o).minValue;
		return 0;
	}

	public static int valueOf(Object o) {
		if (MessageStrings.state() >= 0)
			return ((NumberInputDialog)o).value;
		return 0;
	}

	public static void callBuild(Object o) {
		if (MessageStrings.state() >= 0)
			((NumberInputDialog)o).buildView();
	}

	public static long longValueOf(Object o) {
		if (RuntimeValueHelper.state() < 0)
			return ((NumberInputDialog)o).getLongValue();
		return 0L;
	}

	public static String hintOf(Object o) {
		if (StringTable.state() < 0)
			return ((NumberInputDialog)o).getHint();
		return null;
	}

	public static void dispatchClick(Object o, Object o1, int i) {
		if (ClickGuards.state() >= 0)
			((NumberInputDialog)o).onClick((DialogInterface)o1, i);
	}

	/**
	 * Both references start empty and are replaced in buildView, so they hold nothing before the
	 * first show().
	 */
	private WeakReference dialogRef = new WeakReference(null);
	private WeakReference editTextRef = new WeakReference(null);
	int hintResId;
	int minValue;
	long maxValue;
	private boolean converterVisible = false;
	private boolean converterEnabled = true;
	/**
	 * The default length of 8 is passed both to the input configuration and to validateInput in
	 * confirm.
	 */
	private int maxLength = 8;

	/**
	 * The arguments are the registry id, message id, hint resource id, minimum, maximum, default,
	 * label and confirm flag. The first, second, sixth, seventh and eighth go to DialogOption.
	 */
	public NumberInputDialog(int i, int i1, int i2, int i3, long l, int i4, String s, boolean z) {
		super(i, i1, i4, s, z);
		hintResId = i2;
		minValue = i3;
		maxValue = l;
	}

	/**
	 * Runs after the superclass has set infoLevel to -1, so a nonzero h other than -1 turns on the
	 * info link in buildView.
	 */
	public NumberInputDialog(int i, int i1, int i2, int i3, long l, int i4, String s, boolean z, int h) {
		this(i, i1, i2, i3, l, i4, s, z);
		infoLevel = h;
	}

	/**
	 * The two flags decide whether the HexConverter is shown and which mode is passed to
	 * setHexMode.
	 */
	public NumberInputDialog(int i, int i1, int i2, int i3, long l, int i4, String s, boolean z, boolean p, boolean q) {
		this(i, i1, i2, i3, l, i4, s, z);
		converterVisible = p;
		converterEnabled = q;
	}

	public NumberInputDialog(int i, int i1, int i2, int i3, long l, int i4, String s, boolean z, boolean p, boolean q, int r) {
		this(i, i1, i2, i3, l, i4, s, z, p, q);
		maxLength = r;
	}

	/**
	 * A hint id of 0 means no hint resource, so the text comes from ConfigFlags.emptyHint()
	 * instead.
	 */
	private String getHint() {
		String s;
		if (hintResIdOf(this) == 0)
			s = ConfigFlags.emptyHint();
		else
			s = AppRuntimeUtils.getString(hintResIdOf(this));
		return s;
	}

	@Override
	public boolean confirm(DialogInterface dialog, int which) {
		boolean flag;
		// If no input field has been recorded, confirm reports failure without touching the value.
		EditText editText1 = (EditText)Refs.deref(editTextRefOf(this));
		if (editText1 == null) {
			flag = false;
		} else {
			try {
				String s = Helpers.trimText(SystemUtils.textOf(ConditionalHelpers.readText(WidgetCalls.getText(editText1))));
				ParseState pv1 = ResourceStrings.parse(s);
				long l = minValueOf(this);
				long l1 = maxValueOf(this);
				// In long-range mode the min/max check is skipped. Otherwise, with a range of
				// 0..100, input 150 throws with the formatted input text followed by the range.
				if (!isLongRange(this) && (ValueCalls.toLong(pv1) < l || ValueCalls.toLong(pv1) > l1)) {
					StringBuilder stringBuilder = new StringBuilder(ResourceStrings.stringOf(LibStrings2.format(AppRuntimeUtils.getString(2131165474), new Object[] { s })));
					throw new NumberFormatException(StatusMessages.asString(StringBuilderUtil.append(stringBuilder,
							LibStrings2.format(LuaStrings.rangeFormat(), new Object[] { ToolHelpers.boxLong(l), ToolHelpers.boxLong(l1) }))));
				}
				// The length check runs only after the range check has passed.
				Refs.validateInput(s, maxLengthOf(this));
				if (isLongRange(this)) {
					// The parsed long is split into a low int and a high int. For example,
					// 0x100000005 gives value 5 and dismissOnClick 1, which getLongValue joins
					// back together.
					value = (int)ValueCalls.toLong(pv1);
					dismissOnClick = (int)(ValueCalls.toLong(pv1) >> 32);
				} else {
					// The number is clamped to the range by taking min(parsed, max) and then
					// max(that, min). For a range of 0..100, 42 stays 42.
					value = ScriptHelper.maxOf((int)ProbeHelpers.minOf(ValueCalls.toLong(pv1), maxValueOf(this)), minValueOf(this));
				}
				// The dialog is dismissed only after a successful commit, and then true is
				// returned.
				StringTable.commit();
				PlatformStrings.dismiss(dialogRefOf(this));
				flag = true;
			} catch (NumberFormatException e) {
				// Any NumberFormatException from the block, including the range failure above, is
				// reported on the field and returns false.
				PanelViewFactory.showError(e, editText1);
				flag = false;
			}
		}
		return flag;
	}

	protected void buildView() {
		View view = StringTable2.inflate(2130968590, null);
		TextView textView1 = (TextView)ScriptStrings.findView(view, R.id.tv_message);
		AppRuntimeUtils.setText(textView1, AppRuntimeUtils.getString(messageIdOf(this)));
		// The info link is enabled only when infoLevel is neither -1 nor 0.
		if (infoLevelOf(this) != -1 && infoLevelOf(this) != 0) {
			ConfigFlags.setVisible(textView1);
			SearchRequestDispatcher.setOnClick(textView1, new InfoClickListener(this));
		}
		// In long-range mode the displayed bounds are Long.MIN_VALUE and Long.MAX_VALUE rather
		// than the configured minimum and maximum.
		AppRuntimeUtils.setText((TextView)ScriptStrings.findView(view, R.id.tv_range),
				LibStrings2.format(AppRuntimeUtils.getString(2131165390), new Object[] {
					LibStrings2.format(BootstrapUtils.numberFormat(), new Object[] { ToolHelpers.boxLong(isLongRange(this) ? Long.MIN_VALUE : minValueOf(this)) }),
					LibStrings2.format(BootstrapUtils.numberFormat(), new Object[] { ToolHelpers.boxLong(isLongRange(this) ? Long.MAX_VALUE : maxValueOf(this)) })
				}));
		AppRuntimeUtils.setText((TextView)ScriptStrings.findView(view, R.id.et_hint), hintOf(this));
		TextView hexView = (TextView)ScriptStrings.findView(view, R.id.tv_hex_input);
		// This text shows the default value, and clicking it (handled in onClick(View)) writes the
		// default back into the field.
		AppRuntimeUtils.setText(hexView, StatusMessages.asString(StringBuilderUtil.append(
				StringBuilderUtil.append(new StringBuilder(ResourceStrings.stringOf(StringTable3.getText(2131165757))), MiscUtils.suffix()),
				LibStrings2.format(BootstrapUtils.numberFormat(), new Object[] { ActionModeFlags.boxInt(defaultValueOf(this)) }))));
		SearchRequestDispatcher.setOnClick(hexView, this);
		EditText editText = (EditText)ScriptStrings.findView(view, R.id.et_input);
		// The field is prefilled with the combined long in long-range mode, and with the int value
		// otherwise.
		ScriptHelpers.setText(editText, LibStrings2.format(BootstrapUtils.numberFormat(), new Object[] {
			ToolHelpers.boxLong(isLongRange(this) ? longValueOf(this) : valueOf(this))
		}));
		StringTable2.configureInput(editText, maxLengthOf(this));
		// The field is stored before the dialog is built, so onShow and confirm can reach it.
		editTextRef = new WeakReference(editText);
		HexConverter converter = (HexConverter)ScriptStrings.findView(view, R.id.number_converter);
		_u6e1u6e5u6e1u6e1._۟۠ۦۦۦ(converter, new Object[] { editText, ActionModeFlags.boxInt(4) });
		// 0 and 8 are View.VISIBLE and View.GONE.
		ViewHelper.setVisibility(converter, isConverterVisible(this) ? 0 : 8);
		JseReflectHelpers.setHexMode(converter, isConverterEnabled(this));
		// The positive button uses this object as its listener, and the negative button has no
		// listener.
		AlertDialog alertDialog = luaj.support.ResourceStrings.create(SystemUtils.addNegativeButton(ScriptUtils.addPositiveButton(
				DeviceProbe.newBuilder(ContextHolder.getContext(), luaj.support.ResourceStrings.wrap(view)), 2131165341, this), 2131165345, null));
		WidgetCalls.setOnShowListener(alertDialog, this);
		dialogRef = new WeakReference(alertDialog);
		RuntimeValueHelper.showWithInput(alertDialog, editText);
	}

	@Override
	public void onClick(View v) {
		EditText editText1;
		// A click on tv_hex_input only resets the field. Any other view, or a null view, is
		// treated as a positive-button click (-1) on the stored dialog.
		if (v != null && ViewCalls.viewId(v) == R.id.tv_hex_input)
			editText1 = (EditText)Refs.deref(editTextRefOf(this));
		else {
			dispatchClick(this, (DialogInterface)Refs.deref(dialogRefOf(this)), -1);
			return;
		}
		if (editText1 != null)
			ScriptHelpers.setText(editText1, LibStrings2.format(BootstrapUtils.numberFormat(), new Object[] {
				ActionModeFlags.boxInt(defaultValueOf(this))
			}));
	}

	@Override
	public void onShow(DialogInterface dialog) {
		// -1 is DialogInterface.BUTTON_POSITIVE, which is passed on together with this listener
		// and the current field.
		ToolsDummy.showDialogButton(dialog, -1, null, this, (EditText)Refs.deref(editTextRefOf(this)));
	}

	@Override
	public void show() {
		// Each call builds and shows a new dialog and replaces both weak references.
		callBuild(this);
	}

	@Override
	public String toString() {
		// The result joins the message, the int value (the low half only, even in long-range mode)
		// and the hint, separated by spaces.
		StringBuilder stringBuilder = new StringBuilder(ResourceStrings.stringOf(AppRuntimeUtils.getString(messageIdOf(this))));
		stringBuilder = StringBuilderUtil.append(ConfigStrings.appendChar(stringBuilder, ' '),
				LibStrings2.format(BootstrapUtils.numberFormat(), new Object[] { ActionModeFlags.boxInt(valueOf(this)) }));
		stringBuilder = StringBuilderUtil.append(ConfigStrings.appendChar(stringBuilder, ' '), hintOf(this));
		String formatted = StatusMessages.asString(stringBuilder);
		return formatted;
	}
}
