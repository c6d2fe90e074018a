/*
 * Provides the base for navigation buttons that open an AlertDialog built around a Searcher, and
 * routes that dialog's button and list clicks back into the same object. onClick(View) either
 * builds and shows the dialog, when the view's tag is a NavButton and the service module reports
 * ready, or starts work chosen by the searcher's mode. Dialog clicks arrive in
 * onClick(DialogInterface, int), onShow hooks up the positive and neutral buttons, and onDismiss
 * releases the searcher. The fields searcher, which and dialogRef are shared across these
 * callbacks. The static getters read a field only when a guard call's result passes its
 * comparison, and otherwise return null, 0 or false.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.ProbeHelpers;
import android.helper.StatusMessages;
import android.common.StringTable;
import android.common.StringTable2;
import android.helper.StringTable3;
import android.content.DialogInterface;
import android.codec.BootstrapUtils;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.ErrorText;
import android.lang.PanelViewFactory;
import android.lang.SearchRequestDispatcher;
import android.scripting.SystemUtils;
import android.view.View;

import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.ScriptUtils;

import java.lang.ref.WeakReference;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.DialogCalls;

import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u791;
import luaj.support.u797;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e3u6e2u6e0u6e1;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u826;
import luaj.lib.jse._u82b;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

/**
 * ダイアログの基底クラス.
 *
 */
public abstract class BaseDialog extends NavButton implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener, DialogInterface.OnShowListener {
	/**
	 * 検索フィルタです.
	 * {@link #onClick(View)} で構築します.
	 */
	protected Searcher searcher;

	/**
	 * URL です.
	 */
	protected String url = ConfigFlags.defaultUrl();

	/**
	 * フラグです.
	 */
	protected int flags = 536870912;

	/**
	 * タイトルです.
	 */
	protected String title = ProbeHelpers.defaultTitle();

	/**
	 * 選択したボタンです.
	 */
	protected int which = -1;

	/**
	 * ダイアログです.
	 */
	protected WeakReference dialogRef = new WeakReference(null);

	/**
	 * このオブジェクトを構築します.
	 */
	public BaseDialog(int iconResId, int textResId) {
		// Only forwards the icon and text resource ids to NavButton; every field keeps its
		// initializer value.
		super(iconResId, textResId);
	}

	/**
	 * エラーを通知します.
	 * @param error 例外です.
	 * @param editText テキストを置換する編集用テキストウィジェットです. <code>null</code> を指定すれば置換を行いません.
	 */
	public static void showError(NumberFormatException error, android.widget.EditText editText) {
		// The error is logged first on every path, whichever dialog is shown afterwards.
		SearchRequestDispatcher.log(_u6dfu6e3u6e5u6e2u6e7._ۣۣۡۨ(),error);
		// The replace offer needs both a widget to edit and an AssemblyException that carries the
		// target and replacement text; any other case gets a plain OK dialog.
		if(editText != null && error instanceof AssemblyException) {
			final AssemblyException e = (AssemblyException)error; 
			// The positive button gets a ReplaceClickListener bound to this widget and exception,
			// and the negative button has no listener, so pressing it only closes the dialog.
			luaj.lib.jse.___15.___61(
				ConditionalStrings.setNegativeButton(DialogCalls.setPositiveButton(ConfigStrings.setMessage(u789._͑(_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(),SearchRequestDispatcher.getText(R.string.dlg_sc_)),ErrorText.getMessage(error)),AppRuntimeUtils.getString(R.string.replace_auto),new ReplaceClickListener(editText, e)),AppRuntimeUtils.getString(R.string.no), null));
		} else {
			luaj.lib.jse.___15.___61(
				DialogCalls.setPositiveButton(ConfigStrings.setMessage(u789._͑(_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(),SearchRequestDispatcher.getText(R.string.dlg_sc_)),ErrorText.getMessage(error)),AppRuntimeUtils.getString(R.string.ok), null));
		}
	}

