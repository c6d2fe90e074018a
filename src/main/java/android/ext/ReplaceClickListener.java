/*
 * Handles the "replace" button in the error dialog from BaseDialog.showError. When pressed, it
 * reads the current text of the stored EditText and, if the check on the text and the exception's
 * target passes, replaces the span of the target found by StringTable2.indexOf with the
 * exception's replacement. Both the widget and the exception are fixed at construction, and every
 * later read goes through the static guard getters, which give null when their guard fails. Only
 * one span is replaced per click.
 */
package android.ext;

import android.app._u6e1u6e5u6e1u6e1;
import android.helper.ProbeUtils;
import android.common.StringTable2;
import android.common.TextAccess;
import android.content.DialogInterface;
import android.shared.ScriptStrings;
import android.text.Editable;

import lasm.ActionModeTypedStarter;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.lib.jse._u827;
import luaj.lib.jse._u82b;

/**
 * ダイアログボタンのクリックを監視するクラスです.
 *
 */
class ReplaceClickListener implements DialogInterface.OnClickListener {
	/**
	 * テキストを置換する編集用テキストウィジェットです.
	 */
	private final android.widget.EditText editText;

	/**
	 * テキストを置換する一致です.
	 */
	private final AssemblyException match;

	/**
	 * このオブジェクトを構築します.
	 * @param editText テキストを置換する編集用テキストウィジェットです.
	 * @param match テキストを置換する一致です.
	 */
	ReplaceClickListener(android.widget.EditText editText, AssemblyException match) {
		// Both fields are final, so each listener is tied to one widget and one error.
		this.editText = editText;
		this.match = match;
	}

	/**
	 * 置換対象を返します.
	 */
	public static String getTarget(Object o) {
		// The target and replacement come from the exception's own fields, not from this listener.
		return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() > 0 ? ((AssemblyException) o).target : null;
	}

	/**
	 * 置換後のテキストを返します.
	 */
	public static String getReplacement(Object o) {
		return ProbeUtils.guard() < 0 ? ((AssemblyException) o).replacement : null;
	}

	/**
	 * 編集用テキストウィジェットを返します.
	 */
	public static android.widget.EditText getEditText(Object o) {
		return _u827._҆() >= 0 ? ((ReplaceClickListener) o).editText : null;
	}

	/**
	 * 一致を返します.
	 */
	public static AssemblyException getMatch(Object o) {
		// Returns null when the guard fails, and onClick then passes that null to getTarget and
		// getReplacement.
		return ActionModeTypedStarter.guard() < 0 ? ((ReplaceClickListener) o).match : null;
	}

	/**
	 * @see DialogInterface.OnClickListener#onClick(DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// 編集可能なテキストです.
		Editable editable = TextAccess.getEditable(getEditText(this));
		// テキストです.
		String text = _u827._͛(editable);
		// 置換対象です.
		String target = getTarget(getMatch(this));
		// テキストを置換します.
		if(_u6dfu6e0u6e6u6e2u6e6._۟۟ۤۥۤ(text, target)) {
			// 開始位置です.
			int begin = StringTable2.indexOf(text, target);
			// テキストを置換します.
			ScriptStrings.replace(editable, begin,begin + _u82b.___70(target), getReplacement(getMatch(this)));
		}
	}
}
