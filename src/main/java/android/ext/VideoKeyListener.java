package android.ext;

import android.app.u6e5u6e0u6e1u6df;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.VideoView;

import luaj.lib.jse.JseReflectHelpers;

/* 
 * Stops the video on a key press.
 */
class VideoKeyListener implements DialogInterface.OnKeyListener {
	final VideoDialogTask task;
	final VideoView videoView;
	
	public static VideoView videoViewOf(Object videoKeyListener) {
		// A negative u6e5u6e0u6e1u6df.ۦۣۤۢ() result gives null instead of the view.
		return u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0 ? ((VideoKeyListener) videoKeyListener).videoView : null;
	}
	
	VideoKeyListener(VideoDialogTask t, VideoView v) {
		task = t;
		videoView = v;
	}

	/*
	 * implements DialogInterface.OnKeyListener
	 */
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Runs for every key event, both down and up, so one press reaches stopVideo twice.
		JseReflectHelpers.stopVideo(videoViewOf(this));
        // True consumes all keys, including back.
        return true;
     }

}
