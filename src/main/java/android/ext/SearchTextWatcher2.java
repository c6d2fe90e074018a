/*
 * Refreshes the stored Searcher whenever the watched text changes. Both onTextChanged and
 * afterTextChanged call refreshSearcher, so each edit triggers two refreshes, while
 * beforeTextChanged does nothing. The refresh runs only when the guard in refreshSearcher passes.
 */
package android.ext;

import android.codec.RuntimeValueHelper;
import android.text.Editable;
import android.text.TextWatcher;

import luaj.lib._u6dfu6e3u6e5u6e2u6e7;

/**
 * テキストの変化時にフィルタを更新するのに使います.
 *
 */
class SearchTextWatcher2 implements TextWatcher {

	/**
	 * 検索フィルタです.
	 */
	final Searcher searcher;

	/**
	 * このオブジェクトを構築します.
	 * @param searcher 検索フィルタです.
	 */
	SearchTextWatcher2(Searcher searcher) {
		// The searcher is fixed for the watcher's lifetime.
		this.searcher = searcher;
	}

	/**
	 * 検索フィルタを更新します.
	 */
	public static void refreshSearcher(Object o) {
		// The refresh is skipped silently unless the guard result is below zero.
		if (_u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() < 0) {
			((Searcher) o).refresh();
		}
	}

	/**
	 * 検索フィルタを返します.
	 */
	public static Searcher getSearcher(Object o) {
		// Returns null when the guard fails, and refreshSearcher then receives that null.
		return RuntimeValueHelper.guard() < 0 ? ((SearchTextWatcher2) o).searcher : null;
	}

	/**
	 * テキスト変化時に呼ばれます.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		// 検索フィルタを更新します.
		refreshSearcher(getSearcher(this));
	}

	/**
	 * テキスト変化直前に呼ばれます.
	 */
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * テキスト変化時に呼ばれます.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// 検索フィルタを更新します.
		refreshSearcher(getSearcher(this));
	}
}