	/**
	 * 式を評価します.
	 * @param text 式です. <code>null</code> も指定できます.
	 * @return <code>text</code> の値です. '=' で始まらなければ <code>text</code> をそのまま返します.
	 * @throws NumberFormatException 評価に失敗した場合です.
	 */
	public static String evaluateExpression(String text) {
		// A null text skips everything and is returned as null.
		if(text != null) {
			// 値です.
			String value = SystemUtils.trim(text);
			// 式です.
			if(_u82b.___70(value) > 0 && _u6dfu6dfu6e5u6dfu6e7._۟ۤۢۧۦ(text, 0) == '=') {
				// 引数です.
				String arg = DeviceProbe.substring(value,1);
				// 接頭辞を追加します.
				if(StringTable2.indexOf(arg,ConfigFlags.keyword())<0){
					// The expression prefix is put in front only when the argument does not
					// already contain ConfigFlags.keyword(), so an argument that contains it is
					// evaluated as written.
					arg = StatusMessages.asString(
						u789.Ԭ(
							new StringBuilder(SearchRequestDispatcher.expressionPrefix()),
							arg
						)
					);
				}
				// Any Throwable from logging or evaluation is turned into a NumberFormatException,
				// so callers such as onClick(View) only need to catch that one type.
				try {
					// ログを出力します.
					_u6dfu6e3u6e4u6e2u6e4._۠ۦۡۦ(StatusMessages.asString(u789.Ԭ(u789.Ԭ(new StringBuilder(_u6dfu6e3u6e5u6e2u6e7._۟۠ۡۤ۠()), arg),RuntimeValueHelper.logSuffix())));
					// 実行します.
					text = AccessibilityEventDispatcher.evaluate(arg);
					// ログを出力します.
					_u6dfu6e3u6e4u6e2u6e4._۠ۦۡۦ(StatusMessages.asString(u789.Ԭ(u789.Ԭ(new StringBuilder(DialogCalls.resultPrefix()), text),RuntimeValueHelper.logSuffix())));
				} catch(Throwable error) {
					// ログを出力します.
					ConfigFlags.log(BootstrapUtils.evalErrorMessage(), error);
					NumberFormatException exception = new NumberFormatException(StatusMessages.describe(error));
					// The original error is kept as the cause, so the log still shows the real
					// failure.
					Helpers.initCause(exception, error);
					// 例外を送出します.
					throw exception;
				}
			}
		}
		// Text that is empty after trimming, or that fails the '=' check, comes back unchanged;
		// for example "abc" returns "abc".
		return text;
	}

	/**
	 * サービスの時刻値を返します.
	 */
	public static long getTimeValue(Object o) {
		// Returns 0 when the guard fails, which onClick(View) treats the same as a zero time
		// value, offering only the save button.
		return _u6dfu6e3u6e4u6e2u6e4._ۣۣۢۢ() >= 0 ? ((MainService) o).timeValue : 0L;
	}

	/**
	 * 検索フィルタから項目を取得します.
	 */
	public static android.fix.ResultHandler getItemAt(Object o, int i) {
		// onClick(View) calls this with index 127 only for its side effect on the searcher and
		// ignores the returned item.
		return StringTable3.guard() > 0 ? ((Searcher) o).getItem(i) : null;
	}

	/**
	 * フラグを返します.
	 */
	public static int getFlags(Object o) {
		// Gives 0 instead of the flags when the guard fails.
		return SystemUtils.guard() <= 0 ? ((BaseDialog) o).flags : 0;
	}

	/**
	 * URL を返します.
	 */
	public static String getUrl(Object o) {
		// Gives null instead of the URL when the guard fails.
		return ScriptUtils.guard() < 0 ? ((BaseDialog) o).url : null;
	}

	/**
	 * モジュールが使用可能かを返します.
	 */
	public static boolean isAvailable(Object o) {
		// Gives false when the guard fails, which stops onClick(View) from building the dialog.
		return luaj.lib.jse.___16.ׯ() >= 0 ? ((ServiceModule) o).isReady() : false;
	}

	/**
	 * サービスのモジュールを返します.
	 */
	public static ServiceModule getRecord(Object o) {
		return StringTable.guard() <= 0 ? ((MainService) o).module : null;
	}

	/**
	 * ダイアログの参照を返します.
	 */
	public static WeakReference getDialogRef(Object o) {
		// Gives null when the guard fails, and that null is then passed on to the dismiss calls in
		// onClick(DialogInterface, int).
		return luaj.lib.jse.___15.___48() > 0 ? ((BaseDialog) o).dialogRef : null;
	}

	/**
	 * タイトルを返します.
	 */
	public static String getTitle(Object o) {
		return _u6e1u6e5u6e1u6e1._۟۟ۡۧۡ() >= 0 ? ((BaseDialog) o).title : null;
	}

