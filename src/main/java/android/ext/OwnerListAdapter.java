/*
 * A list adapter that hands every row to its FileBrowser owner: getView passes the position,
 * recycled view and parent to the owner's getItemView and returns that view unchanged.
 */
package android.ext;

import android.content.Context;
import android.lang.LangHelpers;
import android.view.View;
import android.view.ViewGroup;

import com.fennovan.app.Helpers;

import java.util.List;

class OwnerListAdapter extends ArrayAdapter {
	final FileBrowser owner;

	OwnerListAdapter(FileBrowser owner, Context context, List items) {
		super(context, items);
		this.owner = owner;
	}

	/**
	 * Yields null instead of the owner when Helpers.levelOf() is positive.
	 */
	public static FileBrowser getOwner(Object adapter) {
		return Helpers.levelOf() > 0 ? null : ((OwnerListAdapter) adapter).owner;
	}

	/**
	 * Returns null when LangHelpers.viewLevel() is negative; getView then supplies no row view.
	 */
	public static View itemViewOf(Object owner, int position, Object convertView, Object parent) {
		return LangHelpers.viewLevel() >= 0 ? ((FileBrowser) owner).getItemView(position,
				(View) convertView, (ViewGroup) parent) : null;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return itemViewOf(getOwner(this), position, convertView, parent);
	}
}
