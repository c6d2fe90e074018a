/*
 * Lua-callable function that shows a multi-choice dialog built from a Lua table and returns the
 * keys the user ticked. call walks the table and fills three parallel lists: keys, display labels
 * and initial ticks. A key starts ticked when the optional second-argument table matches it. call
 * then posts a ShowDialogTask and blocks on this object's monitor until onDismiss notifies it.
 * While the script thread waits, the click listeners update the shared checked array and confirmed
 * flag from the UI thread, which is why both fields are volatile.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.helper.ConfigStrings;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StringTable3;
import android.content.DialogInterface;
import android.fix.ConfigFlags;
import android.scripting.ScriptHelper;
import android.shared.ScriptStrings;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import java.util.ArrayList;

import lasm.AsmState;
import lasm.SearchEventDispatcher;

import luaj.LuaTable;
import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u789;
import luaj.support.u791;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u82b;

import app.lua.LuaScriptUtils;

final class ChoiceDialog extends BaseFunction implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnMultiChoiceClickListener
{
	/**
	 * Only a positive-button click sets this, and call resets it to false before each dialog, so a
	 * confirm from an earlier dialog never carries over.
	 */
	private volatile boolean confirmed;
	
	/**
	 * Holds one entry per table entry in iteration order, so index i lines up with items and
	 * labels. It is replaced on every call.
	 */
	volatile boolean[] checked;
	
	@Override
	String getName()
	{
		return ScriptStrings.choiceName();
	}
	
	@Override
	public Varargs call(Varargs args)
	{
		LuaTable t = _u6dfu6e3u6e5u6e2u6e7.ۥ۟ۥ۟(args, 1);
		LuaTable selected = _u6dfu6e3u6e4u6e2u6e4._ۢۢۦۤ(args, 2, null);
		ArrayList items = new ArrayList<>();
		ArrayList selectItems = new ArrayList<>();
		ArrayList selectChecked = new ArrayList<>();
		luaj.z it = Helpers.iterate(t);
		
		while (_u6dfu6e4u6e5u6e3u6e4._۟ۧۥۦۡ(it))
		{
			LuaValue key = _u6e8u6e5u6e5u6e6._ۣۨۢۧ(it);
			LuaValue value = luaj.lib.jse.___16.Ϳ(it);
			
			// Below API level 11 the label text first goes through ConfigStrings.convert with -1;
			// otherwise the plain text is used.
			_u82b.___74(selectItems, ResourceStrings.apiLevel() < 11
					? ConfigStrings.convert(Strings.valueOf(ScriptHelper.text(value)), -1)
					: Strings.valueOf(ScriptHelper.text(value)));
			// An entry starts ticked only when a second table was passed and matches reports the
			// key in it; with no second table, nothing is pre-ticked.
			_u82b.___74(selectChecked, u789._҅(selected != null && matches(selected, key, false)));
			_u82b.___74(items, key);
		}
		
		checked = MiscUtils.toBooleanArray(selectChecked);
		confirmed = false;
		
		String title = Strings.valueOf(RuntimeValueHelper.optString(args, 3, ConfigFlags.defaultTitle()));
		// A non-empty title becomes the message with a leading newline; an empty title gives a
		// null message.
		String message = _u82b.___70(title) > 0 ? StringTable3.stringOf(u789.Ԭ(new StringBuilder(u791.ׯ('\n')), title)) : null;
		CharSequence[] labels = (CharSequence[]) ConfigStrings.toArray(selectItems, new CharSequence[StatusMessages.sizeOf(selectItems)]);
		
		// Show the dialog on the UI thread and wait until it is dismissed
		synchronized (this)
		{
			// Posting while holding this monitor means onDismiss, which synchronizes on the same
			// object, cannot notify before startDialog has begun waiting.
			SearchEventDispatcher.post(new ShowDialogTask(this, message, labels));
			startDialog(this);
		}
		
		if (isConfirmed(this))
		{
			LuaTable result = new LuaTable();
			
			// Each ticked index puts its key into the result with a fixed value. For example, if
			// the table is {a="A", b="B"} and only b is ticked, the result is {b=<that value>}.
			for (int i = 0;i < StatusMessages.sizeOf(items);i++)
				if (checked(this)[i])
					_u6e3u6e7u6e8u6e6._۟ۢۡۨۦ(result, (LuaValue)DeviceProbe.itemAt(items, i), luaj.lib.jse.___16._͔());
			
			return result;
		}
		else return ExtValues.emptyResult();
	}
	
	@Override
	protected int argCount()
	{
		return 3;
	}
	
	@Override
	public void onDismiss(DialogInterface dialog)
	{
		synchronized (this)
		{
			// Wakes the script thread blocked in call, then clears the service's busy flag.
			LuaScriptUtils.notifyWaiter(this);
		}
		
		setServiceBusy(Helpers.getServiceInstance(), false);
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Other buttons leave confirmed false, so a negative or neutral press counts as a cancel.
		if (which == DialogInterface.BUTTON_POSITIVE)
			confirmed = true;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which, boolean isChecked)
	{
		// which is the label index, the same index used in items, so the tick maps back to its
		// key.
		checked(this)[which] = isChecked;
	}

	public static boolean matches(Object t, Object key, boolean b)
	{
		return ProbeUtils.status() < 0 ? Script.contains((LuaTable)t, (LuaValue)key, b) : false;
	}

	public static boolean isConfirmed(Object o)
	{
		return ResourceStrings.serial() >= 0 ? ((ChoiceDialog)o).confirmed : false;
	}

	public static void startDialog(Object obj)
	{
		if (ConditionalStrings.mode() > 0)
			Script.waitFor(obj);
	}

	public static boolean[] checked(Object o)
	{
		return AsmState.counter() > 0 ? ((ChoiceDialog)o).checked : null;
	}

	public static void setServiceBusy(Object service, boolean busy)
	{
		if (_u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() >= 0)
			((MainService)service).setBusy(busy);
	}

}
