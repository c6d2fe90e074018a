/*
 * Handler bound to a given looper that, on any message, draws the captured text at the captured x
 * and y through ResourceStrings.draw and stores the returned value in the outer DrawLib$text's
 * result field.
 */
package luaj.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import luaj.support.ResourceStrings;

class DrawLib$text$1 extends Handler {
	final Context context;
	final String text;
	final int x;
	final int y;
	final DrawLib$text this$0;

	DrawLib$text$1(DrawLib$text outer, Looper looper, Context context, String text, int x, int y) {
		super(looper);
		this$0 = outer;
		this.context = context;
		this.text = text;
		this.x = x;
		this.y = y;
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs on the looper's thread; the caller waits for this result
		int drawResult = ResourceStrings.draw(context, text, x, y);
		this$0.result = drawResult;
	}
}
