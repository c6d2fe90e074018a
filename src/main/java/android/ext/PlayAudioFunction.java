package android.ext;

import android.helper.AppRuntimeUtils;
import android.helper.StringTable3;
import android.codec.RuntimeValueHelper;
import android.fix.ConfigHelper;
import android.lang.SearchRequestDispatcher;
import android.lang.LangUtils;

import android.media.MediaPlayer;

import com.fennovan.app.MessageStrings;

import luaj.Varargs;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;
import luaj.support.u797;
import luaj.lib.jse._u826;

/** Plays an audio file */

public final class PlayAudioFunction extends BaseFunction {

    PlayAudioFunction() {}

    @Override
    String name() {
        return _u6e8u6e8u6e3u6e0._ۣ۟ۢۤۤ();
    }

    @Override
    protected int arity() {
        return 1;
    }

    /**
     * Volatile so a player assigned on one thread is seen by calls on another.
     */
    public static volatile MediaPlayer mediaPlayer = null;

    /**
     * Plays an audio file.
     * The first argument is the path of the file to play; the default value stops the player.
     *
     * @return the success value, or the failure value if nothing could be stopped or played.
     */
    @Override
    public Varargs call(Varargs args) {
        // No path, or the default string, only stops the current player: success if one existed,
        // failure otherwise.
        String path = RuntimeValueHelper.optString(args, 1, LangUtils.defaultString());
        if (u789._͐(path, LangUtils.defaultString())) {
            if (u797.___39() != null) {
                AppRuntimeUtils.stopPlayer(u797.___39());
                return luaj.lib.jse.___16._͔();
            }
            return MessageStrings.failValue();
        }
        // Any existing player is stopped before a new one is created.
        if (u797.___39() != null) {
            AppRuntimeUtils.stopPlayer(u797.___39());
        }
        try {
            mediaPlayer = new MediaPlayer();
            SearchRequestDispatcher.prepare(u797.___39(), path);
            ConfigHelper.startPrepared(u797.___39());
            // Waits 100 ms after starting before the final call.
            StringTable3.sleepMillis(100);

            _u826.___70(u797.___39());
            return luaj.lib.jse.___16._͔();
        } catch (Exception e) {
            return MessageStrings.failValue();
        }
    }
}
