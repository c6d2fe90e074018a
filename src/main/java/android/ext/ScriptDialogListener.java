package android.ext;

import android.content.DialogInterface;
import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.helper.StringTable;
import android.helper.ConfigFlags;
import android.helper.BootstrapStrings;
import android.helper.StringTable3;
import android.codec.Strings;
import android.codec.BootstrapUtils;
import android.fix.KeyboardHelper;
import android.fix.AccessibilityEventDispatcher;
import android.lang.SearchRequestDispatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import java.util.ArrayList;
import java.util.Iterator;

import lasm.SearchEventDispatcher;

import luaj.LuaTable;
import luaj.LuaValue;
import luaj.Varargs;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib.jse._u825;
import luaj.lib.jse._u82b;

/**
 * Lua function that shows a dialog built from a Lua table and returns the values entered in it. It
 * is also the dialog's click, dismiss and focus listener.
 */
final class ScriptDialogListener
	extends BaseFunction
	implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, View.OnFocusChangeListener
{
	final Script script;

	/**
	 * Set only while call is running and reset to null afterwards, so onClick after that point
	 * finds no views and writes nothing.
	 */
	volatile ArrayList viewList = null;

	/**
	 * 0 means no positive click was recorded. onClick stores -BUTTON_POSITIVE, which is -(-1) = 1.
	 */
	private volatile int resultCode = 0;

	private volatile LuaTable resultTable = null;

	ScriptDialogListener(final Script script)
	{
		this.script = script;
	}

	@Override
	String getName()
	{
		return ScriptStrings.dialogName();
	}

	@Override
	protected int argCount()
	{
		// Argument 1 is the required contents table. Arguments 2 (options) and 3 (events) are
		// optional and become null when absent.
		return 3;
	}

	@Override
	public Varargs call(final Varargs arg)
	{
		final LuaTable contents = _u6dfu6e3u6e5u6e2u6e7.ۥ۟ۥ۟(arg, 1);

		final LuaTable options = _u6dfu6e3u6e4u6e2u6e4._ۢۢۦۤ(arg, 2, null);

		final LuaTable allevents = _u6dfu6e3u6e4u6e2u6e4._ۢۢۦۤ(arg, 3, null);

		LuaValue result;

		// Reset on every call so a result from an earlier dialog does not carry over.
		resultCode = 0;

		// The same list goes to the task and to viewList, so onClick can read back the views the
		// task adds.
		final ArrayList dialogviews = viewList = new ArrayList();

		resultTable = new LuaTable();

		// Posting and stopScript run while holding this object's monitor. onDismiss takes the same
		// monitor before clearDialog.
		synchronized (this)
		{
			SearchEventDispatcher.post(new ScriptEntryDialogTask(this, contents, options, allevents, dialogviews));

			stopScript(this);
		}

		viewList = null;

		// Read the table before resultTable is cleared below.
		result = tableOf(this);

		resultTable = null;

		// Without a recorded positive click the caller gets noResult, not a partly filled table.
		return codeOf(this) == 0 ? TextConstants.noResult() : result;
	}

	private void hideView(final View view)
	{
		SystemUtils.setVisibility(view, View.GONE);

		_u6dfu6e3u6e5u6e2u6e7.ۥۧۡۦ(view);
	}