	/**
	 * 検索フィルタを返します.
	 */
	public static Searcher getSearcher(Object o) {
		return u791.___35() >= 0 ? ((BaseDialog) o).searcher : null;
	}

	/**
	 * ボタンのクリックイベントを処理します.
	 * @param dialog ダイアログです.
	 * @param which 選択したボタンです.
	 */
	public abstract void handleButton(DialogInterface dialog,int which);

	/**
	 * @see DialogInterface.OnClickListener#onClick(DialogInterface, int)
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Positive is -1, negative -2 and neutral -3 in DialogInterface; any other value, such as
		// a list position of 0 or more, reaches the default branch.
		switch (which) {
		case DialogInterface.BUTTON_POSITIVE:
		case DialogInterface.BUTTON_NEUTRAL:
			// 選択したボタンを記録します.
			this.which = which;
			// The chosen button is stored before the click is passed on, so code run by
			// StringTable3.performClick can read it from this.which.
			StringTable3.performClick(this,null);
			break;
		case DialogInterface.BUTTON_NEGATIVE:
			// Negative does nothing here; the dialog's own close handling and onDismiss take over.
			break;
		default:
			// The selection is handed to the searcher first, then to DeviceProbe.dispatchButton,
			// and only then is the dialog dismissed.
			try {
				// 選択を検索フィルタへ渡します.
				_u82b.___58(getSearcher(this), which);
				// イベントを処理します.
				DeviceProbe.dispatchButton(this, dialog, which);
				// 破棄します.
				ConfigFlags.dismiss(getDialogRef(this));
			} catch (NumberFormatException e) {
				PanelViewFactory.showError(e,ConditionalStrings.getEditText(getSearcher(this)));
				// Returning here skips the final dismiss, so the dialog stays open behind the
				// error dialog and the input can be corrected.
				return;
			} catch (Throwable e) {
				// Any other failure is only logged, and control falls through to the dismiss
				// below.
				LookupStrings.log(ConfigStrings.buttonErrorMessage(), e);
			}
			// 破棄します.
			_u6e8u6e5u6e5u6e6._ۢۨۥۦ(getDialogRef(this));
		}
	}

	/**
	 * ボタンクリックイベントを処理します.
	 * @see View.OnClickListener#onClick(View)
	 */
	@Override
	public void onClick(View view) {
		// An Integer tag records the pressed button in which before either branch runs.
		if (view != null && DialogCalls.getTag(view) instanceof Integer) {
			which = _u6e8u6e8u6e3u6e0._ۡۢۧ۟((Integer) DialogCalls.getTag(view));
		}
		// ExportDialog subclasses take the onComplete variant, which changes the searcher mode,
		// title, prompt and the path used.
		final boolean onComplete = this instanceof ExportDialog;
		if(view != null && DialogCalls.getTag(view) instanceof NavButton) {
			if(isAvailable(getRecord(Helpers.getService()))) {
				// 検索フィルタを作成します.
				if(getSearcher(this) == null)searcher = new Searcher(onComplete?3:0,127);
				// タイトルをセットします.
				_u6dfu6e3u6e5u6e2u6e7._ۧۨۦۢ(getSearcher(this),AppRuntimeUtils.getString(onComplete?R.string.onComplete:R.string.format));
				// フラグをセットします.
				MessageStrings.setFlags(getSearcher(this),getFlags(this));
				// URL をセットします.
				_u826._͌(getSearcher(this),getUrl(this));
				// プロンプトをセットします.
				if(onComplete){
					// Only the onComplete variant sets a prompt from the title and attaches an
					// InputHandler(1).
					_u6dfu6e3u6e4u6e2u6e4.ۥۡۢ۠(getSearcher(this),getTitle(this));
					luaj.lib.jse.___15._ͧ(u797._͈(getSearcher(this)),new InputHandler(1));
				}
				// 検索フィルタを準備します.
				getItemAt(getSearcher(this),127);
				// ダイアログを構築します.
				AlertDialog.Builder builder = ConditionalStrings.setNegativeButton(DeviceProbe.createBuilder(_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(),CompatHelper.getView(getSearcher(this))),AppRuntimeUtils.getString(R.string.format_s),null);
				// With a zero time value the dialog has only "save" as its positive button;
				// otherwise positive is "move" and neutral is "save", and both use this as their
				// listener.
				if(getTimeValue(Helpers.getService()) == 0){
					DialogCalls.setPositiveButton(builder,AppRuntimeUtils.getString(R.string.save),this);
				}else{
					ActionModeTypedStarter.setNeutralButton(DialogCalls.setPositiveButton(builder,AppRuntimeUtils.getString(R.string.move),this),AppRuntimeUtils.getString(R.string.save),this);
				}
				// 選択をリセットします.
				which = -1;
				AlertDialog dialog = u797._̡(builder);
				// This is registered as both the dismiss listener and, through _u6e8u6e8u6e3u6e0,
				// a second listener, so onDismiss and onShow can run for this dialog.
				Helpers.setOnDismissListener(dialog,this);
				_u6e8u6e8u6e3u6e0._۟ۦ۟۟ۦ(dialog,this);
				// A weak reference keeps this object from holding the dialog alive after the
				// system drops it.
				dialogRef = new WeakReference(dialog);
				// ダイアログを表示します.
				RuntimeValueHelper.showDialog(dialog,ConditionalStrings.getEditText(getSearcher(this)));
			}
		} else {
			// The branch used when the view's tag is not a NavButton; the searcher's mode picks
			// the action, and a nonzero mode is passed straight to _u826.___58.
			final int mode = ScriptUtils.getMode(getSearcher(this));
			if(mode == 0) {
				if(onComplete){
					// The onComplete variant always uses the fallback path and never evaluates the
					// searcher's text.
					android.fix.ResultHandler handler = LuaScriptUtils.createJHandler(127,true);
					new ItemChoiceListener2(
						handler,
						PathStrings.fallbackPath(),
						AppRuntimeUtils.getString(R.string.progress_h),
						this
					);
				} else {
					String path = _u6dfu6e1u6e4u6e8u6e5._ۢۨۢ۠(getSearcher(this));
					try{
						// The path may be an '=' expression; a failed evaluation shows the error
						// dialog and returns before any handler is created.
						path = Helpers.evaluateExpression(path);
					} catch(NumberFormatException e) {
						PanelViewFactory.showError(e,ConditionalStrings.getEditText(getSearcher(this)));
						return;
					}
					// A path that contains ';', '~', 'X' or 'x' is replaced by the fallback path;
					// for example "a;b" uses the fallback and "data/out" is kept.
					final boolean onEncoding = SearchRequestDispatcher.indexOf(path,';') !=-1
						||SearchRequestDispatcher.indexOf(path,'~') != -1
						||SearchRequestDispatcher.indexOf(path,'X') != -1
						||SearchRequestDispatcher.indexOf(path,'x') != -1
					;
					android.fix.ResultHandler handler = LuaScriptUtils.createJHandler(127,true);
					new ItemChoiceListener2(
						handler,
						onEncoding?PathStrings.fallbackPath():path,
						AppRuntimeUtils.getString(R.string.progress_h),
						this
					);
				}
			}else{
				_u826.___58(this,null,mode);
			}
		}
	}

