package android.ext;

import android.codec.Strings;
import android.fix.AccessibilityEventDispatcher;

import luaj.lib.Messages;
import luaj.lib.jse.JseDialogs;

import app.lua.LookupStrings;

/**
 * Runs after the launch attempt and marks the controller state true for the path.
 */
class CallbackTask implements Runnable {
    final ActionClickListener owner;
    private final String path;

    CallbackTask(ActionClickListener owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    public void run() {
        // The chain goes from listener to service to controller. Each step can return null when
        // its check fails.
        applyState(getController(actionOf(getOwnerOf(this))), true, getPath(this));
    }

    public static void applyState(Object obj, boolean state, Object obj2) {
        ScriptRunController this2 = (ScriptRunController) obj;
        // The state is left unchanged when getFlagA() is zero or negative.
        if (AccessibilityEventDispatcher.getFlagA() <= 0) {
            return;
        }
        this2.setStateWithMessage(state, (String) obj2);
    }

    public static ActionClickListener getOwnerOf(Object obj) {
        CallbackTask this2 = (CallbackTask) obj;
        if (Strings.getStringsFlag() < 0) {
            return null;
        }
        return this2.owner;
    }

    public static String getPath(Object obj) {
        CallbackTask this2 = (CallbackTask) obj;
        if (Messages.getFlagB() > 0) {
            return null;
        }
        return this2.path;
    }

    public static MainService actionOf(Object obj) {
        ActionClickListener this0 = (ActionClickListener) obj;
        // Returns the listener's service only when getCheck() is negative. Otherwise it returns
        // null.
        if (LookupStrings.getCheck() < 0) {
            return ActionClickListener.getOwner(this0);
        }
        return null;
    }

    public static ScriptRunController getController(Object obj) {
        MainService this0 = (MainService) obj;
        // Returns null whenever zeroHash() is zero or negative.
        if (JseDialogs.zeroHash() <= 0) {
            return null;
        }
        return this0.runController;
    }
}
