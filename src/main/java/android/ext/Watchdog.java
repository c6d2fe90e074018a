package android.ext;

import android.fix.AccessibilityEventDispatcher;
import android.lang.KeyEventDispatcher;
import android.os.Handler;

import android.scripting.EnvProbe;

import lasm.SearchEventDispatcher;

import luaj.lib.LibStrings3;
import luaj.lib.StringConstants;

class Watchdog implements Runnable {
    /**
     * Returns 0 when the check fails, which the watchdog treats like "never updated".
     */
    public static long getStartTime() {
        return KeyEventDispatcher.checkState() < 0 ? ResourceCache.lastUpdate : 0;
    }

    // Calls onStall once the cache was last updated more than 5 s ago, then reposts itself every second.
    @Override
    public void run() {
        long startTime = Watchdog.getStartTime();
        if (startTime != 0L
                && AccessibilityEventDispatcher.currentTime()
                - startTime > 5000) {
            // Fires on each tick while the stamp is unchanged. For example, a stamp of 10000 and a
            // time of 15001 triggers it.
            SearchEventDispatcher.onStall();
        }

        Handler mainHandler = StringConstants
                .getMainHandler();
        try {
            // The exception is caught so the repost below still happens.
            LibStrings3.dispatch(mainHandler, this);
        } catch (NullPointerException e) {
            StringConstants.reportError(e);
        }

        EnvProbe.scheduleDelayed(mainHandler, this, 1000);
    }
}
