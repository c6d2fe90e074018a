/*
 * Runnable dispatched by ToastQueueTask that builds a toast from EnvProbe text with duration 1 and
 * sets up and attaches its view. It then runs the toast through ToastHelper.prepareToast into
 * AppRuntimeUtils.applyToast. Finally it stores the toast as ToastHelper.currentToast under the
 * toast lock, so a later queue pass or show call can take it and cancel it.
 */
package android.ext;

import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.helper.AppRuntimeUtils;
import android.helper.ProbeHelpers;
import android.codec.RuntimeValueHelper;
import android.codec.MiscUtils;
import android.content.Context;
import android.lang.SearchRequestDispatcher;
import android.lang.PanelViewFactory;
import android.view.View;
import android.widget.Toast;

import lasm.ActionModeTypedStarter;

import luaj.lib.LibStrings;

class ToastDisplayTask implements Runnable {
    /**
     * Set to the queue task that dispatched this one; run does not read it.
     */
    final ToastQueueTask owner;

    ToastDisplayTask(ToastQueueTask owner) {
        this.owner = owner;
    }

    public static Toast getPrepared(Object toast) {
        if (RuntimeValueHelper.checkRuntime() < 0) {
            return ToastHelper.prepareToast((Toast) toast);
        }
        return null;
    }

    /**
     * Returns the shared toast lock when MiscUtils.lockFlag() is positive, otherwise null.
     */
    public static Object lockFlag() {
        if (MiscUtils.lockFlag() > 0) {
            return ToastHelper.getToastLock();
        }
        return null;
    }

    public static void storeCurrent(Object toast) {
        if (TextConstants.checkSet() <= 0) {
            ToastHelper.currentToast = (Toast) toast;
        }
    }

    @Override
    public void run() {
        try {
            Context currentApplication = SystemUtils.toastContext();
            Toast makeToast = LibStrings.makeToast(currentApplication, EnvProbe.getText(), 1);
            View view = ActionModeTypedStarter.getView(makeToast);
            RuntimeValueHelper.setupView(view, 0);
            PanelViewFactory.attachView(makeToast, view);
            Toast toastResult = getPrepared(makeToast);
            AppRuntimeUtils.applyToast(toastResult);
            // ToastQueueTask and ToastHelper.show read and clear currentToast under this same
            // lock, so this store cannot land between their read and their clear.
            synchronized (lockFlag()) {
                storeCurrent(makeToast);
            }
        } catch (Throwable th) {
            SearchRequestDispatcher.report(ProbeHelpers.getLogTag(), th);
        }
    }
}
