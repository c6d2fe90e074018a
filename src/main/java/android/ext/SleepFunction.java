package android.ext;

import android.helper.ProbeUtils;
import android.helper.ProbeHelpers;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.lang.SearchRequestDispatcher;

import luaj.LuaError;
import luaj.Varargs;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;
import luaj.lib._u6e8u6e5u6e5u6e6;

/** Pauses script execution for a number of milliseconds. */
final class SleepFunction extends BaseFunction {

    @Override
    String name() {
        return ProbeHelpers.sleepName();
    }

    @Override
    protected int arity() {
        return 1;
    }

    @Override
    public Varargs call(Varargs args) {
        // The first argument is read as an int number of milliseconds.
        final int millis = _u6e8u6e5u6e5u6e6.ۦ۟ۧۤ(args, 1);
        // Negative durations are rejected with a Lua error that includes the given value, while
        // zero still reaches the sleep call.
        if (millis < 0) {
            throw new LuaError(StatusMessages.format(_u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟(new StringBuilder(_u6dfu6e3u6e4u6e2u6e4._ۣ۟ۤۡۢ()), millis)));
        }
        try {
            final int sleepMillis = millis;
            if (false) {
                throw new InterruptedException();
            }
            // An interrupted sleep is logged and rethrown as a LuaError, so the script stops
            // instead of returning early.
            StringTable3.sleepMillis(sleepMillis);
        } catch (final InterruptedException e) {
            SearchRequestDispatcher.log(ProbeUtils.currentTag(), e);
            throw new LuaError(e);
        }
        return TextConstants.emptyResult();
    }
}
