/*
 * Runnable that follows task, listener, script and global table to a global function, then invokes
 * it with a fixed argument and the listener's argumentValue. Each hop uses a static accessor that
 * yields the field only when an external check passes, and null otherwise.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.lang.PanelViewFactory;
import android.helper.AppRuntimeUtils;
import android.helper.StringTable2;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import luaj.LuaValue;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.support.u790;

/**
 * 从脚本的全局表中取出函数并调用
 */
class ScriptRunner implements Runnable {
    final ScriptEntryDialogTask task;

    ScriptRunner(ScriptEntryDialogTask task) {
        this.task = task;
    }

    public static ScriptDialogListener listenerOf(Object obj){
		return u790._̍()>=0?ScriptEntryDialogTask.getListener((ScriptEntryDialogTask)obj):null;
		}

		public static Script scriptOf(Object obj){
		return ConditionalStrings.scriptState()>=0?ScriptDialogListener.getScript((ScriptDialogListener)obj):null;
		}

		public static luaj.__ globalsOf(Object obj){
		return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠()>=0?((Script)obj).globals:null;
		}

		public static LuaValue fieldOf(Object obj,Object name){
		return StringTable2.fieldState()>=0?((luaj.__)obj).k((String)name):null;
		}

		public static ScriptEntryDialogTask runnerOf(Object obj){
		return PanelViewFactory.runnerState()>0?((ScriptRunner)obj).task:null;
		}

		public static LuaValue defaultListener(){
		return ResourceStrings.resourceState()>=0?ScriptDialogListener.argumentValue:null;
		}

    @Override
    public void run() {
        // Any Throwable from the lookup or the call is caught and dropped, so run returns normally
        // and its caller sees no failure.
        try {
            // The lookup chain is evaluated innermost first, from this runner out to the named
            // global; a null at any hop raises an exception here.
            LuaValue function = fieldOf(globalsOf(scriptOf(listenerOf(runnerOf(this)))), AppRuntimeUtils.toValue(luaj.lib.jse.___15.ԫ()));
            Helpers.invoke(function, AppRuntimeUtils.toValue(EntryHelpers.callArgument()), defaultListener());
        } catch (Throwable e) {
        }
    }

}
