/*
 * Coordinates toasts across threads. Loading the class posts a ToastQueueTask that keeps cycling
 * toasts. show prepares and displays a toast, keeps weak references to it and to its
 * ToastHideTask, cancels both the previously shown toast and the queued current one, and posts the
 * hide task 3000 ms later on the main handler. hookHandlers swaps Runnable and Handler fields
 * inside a Toast's inner object for wrapped ones. refLock guards the two weak references and
 * toastLock guards currentToast.
 */
package android.ext;

import JaldeRel.ResourceStrings;
import JaldeRel.ThreadStarter;

import android.scripting.ScriptStrings;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;
import android.app.StringProvider;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.content.Context;
import android.fix.ReflectHelper;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.os.Handler;
import android.widget.Toast;

import com.fennovan.app.AppStrings;
import com.fennovan.app.Helpers;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import lasm.SearchEventDispatcher;

import luaj.StringTable;
import luaj.StringTable2;
import luaj.support.Texts;
import luaj.support.ToastSupport;
import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.Messages;
import luaj.lib.LibStrings3;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LuaScriptUtils;

public class ToastHelper {
    /**
     * Written by ToastDisplayTask and ToastQueueTask and read-and-cleared by show and the queue
     * loop under toastLock; volatile so reads outside the lock see the latest write.
     */
    static volatile Toast currentToast = null;

    private static final Object toastLock = new Object();
    /**
     * Weak, so this class does not keep the last toast or its hide task alive; either may read
     * back as null once collected.
     */
    private static volatile WeakReference toastRef = null;
    private static final Object refLock = new Object();
    private static volatile WeakReference runnableRef = null;

    static {
        // The static initializer starts the background queue once per class load.
        ThreadStarter.post(new PostedTask(new ToastQueueTask(), ConfigStrings.getLogTag()));
    }

    private static Context appContext = null;
    private static Context wrappedContext = null;

    /**
     * Null is ignored, so callers can pass whatever they cleared from shared state without
     * checking it first.
     */
    private static void scheduleCancel(Toast toast) {
        if (toast == null) {
            return;
        }
        SearchEventDispatcher.dispatch(new ToastCancelTask(toast));
    }

    /**
     * Returns the raw context when ScriptStrings.isEnabled() is false or Messages.isSkipped()
     * holds. Otherwise the wrapped context is rebuilt only when the current context differs by
     * identity from the cached one, so a new context instance triggers a fresh StringTable.wrap.
     */
    public static Context getContext() {
        Context context = MiscUtils.currentContext();
        if (!ScriptStrings.isEnabled() || Messages.isSkipped()) {
            return context;
        }
        if (getAppContext() == null || getAppContext() != context) {
            wrappedContext = StringTable.wrap(context);
            appContext = context;
        }
        return getWrappedContext();
    }

    public static void show(Toast toast) {
        Toast previousToast;
        Runnable runnable;
        Toast pendingToast;
        // Takes and clears the previous toast and its hide task together, so a concurrent show
        // cannot take the same pair.
        synchronized (getRefLock()) {
            WeakReference toastReference = getToastRef();
            previousToast = toastReference == null ? null : (Toast) LuaScriptUtils.unwrapRef(toastReference);
            toastRef = null;
            WeakReference runnableReference = getRunnableRef();
            runnable = runnableReference == null ? null : (Runnable) LuaScriptUtils.unwrapRef(runnableReference);
            runnableRef = null;
        }
        // The new toast goes to applyToast before its references are stored, and the old toasts
        // are cancelled only after that.
        AppRuntimeUtils.applyToast(prepareToast(toast));
        ToastHideTask toastHideTask = new ToastHideTask(toast);
        synchronized (getRefLock()) {
            toastRef = new WeakReference(toast);
            runnableRef = new WeakReference(toastHideTask);
        }
        synchronized (getToastLock()) {
            pendingToast = getCurrentToast();
            currentToast = null;
        }
        cancelIfNeeded(pendingToast);
        cancelIfNeeded(previousToast);
        Handler mainHandler = StringConstants.getMainHandler();
        // The earlier hide task targets a toast already cancelled above, so it is removed rather
        // than left to run.
        if (runnable != null) {
            LibStrings3.removeCallbacks(mainHandler, runnable);
        }
        // A second show within 3000 ms removes the pending hide task and posts a new one for the
        // new toast.
        EnvProbe.postDelayed(mainHandler, toastHideTask, 3000L);
    }

