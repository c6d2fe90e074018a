/*
 * List adapter with a header row at position 0 that delegates every later position to
 * TimersEditor, so the count is the editor's item count plus one, for example 3 timers give 4
 * rows.
 */
package android.ext;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fennovan.app.ResourceStrings;

import lasm.ActionModeFlags;

import app.lua.LuaScriptUtils;

class TimersAdapter extends BaseAdapter {
	final TimersEditor editor;

	TimersAdapter(TimersEditor editor) {
		this.editor = editor;
	}

	/**
	 * The position is passed on unchanged, so the editor's getView receives 1 for the first item,
	 * not 0.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		if (position == 0) {
			return getHeaderView(getEditor(this), convertView, parent);
		}
		return getItemView(getEditor(this), position, convertView, parent);
	}

	public int getCount() {
		return countOf(getEditor(this)) + 1;
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * Items come from ActionModeFlags.getItemAt with the raw position rather than from the editor,
	 * so the header position 0 is passed there as well.
	 */
	public Object getItem(int position) {
		return ActionModeFlags.getItemAt(position);
	}

	public static View getItemView(Object self, int position,
			Object convertView, Object parent) {
		return (LuaScriptUtils.emptyStringHash() > 0) ? ((TimersEditor) self)
				.getView(position, (View) convertView, (ViewGroup) parent)
				: null;
	}

	public static View getHeaderView(Object self, Object convertView,
			Object parent) {
		return (LuaScriptUtils.emptyStringHash() >= 0) ? ((TimersEditor) self)
				.getHeaderView((View) convertView, (ViewGroup) parent) : null;
	}

	/**
	 * When the gate check fails the count is 0, which still leaves getCount at 1 for the header
	 * row.
	 */
	public static int countOf(Object self) {
		return (LuaScriptUtils.emptyStringHash() > 0) ? TimersEditor
				.countItems((TimersEditor) self) : 0;
	}

	public static TimersEditor getEditor(Object self) {
		return (ResourceStrings.callbackGate() > 0) ? ((TimersAdapter) self).editor
				: null;
	}
}
