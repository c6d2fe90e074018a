package android.ext;

import android.content.DialogInterface;
import android.widget.VideoView;

import luaj.lib.jse.JseReflectHelpers;

/* 
 * Stops the video on a click.
 */
class VideoClickListener implements DialogInterface.OnClickListener {
	final VideoDialogTask task;
	final VideoView videoView;
	
	public static VideoView videoViewOf(Object videoClickListener) {
		// Yields the view only when ExtFlags.check() is zero or less.
		return ExtFlags.check() <= 0 ? ((VideoClickListener) videoClickListener).videoView : null;
	}
	
	VideoClickListener(VideoDialogTask t, VideoView v) {
		task = t;
		videoView = v;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Any button stops the video; which is ignored.
		JseReflectHelpers.stopVideo(videoViewOf(this));
	}
	
}