    public static void reset() {
    }

    /**
     * Reads the Toast field named by Messages.getToastFieldName() and walks the declared fields of
     * its value's class. Fields matching the first two names that hold a Runnable are replaced by
     * StringTable2.wrapRunnable, and a field matching the third name that holds a Handler by
     * ConfigFlags.wrapHandler. A reflection failure is logged and the toast is returned as is.
     */
    private static Toast hookHandlers(Toast toast) {
        try {
            Field declaredField = TextConstants.getDeclaredField(Toast.class, Messages.getToastFieldName());
            ConfigStrings.makeAccessible(declaredField, true);
            Object fieldValue = Helpers.getFieldValue(declaredField, toast);
            Field[] listFields = AccessibilityEventDispatcher.listFields(JseReflectHelpers.getClassOf(fieldValue));
            int length = listFields.length;
            for (int i = 0; i < length; i++) {
                Field field = listFields[i];
                String fieldName = JseReflectHelpers.getFieldName(field);
                if (Texts.same(fieldName, ProbeUtils.getFirstName()) || Texts.same(fieldName, AppRuntimeUtils.getSecondName())) {
                    ConfigStrings.makeAccessible(field, true);
                    Object value = Helpers.getFieldValue(field, fieldValue);
                    if (value instanceof Runnable) {
                        ReflectHelper.setFieldValue(field, fieldValue, StringTable2.wrapRunnable((Runnable) value));
                    }
                } else if (Texts.same(fieldName, AppStrings.getThirdName())) {
                    ConfigStrings.makeAccessible(field, true);
                    Object value = Helpers.getFieldValue(field, fieldValue);
                    if (value instanceof Handler) {
                        ReflectHelper.setFieldValue(field, fieldValue, ConfigFlags.wrapHandler((Handler) value));
                    }
                }
            }
        } catch (Throwable th) {
            StringConstants.logError(th);
        }
        return toast;
    }

    public static Toast getCurrentToast() {
        if (CompatHelper.compareSdk() >= 0) {
            return currentToast;
        }
        return null;
    }

    public static WeakReference getRunnableRef() {
        if (StringProvider.count() > 0) {
            return runnableRef;
        }
        return null;
    }

    public static WeakReference getToastRef() {
        if (SearchEventDispatcher.pendingCount() > 0) {
            return toastRef;
        }
        return null;
    }

    /**
     * The condition is inverted compared with the other getters: refLock comes back only when
     * ToastSupport.computeMagicInt() is negative.
     */
    public static Object getRefLock() {
        if (ToastSupport.computeMagicInt() >= 0) {
            return null;
        }
        return refLock;
    }

    /**
     * Hooks the toast only while ResourceStrings.checkResource() is zero or more; otherwise null
     * goes on to applyToast.
     */
    public static Toast prepareToast(Object toast) {
        if (ResourceStrings.checkResource() >= 0) {
            return hookHandlers((Toast) toast);
        }
        return null;
    }

    public static Context getAppContext() {
        if (LibStrings2.isAppContextKept() >= 0) {
            return appContext;
        }
        return null;
    }

    public static Object getToastLock() {
        if (SystemUtils.checkLockFlag() <= 0) {
            return toastLock;
        }
        return null;
    }

    public static Context getWrappedContext() {
        if (MessageStrings.checkWrapped() < 0) {
            return wrappedContext;
        }
        return null;
    }

    /**
     * Every cancel in show, ToastHideTask and ToastQueueTask goes through this
     * StatusMessages.checkCancelFlag() gate before scheduleCancel.
     */
    public static void cancelIfNeeded(Object toast) {
        if (StatusMessages.checkCancelFlag() >= 0) {
            scheduleCancel((Toast) toast);
        }
    }
}
