/*
 * An abstract base for a setting edited through a dialog: it holds an int value, its default, a
 * message resource id, a label and an optional filter and callback. The constructor starts the
 * value at the default, runs the setup hook and registers the instance in the option registry
 * under the given id. A click first passes the index through the filter, if one is set, then hands
 * it to ToolHelpers.invokeDialogAction. Only when that returns true does the callback get the
 * current value. The static accessors read a field only when an external state() check passes, and
 * otherwise return 0 or null.
 */
package android.ext;

import android.app.u6e5u6e0u6e1u6df;
import android.codec.BootstrapUtils;
import android.content.DialogInterface;
import android.fix.OptionRegistry;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.StatusMessages;
import android.helper.StringTable3;
import android.scripting.ScriptStrings;

import com.fennovan.app.ResourceStrings;

import lasm.ViewHelper;

import luaj.lib.LibChecks;
import luaj.lib.LibStrings2;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.support.ToolHelpers;

import app.lua.Guards;

public abstract class DialogOption implements DialogInterface.OnClickListener {
	/**
	 * Returns the value only while MiscHelpers.state() is at most zero, and 0 otherwise, so every
	 * caller below sees 0 in the other case.
	 */
	public static int getValue(Object o) {
		if (MiscHelpers.state() <= 0)
			return 0;
		return ((DialogOption)o).value;
	}

	public static void callSetup(Object o) {
		if (PlatformStrings.state() < 0)
			((DialogOption)o).setup();
	}

	public static ItemFilter getFilter(Object o) {
		if (MessageStrings.state() < 0)
			return ((DialogOption)o).filter;
		return null;
	}

	public static void selectItem(Object o, int i) {
		if (StringTable3.state() >= 0)
			((ItemCallback)o).select(i);
	}

	public static OptionRegistry getConfig() {
		if (LibStrings2.state() > 0)
			return Config.optionRegistry;
		return null;
	}

	/**
	 * Reads dismissOnClick, which getLongValue uses as the upper 32 bits of the stored number.
	 */
	public static int getValueHigh(Object o) {
		if (u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0)
			return ((DialogOption)o).dismissOnClick;
		return 0;
	}

	public static int applyFilter(Object o, Object o1, int i) {
		if (LibChecks.state() <= 0)
			return ((ItemFilter)o).apply((DialogInterface)o1, i);
		return 0;
	}

	public static ItemCallback getCallback(Object o) {
		if (Guards.state() <= 0)
			return ((DialogOption)o).callback;
		return null;
	}

	public static int getMessageId(Object o) {
		if (ViewHelper.state() >= 0)
			return ((DialogOption)o).messageId;
		return 0;
	}

	int defaultValue;
	boolean dismissOnClickFlag;
	protected ItemFilter filter;
	int infoLevel;
	String label;
	int messageId;
	int value;
	
	boolean useLongRange;
	/**
	 * Starts at 0, so getLongValue reduces to the unsigned low half until a subclass stores an
	 * upper half.
	 */
	int dismissOnClick = 0;
	protected ItemCallback callback;

	protected void setup() {
	}

	public DialogOption(int id, int msgId, int defaultVal, String lbl, boolean confirmAction) {
		messageId = msgId;
		defaultValue = defaultVal;
		label = lbl;
		// The value starts equal to the default, and subclasses overwrite it on a confirmed edit.
		value = defaultVal;
		dismissOnClickFlag = confirmAction;
		infoLevel = -1;
		filter = null;
		// setup() runs inside the superclass constructor, so an override sees the subclass's
		// fields before their initializers and constructor assignments have run.
		callSetup(this);
		BootstrapUtils.register(getConfig(), id, this);
	}

	public void setFilter(ItemFilter filter) {
		this.filter = filter;
	}

	public void setCallback(ItemCallback callback) {
		this.callback = callback;
	}

	public abstract boolean confirm(DialogInterface dialog, int which);

	public CharSequence getLabel() {
		return ScriptStrings.labelOf(this);
	}

	public abstract void show();

	/**
	 * With value -1 and a high half of 0, this yields 0x00000000FFFFFFFF (4294967295) rather than
	 * -1.
	 */
	public long getLongValue() {
		// low half is unsigned, high half holds the upper 32 bits
		return (getValue(this) & 0xFFFFFFFFL) | ((long)getValueHigh(this) << 32);
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ItemFilter itemFilter1 = getFilter(this);
		// Without a filter, the raw button index is passed on unchanged.
		int j = which;
		if (itemFilter1 != null)
			j = applyFilter(itemFilter1, dialog, which);
		// The callback fires only if this action reports success, so a rejected input never
		// reaches selectItem.
		boolean flag1 = ToolHelpers.invokeDialogAction(this, dialog, j);
		if (flag1) {
			ItemCallback itemCallback1 = getCallback(this);
			if (itemCallback1 != null)
				selectItem(itemCallback1, getValue(this));
		}
	}

	@Override
	public String toString() {
		StringBuilder stringBuilder = new StringBuilder(ResourceStrings.stringOf(AppRuntimeUtils.getString(getMessageId(this))));
		return StatusMessages.asString(LibStrings2.appendInt(ConfigStrings.appendChar(stringBuilder, ' '), getValue(this)));
	}
}
