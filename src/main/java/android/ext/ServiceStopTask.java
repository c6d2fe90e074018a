/*
 * A Runnable that takes the current MainService, reads its record and releases it, with a guard
 * check before each step.
 */
package android.ext;

import android.helper.StringTable2;

import com.fennovan.app.Helpers;

import luaj.ServiceGuard;

class ServiceStopTask implements Runnable {
    // Releases the record unless the guard check fails.
    public static void callRelease(Object ref) {
        // Releases only when idleCount() is zero or less; otherwise the record is kept.
        if (ServiceGuard.idleCount() <= 0) {
            ((DataRecord) ref).release();
        }
    }

	public static DataRecord serviceOf(Object ref) {
		return (StringTable2.guardIndex() >= 0) ? ((MainService) ref).record : null;
	}
    
    @Override
    public void run() {
        callRelease(serviceOf(Helpers.currentService()));
    }
}
