/*
 * A Runnable that, when run, reads its stored OverlayManager through targetOf and hands it to
 * dragIfReady, which calls dragCell on it unless MiscUtils.checkLevel() is negative.
 */
package android.ext;

import android.codec.MiscUtils;

import lasm.SearchEventDispatcher;

class ActionTask implements Runnable {
    final OverlayManager target;

    ActionTask(OverlayManager target) {
        this.target = target;
    }

    public static void dragIfReady(Object obj) {
        if (MiscUtils.checkLevel() < 0) {
            return;
        }
        ((OverlayManager) obj).dragCell();
    }

    public static OverlayManager targetOf(Object obj) {
        if (SearchEventDispatcher.level() < 0) {
            return null;
        }
        return ((ActionTask) obj).target;
    }

    @Override // java.lang.Runnable
    public void run() {
        dragIfReady(targetOf(this));
    }
}
