package android.ext;

import JaldeRel.ConditionalStrings;

import android.helper.StatusMessages;
import android.media.MediaPlayer;
import android.widget.VideoView;

import luaj.lib.LibStrings2;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseReflectHelpers;
import luaj.support.Texts;
import app.lua.LookupStrings;

/*
 * Reports a playback error and stops the video.
 */
class MediaErrorListener implements MediaPlayer.OnErrorListener {
	final VideoDialogTask task;
	final VideoView videoView;
	
	public static VideoView videoViewOf(Object mediaErrorListener) {
		// Yields the view only while ConditionalStrings.check() is positive; otherwise null is
		// what reaches stopVideo.
		return ConditionalStrings.check() > 0 ? ((MediaErrorListener) mediaErrorListener).videoView : null;
	}
	
	MediaErrorListener(VideoDialogTask t, VideoView v) {
		task = t;
		videoView = v;
	}
	
	/*
	 * From MediaPlayer.OnErrorListener
	 */
	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		StringBuilder msg = new StringBuilder();
		// Log text is prefix, what code, separator, extra code, in that order.
		Texts.append(msg, LibStrings2.getErrorPrefix());
		LibStrings2.appendInt(msg, what);
		Texts.append(msg, LookupStrings.getSeparator());
		LibStrings2.appendInt(msg, extra);
		PlatformStrings.logMessage(StatusMessages.toText(msg));
		
		JseReflectHelpers.stopVideo(videoViewOf(this));
		
		// Returning true marks the error handled, so MediaPlayer skips its OnCompletionListener.
		return true;
	}
}
