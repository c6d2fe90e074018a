package android.ext;

import android.helper.ConfigStrings;
import android.helper.StringTable3;
import android.os.Handler;

import luaj.LuaValue;
import luaj.Varargs;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6e3u6e7u6e8u6e6;

/** Shows a video in a dialog, built on the main thread. */
final class ShowVideoFunction extends BaseFunction {

    public static LuaValue nilResult() {
        return _u6e3u6e7u6e8u6e6._۟ۧ۟ۧۢ() <= 0 ? x : null;
    }

    @Override
    String name() {
        return _u6dfu6dfu6e5u6dfu6e7._۟۟ۨۨۨ();
    }

    @Override
    protected int arity() {
        return 1;
    }

    @Override
    public Varargs call(Varargs args) {
        final VideoDialogTask dialogTask = new VideoDialogTask(this, args);
        // The dialog is built on a handler for the main looper, and this call returns without
        // waiting for it.
        StringTable3.post(new Handler(ConfigStrings.mainLooper()), dialogTask);
        return nilResult();
    }
}
