/*
 * Lua function that passes the owning script's state byte to MainService.checkService and returns
 * the boolean result to Lua. call chains scriptOf, stateOf and checkService. Each static helper
 * casts only when its guard check passes, and otherwise returns null, 0 or false.
 */
package android.ext;

import android.app.u6e5u6e0u6e1u6df;
import android.helper.AppRuntimeUtils;
import android.scripting.ScriptHelper;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import luaj.Varargs;

final class ServiceCheckFunction extends BaseFunction {
    final Script script;

    ServiceCheckFunction(Script script) {
        super();
        this.script = script;
    }

    public static boolean checkService(Object c, byte b) {
        if (Helpers.flag() <= 0) {
            return ((MainService) c).checkService(b);
        }
        return false;
    }

    public static byte stateOf(Object c) {
        if (AppRuntimeUtils.flag() < 0) {
            return ((Script) c).getState();
        }
        return (byte) 0;
    }

    public static Script scriptOf(Object c) {
        if (u6e5u6e0u6e1u6df.ۦۣۤۢ() >= 0) {
            return ((ServiceCheckFunction) c).script;
        }
        return null;
    }

    @Override
    String getName() {
        return ScriptHelper.getCheckName();
    }

    @Override
    public Varargs call(Varargs varargs) {
        // Helpers.getContext() has to be a MainService, because checkService casts it.
        return ResourceStrings.wrapResult(checkService(Helpers.getContext(), stateOf(scriptOf(this))));
    }

    @Override
    protected int priority() {
        return 0;
    }
}