	@Override
	public void onClick(final DialogInterface dia, final int which)
	{
		// Only the positive button collects values. Other buttons leave resultCode at 0.
		if(which == DialogInterface.BUTTON_POSITIVE)
		{
			resultCode = -which;

			final ArrayList views = viewsOf(this);

			final LuaTable contents = tableOf(this);

			// Null once call has cleared its fields, or when an accessor returns null.
			if(views == null || contents == null)
				return;

			final Iterator elements = LuaScriptUtils.iteratorOf(views);

			while(_u825._͛(elements))
			{
				final TextView view = (TextView)_u6e3u6e7u6e8u6e6._ۣۤ۠ۡ(elements);

				if(view == null)
					continue;

				final LuaValue key = (LuaValue)_u6e3u6e2u6e0u6e1._۟ۡۥۢ۟(view);

				// Views without a key are not written back.
				if(key == null)
					continue;

				// EditText and CheckBox are TextView subclasses, so they must be tested before the
				// generic TextView branch.
				if(view instanceof EditText)
				{
					final String text = _u82b._ֺ(SearchRequestDispatcher.getText(view));

					// A plain EditText that is not an InputField gets -1, so its text is stored
					// unconverted.
					final int inputtype = (view instanceof InputField) ? BootstrapUtils.getInputType((InputField)view) : -1;

					final boolean convert = (inputtype == 1)
						|| (inputtype == 8)
						|| (inputtype == 16);

					// Only input types 1, 8 and 16 pass through textOf. All other types are stored
					// as typed.
					final String value = convert ? textOf(text) : text;

					_u6e3u6e7u6e8u6e6._۟ۢۡۨۦ(contents, key, ScriptStrings.toLuaValue(value));

					LuaScriptUtils.recordValue(value, inputtype);
				}
				else
				if(view instanceof CheckBox)
					_u6e3u6e7u6e8u6e6._۟ۢۡۨۦ(contents, key, ResourceStrings.fromBoolean(KeyboardHelper.readChecked((CheckBox)view)));
				else
				if(view instanceof TextView)
				{
					final String value = _u82b._ֺ(SearchRequestDispatcher.getText(view));

					_u6e3u6e7u6e8u6e6._۟ۢۡۨۦ(contents, key, ScriptStrings.toLuaValue(value));

					// Plain text views are always recorded with type 1.
					LuaScriptUtils.recordValue(value, 1);
				}
			}
		}
	}

	@Override
	public void onDismiss(final DialogInterface dia)
	{
		synchronized (this)
		{
			LuaScriptUtils.clearDialog(this);
		}

		// Runs on every dismissal, whichever button closed the dialog.
		setMainFlag(Helpers.mainService(), false);
	}

	@Override
	public void onFocusChange(final View view, final boolean focus)
	{
		// Acts only when config bit 0 is set and the view is gaining focus.
		if((LookupStrings.getConfigB() & 1) == 0 || !focus)
			return;

		final InternalKeyboard keyboard = (InternalKeyboard)ScriptStrings.findViewById(_u6dfu6e0u6e6u6e2u6e6._ۣۧۧ۟(view), R.id.keyboard_view);

		if(keyboard != null && view instanceof InputField)
		{
			final int inputtype = BootstrapUtils.getInputType((InputField)view);

			// Types 4 and 2 get numeric keyboard focus. All other types also have their input
			// reset.
			final boolean numeric = ((inputtype == 4) || (inputtype == 2));

			KeyboardHelper.setKeyboardFocus(keyboard, view, numeric);

			if(!numeric)
				BootstrapUtils.resetInput(view);
		}
	}

	public static void setMainFlag(final Object service, final boolean value)
	{
		if(ConfigFlags.canUseConfig() >= 0)
			((MainService)service).setDialogVisible(value);
	}

	/**
	 * Each static accessor returns its field only when its guard call meets the shown condition.
	 * Otherwise it returns null, 0 or false, or does nothing.
	 */
	public static ArrayList viewsOf(final Object code)
	{
		return (ConfigFlags.canUseConfig() >= 0) ? ((ScriptDialogListener)code).viewList : null;
	}

	public static LuaTable tableOf(final Object code)
	{
		return StringTable.canReadTable() < 0 ? ((ScriptDialogListener)code).resultTable : null;
	}

	public static int codeOf(final Object code)
	{
		return _u6dfu6e1u6e4u6e8u6e5._۟ۤۨۢۧ() > 0 ? ((ScriptDialogListener)code).resultCode : 0;
	}

	public static String textOf(final Object data)
	{
		return StringTable3.gateValue() >= 0 ? Script.convertInput((String)data) : null;
	}

	public static Script scriptOf(final Object obj)
	{
		return BootstrapStrings.gateScript() < 0 ? ((ScriptDialogListener)obj).script : null;
	}

	public static void stopScript(final Object obj)
	{
		if(AccessibilityEventDispatcher.canStopScript() > 0)
			Script.waitOn(obj);
	}

	public static void hideViewFor(final Object obj, final Object view)
	{
		if(Strings.canProceed() > 0)
			((ScriptDialogListener)obj).hideView((View)view);
	}
}
