/*
 * Selects a fixed row later: run takes the owner's fileList and the position stored at
 * construction and passes both to StringTable.selectItem.
 */
package android.ext;

import android.fix.ListView;
import android.lang.SearchRequestDispatcher;

import luaj.PositionHelpers;
import luaj.StringTable;

import app.lua.LookupStrings;

class PositionRunnable implements Runnable {
	final FileBrowser owner;
	private final int position;

	PositionRunnable(FileBrowser owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	public static FileBrowser getOwner(Object runnable) {
		// The owner comes back only when ownerLevel() is negative; otherwise null, which run then
		// hands to getFileList.
		return SearchRequestDispatcher.ownerLevel() < 0 ? ((PositionRunnable) runnable).owner : null;
	}

	public static ListView getFileList(Object owner) {
		return LookupStrings.listLevel() > 0 ? null : ((FileBrowser) owner).fileList;
	}

	public static int getPosition(Object runnable) {
		// When getPositionLevel() is not negative the position falls back to 0.
		return PositionHelpers.getPositionLevel() < 0 ? ((PositionRunnable) runnable).position : 0;
	}

	@Override
	public void run() {
		StringTable.selectItem(getFileList(getOwner(this)), getPosition(this));
	}
}
