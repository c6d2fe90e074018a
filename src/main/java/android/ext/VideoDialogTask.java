package android.ext;

import JaldeRel.ResourceStrings;
import JaldeRel.DeviceProbe;

import android.app.AlertDialog;
import android.app._u6e1u6e5u6e1u6e1;
import android.helper.AppRuntimeUtils;
import android.codec.Strings;
import android.codec.MiscUtils;
import android.widget.VideoView;

import com.fennovan.app.MessageStrings;

import lasm.ButtonBinder;
import lasm.ActionModeTypedStarter;

import luaj.Varargs;
import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u791;

import app.lua.LookupStrings;

/**
 * Builds a dialog around a VideoView for the first argument, run from the main looper.
 */
class VideoDialogTask implements Runnable {

    VideoDialogTask(final ShowVideoFunction owner, final Varargs args) {
        this.owner = owner;
        this.args = args;
    }

    final ShowVideoFunction owner;
    final Varargs args;

    public static Varargs argsOf(Object obj) {
        return com.fennovan.app.ResourceStrings.check() > 0 ? ((VideoDialogTask) obj).args : null;
    }

    @Override
    public void run() {
        final AlertDialog.Builder alert = _u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ();
        // Made non-cancelable so it closes only through its own listeners.
        LookupStrings.setAlertCancelable(alert, false);

        final VideoView video = new VideoView(MiscUtils.context());
        // The error listener is attached before the source is set, so loading errors reach it.
        Strings.attachListener(video, new MediaErrorListener(this, video));
        u791._̩(video, ActionModeTypedStarter.get(argsOf(this), 1));

        // The dismiss and button listeners share the same VideoView instance.
        ResourceStrings.setOnDismiss(alert, new VideoKeyListener(this, video));
        final VideoClickListener videoClicker = new VideoClickListener(this, video);
        ButtonBinder.bind(alert, AppRuntimeUtils.getId(2131165560), videoClicker);
        DeviceProbe.setView(alert, video);

        luaj.lib.jse.___15.___61(alert);
        _u6e1u6e5u6e1u6e1.ۥ۠ۤۥ(video);
        MessageStrings.hide(video);
    }
}
