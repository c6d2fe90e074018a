/*
 * Builds a diagnostic report from several system and runtime values, then asks a library call for
 * a Throwable from up to three objects: the probe, a second library value, and the context when it
 * is not null. Throwables found are collected in check order and the flag sum is appended to the
 * report. If any was found, a RuntimeException carrying the report is passed to
 * RuntimeValueHelper.reportError. The final report string goes to a library call in every case.
 */
package android.ext;

import android.annotation.TargetApi;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.fix.ConfigFlags;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StringTable;
import android.lang.SearchRequestDispatcher;
import android.scripting.ExceptionHelper;

import com.fennovan.app.ResourceStrings;

import java.util.ArrayList;
import java.util.Iterator;

import lasm.ActionModeFlags;

import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.support.u789;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6e2u6e1u6e6u6e3;
import luaj.lib._u6e3u6e7u6e8u6e6;
import luaj.lib._u6e8u6e5u6e5u6e6;
import luaj.lib.jse._u825;

import app.lua.LuaScriptUtils;

class ErrorReporter implements Runnable {

	@Override
	@TargetApi(19)
	public void run() {
		final ArrayList list = new ArrayList<>();
		final StringBuilder sb = new StringBuilder();
		u789.Ԭ(sb, MiscUtils.getSystemInfo());
		u789.Ԭ(sb, StringTable.formatValue(ProbeUtils.getProbe()));
		u789.Ԭ(sb, _u6dfu6e0u6e6u6e2u6e6.ۦۢۦۢ());
		u789.Ԭ(sb, StringTable.formatValue(_u6dfu6dfu6e5u6dfu6e7._۟ۦۡۨۢ()));
		u789.Ԭ(sb, ActionModeFlags.getFlags());
		u789.Ԭ(sb, StringTable.formatValue(StatusMessages.getContext()));
		u789.Ԭ(sb, SearchRequestDispatcher.getSearchInfo());
		// 1, 10 and 100 mark which of the three checks found an error.
		int flag = 0;

		// Each check adds its own decimal digit, so errors from the first and third checks give 1
		// + 100 = 101.
		Throwable t = _u6e3u6e7u6e8u6e6._۠۠۠ۢ(ProbeUtils.getProbe());

		if (t != null) {
			flag += 1;
			_u6e2u6e1u6e6u6e3._ۣ۟۠ۢ۠(list, t);
		}

		t = _u6e3u6e7u6e8u6e6._۠۠۠ۢ(_u6dfu6dfu6e5u6dfu6e7._۟ۦۡۨۢ());
		if (t != null) {
			flag += 10;
			_u6e2u6e1u6e6u6e3._ۣ۟۠ۢ۠(list, t);
		}

		// Only the context gets a null guard; the probe and the second value are checked without
		// one.
		if (StatusMessages.getContext() != null) {
			t = _u6e3u6e7u6e8u6e6._۠۠۠ۢ(StatusMessages.getContext());
			if (t != null) {
				flag += 100;
				_u6e2u6e1u6e6u6e3._ۣ۟۠ۢ۠(list, t);
			}
		}

		// The flag closes the report, so it ends with a value such as 0, 11 or 111.
		_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(sb, flag);
		String str = StatusMessages.builderToString(sb);

		// With a flag of 0 no exception is built or reported, though the report string is still
		// passed on below.
		if (flag > 0) {
			RuntimeException err;
			// Below API 19 there are no suppressed exceptions, so the causes go into the message.
			if (ResourceStrings.getSdkVersion() < 19) {
				for (final Iterator it = LuaScriptUtils.getIterator(list); _u825._͛(it); ) {
					final Throwable cause = (Throwable) _u6e3u6e7u6e8u6e6._ۣۤ۠ۡ(it);
					// Each pass rebuilds str as prefix, previous text, a separator and the
					// library's text for one cause, so causes appear in list order.
					str = StatusMessages.builderToString(u789.Ԭ(u789.Ԭ(new StringBuilder(ResourceStrings.withPrefix(str)), ConfigFlags.getSeparator()), _u6e8u6e5u6e5u6e6._۟ۧۤۦۦ(cause)));
				}
				err = new RuntimeException(str);
			} else {
				// From API 19 the message stays the plain report and each cause is attached as a
				// suppressed exception.
				err = new RuntimeException(str);
				for (final Iterator it = LuaScriptUtils.getIterator(list); _u825._͛(it); ) {
					final Throwable cause = (Throwable) _u6e3u6e7u6e8u6e6._ۣۤ۠ۡ(it);
					ExceptionHelper.addSuppressed(err, cause);
				}
			}
			RuntimeValueHelper.reportError(SearchRequestDispatcher.getTag(), err, false);
		}

		// On the pre-19 path str here already includes the appended causes.
		_u6dfu6e3u6e4u6e2u6e4._۠ۦۡۦ(str);
	}
}
