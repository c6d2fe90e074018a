/*
 * Reads text, x and y from arguments 1 to 3 and posts a draw message to a handler on
 * MessageStrings' looper. It then sleeps one millisecond at a time until the handler raises
 * result, and returns the new value.
 */
package luaj.lib;

import android.app.ScriptStrings;
import android.helper.MessageStrings;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.codec.MiscUtils;
import android.content.Context;
import android.os.Message;

import lasm.ActionModeTypedStarter;

import luaj.Varargs;

final class DrawLib$text extends VarArgFunction {
	int result = 0;

	public DrawLib$text() {
	}

	@Override
	public Varargs invoke(Varargs args) {
		int count_bak = 0;
		Context context = MiscUtils.getContext();

		final String text = lasm.ActionModeTypedStarter.getString(args, 1);
		final int x = (int) ScriptStrings.getInt(args, 2);
		final int y = (int) ScriptStrings.getInt(args, 3);
		if (ActionModeTypedStarter.shouldReset()) {
			result = 0;
		}

		DrawLib$text$1 v0 = new DrawLib$text$1(this, MessageStrings.getLooper(), context, text, x, y);
		// Taken before sending, because the loop needs a strictly larger value: a stored 4 against
		// a snapshot of 3 ends it.
		int count = result;
		MessageStrings.sendMessage(v0, new Message());

		do {
			try {
				// 延迟判断RESULT
				StringTable3.sleep(1L);
			} catch (InterruptedException e) {
				LibStrings3.logError(e);
			}

			count_bak = result;
		} while (count_bak <= count);

		return StringTable2.toValue(count_bak);
	}
}
