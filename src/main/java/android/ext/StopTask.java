/*
 * A Runnable that, when run, gets its OverlayManager through ownerOf and calls buildGrid on it via
 * buildIfReady; each step returns early or yields null when its level check is zero or below.
 */
package android.ext;

import luaj.lib.LibStrings3;
import luaj.lib.jse.MessageStrings;

class StopTask implements Runnable {
    final OverlayManager owner;

    StopTask(OverlayManager owner) {
        this.owner = owner;
    }

    public static void buildIfReady(Object obj) {
        if (MessageStrings.level() <= 0) {
            return;
        }
        ((OverlayManager) obj).buildGrid();
    }

    public static OverlayManager ownerOf(Object obj) {
        if (LibStrings3.level() <= 0) {
            return null;
        }
        return ((StopTask) obj).owner;
    }

    @Override
    public void run() {
        buildIfReady(ownerOf(this));
    }
}
