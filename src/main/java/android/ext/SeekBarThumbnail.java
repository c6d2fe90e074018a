/*
 * A seek-bar option that adds an ImageView beside its SeekBar and keeps that view's drawable level
 * in step with the bar's progress. prepare creates the view with a background resource, sets its
 * first level from the current progress and adds it to the bar's parent. onProgressChanged then
 * updates the level on each move. Both views are held through weak references, and a view that has
 * been cleared is skipped.
 */
package android.ext;

import JaldeRel.ViewHelper;

import android.scripting.ScriptHelper;
import android.helper.StringTable3;
import android.codec.CompatHelper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.fennovan.app.Helpers;

import java.lang.ref.WeakReference;

import luaj.support.LuaStrings;

import app.lua.LuaScriptUtils;

class SeekBarThumbnail extends Config.OptionSeek {
	SeekBarThumbnail(int titleVal, int kind, int max, int defVal, String key, boolean mapped, int flags) {
		super(titleVal, kind, max, defVal, key, mapped, flags);
	}

	/**
	 * Starts as an empty reference, so onProgressChanged before a successful prepare finds no
	 * view.
	 */
	private WeakReference thumbRef = new WeakReference(null);

	@Override
	protected void prepare() {
		super.prepare();

		WeakReference wr = getBarRef(this);
		SeekBar seek = (SeekBar) LuaScriptUtils.deref(wr);
		// Without a live SeekBar no view is made, and thumbRef keeps whatever it held before.
		if (seek != null) {
			ImageView v = new ImageView(LuaStrings.getContextOf(seek));
			ViewHelper.setBackgroundRes(v, 2130837583);
			thumbRef = new WeakReference(v);

			ViewHelper.setLevel(v, Helpers.toProgressLabel(LuaScriptUtils.getSeekProgress(seek)));
			ViewParent parent = CompatHelper.getParent(seek);
			// The view is added only when the parent is a ViewGroup; otherwise it is created and
			// referenced but not placed in any layout.
			if (parent instanceof ViewGroup) {
				StringTable3.addViewTo((ViewGroup) parent, v);
			}
		}
	}

	@Override
	public void onProgressChanged(SeekBar seek, int value, boolean fromUser) {

		WeakReference wr = getThumbRef(this);
		ImageView v = (ImageView) LuaScriptUtils.deref(wr);
		if (v != null) {

			// Uses the same progress-to-level conversion as prepare, so later levels match the
			// initial one.
			ViewHelper.setLevel(v, Helpers.toProgressLabel(value));

		}

	}

	public static WeakReference getThumbRef(Object o)
	{
		if (LuaStrings.xorHashConstant() > 0)
		return ((SeekBarThumbnail) o).thumbRef;
		else
		return null;
	}

	public static WeakReference getBarRef(Object o)
	{
		if (ScriptHelper.guardBar() > 0)
		return ((SeekBarThumbnail) o).barRef;
		else
		return null;
	}
}
