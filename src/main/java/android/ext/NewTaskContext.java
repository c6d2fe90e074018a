/*
 * Wraps a Context so that every started activity is sent with Intent.FLAG_ACTIVITY_NEW_TASK, which
 * Android requires when an activity is started from outside an activity. Each startActivity and
 * startActivities overload passes every non-null intent and that flag to _u6dfu6e4u6e5u6e3u6e4
 * before delegating to the wrapped context. Two other calls are made tolerant: getSystemService
 * logs any Throwable and returns null, and unregisterReceiver logs the IllegalArgumentException
 * that Android throws for a receiver that is not registered. getApplicationContext falls back to a
 * replacement when the base gives null. wrap never stacks one wrapper on another.
 */
package android.ext;

import android.helper.StatusMessages;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.fix.AccessibilityEventDispatcher;
import android.fix.WrappedContext;
import android.os.Bundle;

import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u789;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;
import luaj.lib._u6dfu6e3u6e4u6e2u6e4;

import app.lua.LookupStrings;

/**
 * {@link Intent#FLAG_ACTIVITY_NEW_TASK} が追加される {@link Context} です.<br/>
 *
 */
public class NewTaskContext extends WrappedContext {

	/**
	 * コンテキストから新しいオブジェクトを作成します.
	 * @param base コンテキストです.
	 */
	public NewTaskContext(Context base) {
		super(base);
	}

	/**
	 * コンテキストが {@link NewTaskContext} である場合にはそのコンテキストを返します.<br/>
	 * それ以外の場合には新しいコンテキストを作成して返します.
	 * @param base コンテキストです.
	 * @return コンテキストです.
	 */
	public static Context wrap(Context base) {
		// Null comes back as null, and a context that is already a NewTaskContext comes back as
		// the same instance, so calling wrap again adds no second layer.
		if(base!=null && !(base instanceof NewTaskContext)) {
			return new NewTaskContext(base);
		} else {
			return base;
		}
	}

	/**
	 * @see android.content.Context#getApplicationContext()
	 */
	@Override
	public Context getApplicationContext() {
		final Context context = super.getApplicationContext();
		// A null from the base context is replaced by the value from _u6dfu6dfu6e5u6dfu6e7, so
		// callers need not handle null here.
		return context==null?_u6dfu6dfu6e5u6dfu6e7._۟ۦۡۨۢ():context;
	}

	/**
	 * @see android.content.ContextWrapper#getSystemService(java.lang.String)
	 */
	@Override
	public Object getSystemService(String name) {
		Object result = null;
		try {
			// Any Throwable is caught, so a failed lookup yields null and a log entry naming the
			// service instead of an exception.
			result = super.getSystemService(name);
		} catch(Throwable error) {
			// ログを出力します.
			LookupStrings.log(StatusMessages.asString(u789.Ԭ(new StringBuilder(AccessibilityEventDispatcher.serviceErrorMessage()), name)), error);
		}
		return result;
	}

	/**
	 * @see android.content.ContextWrapper#startActivities(android.content.Intent[])
	 */
	@Override
	public void startActivities(Intent[] intents) {
		if(intents!=null) {
			// Null entries in the array are skipped but stay in it, and the whole array is still
			// passed to super.
			for(Intent intent:intents) {
				if(intent!=null)_u6dfu6e4u6e5u6e3u6e4._ۣ۟۠ۡۡ(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
			}
		}
		// Runs even when intents is null; what happens then is left to the wrapped context.
		super.startActivities(intents);
	}

	/**
	 * @see android.content.ContextWrapper#startActivities(android.content.Intent[], android.os.Bundle)
	 */
	@Override
	public void startActivities(Intent[] intents,Bundle options) {
		if(intents!=null) {
			for(Intent intent:intents) {
				if(intent!=null)_u6dfu6e4u6e5u6e3u6e4._ۣ۟۠ۡۡ(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
			}
		}
		super.startActivities(intents, options);
	}

	/**
	 * @see android.content.ContextWrapper#startActivity(android.content.Intent)
	 */
	@Override
	public void startActivity(Intent intent) {
		// A null intent is passed on without the flag step.
		if(intent!=null)_u6dfu6e4u6e5u6e3u6e4._ۣ۟۠ۡۡ(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
		super.startActivity(intent);
	}

	/**
	 * @see android.content.ContextWrapper#startActivity(android.content.Intent, android.os.Bundle)
	 */
	@Override
	public void startActivity(Intent intent,Bundle options) {
		if(intent!=null)_u6dfu6e4u6e5u6e3u6e4._ۣ۟۠ۡۡ(intent, Intent.FLAG_ACTIVITY_NEW_TASK);
		super.startActivity(intent, options);
	}

	/**
	 * @see android.content.ContextWrapper#unregisterReceiver(android.content.BroadcastReceiver)
	 */
	@Override
	public void unregisterReceiver(BroadcastReceiver receiver) {
		try {
			// Unregistering a receiver twice or one never registered only logs the exception
			// instead of throwing it.
			super.unregisterReceiver(receiver);
		} catch(IllegalArgumentException e) {
			// ログを出力します.
			_u6dfu6e3u6e4u6e2u6e4._ۣۣۧ۠(e);
		}
	}
}
