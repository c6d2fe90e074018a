/*
 * Holds a Context for subclasses and reads SharedPreferences and single values through it. Both
 * reads obtain the context through the static guard getter, so they get a null context whenever
 * the guard fails. clearState resets shared state in other classes rather than in this object.
 */
package android.ext;

import android.content.Context;
import android.content.SharedPreferences;
import android.codec.RuntimeValueHelper;
import android.scripting.SystemUtils;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;

import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;

/**
 * 環境設定へアクセスする基底クラスです.
 *
 */
public class PreferenceBase {

	/**
	 * コンテキストです.
	 */
	private Context context;

	/**
	 * このオブジェクトを構築します.
	 * @param context コンテキストです.
	 */
	protected PreferenceBase(Context context) {
		this.context = context;
	}

	/**
	 * コンテキストを返します.
	 * @return コンテキストです.
	 */
	public static Context getContext(Object o) {
		// Returns the stored context only when ActionModeTypedStarter.guard() is below zero,
		// otherwise null.
		return ActionModeTypedStarter.guard()<0?((PreferenceBase) o).context:null;
	}

	/**
	 * 状態を解除します.
	 */
	protected void clearState() {
		NewtSettings temp = luaj.lib.jse.___15._̳();
		// The cleared flag is set before the null check, so it is true even when there was no
		// current NewtSettings.
		NewtSettings.cleared = true;
		if(temp != null) {
			// ログを出力します.
			_u6dfu6e3u6e4u6e2u6e4._۠ۦۡۦ(RuntimeValueHelper.clearStateMessage());
			// The log line and the clear run only when a current NewtSettings exists.
			ActionModeTypedStarter.clear(temp);
		}
		// 保留中の処理を取り消します.
		InstrumentationHook temp2 = ActionModeTypedStarter.getPending();
		// A pending InstrumentationHook is cancelled on its own, whether or not a NewtSettings was
		// cleared.
		if(temp2 != null)ActionModeFlags.cancel(temp2);
	}

	/**
	 * 指定した名前の環境設定を取得します.
	 * @param name 名前です.
	 * @param mode モードです.
	 * @return 環境設定です.
	 */
	protected SharedPreferences getPreferences(String name, int mode) {
		return _u6dfu6dfu6e5u6dfu6e7._ۣ۟ۥۨۥ(getContext(this), name, mode);
	}

	/**
	 * 指定したキーの値を取得します.
	 * @param key キーです.
	 * @return 値です.
	 */
	protected Object getValue(String key) {
		return SystemUtils.getValue(getContext(this),key);
	}
}