	/**
	 * @see DialogInterface.OnDismissListener#onDismiss(DialogInterface)
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		// 検索フィルタを解放します.
		if (getSearcher(this) != null) {
			// Releasing only a searcher that exists means a dialog that never built one closes
			// without error.
			MiscUtils.release(getSearcher(this));
		}
	}

	/**
	 * @see DialogInterface.OnShowListener#onShow(DialogInterface)
	 */
	@Override
	public void onShow(DialogInterface dialog) {
		// ボタンのリスナーをセットします.
		_u6e3u6e2u6e0u6e1.ۦۡ۠(dialog,DialogInterface.BUTTON_POSITIVE, ActionModeFlags.tagFor(DialogInterface.BUTTON_POSITIVE), this);
		// The positive and neutral buttons each get their constant, a tag from
		// ActionModeFlags.tagFor and this; the negative button is left as the builder set it up.
		_u6e3u6e2u6e0u6e1.ۦۡ۠(dialog,DialogInterface.BUTTON_NEUTRAL, ActionModeFlags.tagFor(DialogInterface.BUTTON_NEUTRAL), this);
		// The searcher is prepared only once the dialog is showing, and only if one exists.
		if (getSearcher(this) != null) {
			// 検索フィルタを準備します.
			Strings.prepare(getSearcher(this));
		}
	}
}
