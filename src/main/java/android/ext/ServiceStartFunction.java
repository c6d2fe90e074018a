/*
 * Lua function that passes the owning script's state byte and true to MainService.startService and
 * returns the boolean result to Lua. call chains scriptOf, stateOf and startService. Each static
 * helper casts only when its guard check passes, and otherwise returns null, 0 or false.
 */
package android.ext;

import android.fix.ConfigFlags;
import android.helper.ProbeHelpers;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import luaj.Varargs;

final class ServiceStartFunction extends BaseFunction {
    final Script script;

    ServiceStartFunction(Script script) {
        super();
        this.script = script;
    }

    public static boolean startService(Object c, byte b, boolean z) {
        if (ScriptUtils.flag() < 0) {
            return ((MainService) c).startService(b, z);
        }
        return false;
    }

    public static Script scriptOf(Object c) {
        if (ProbeHelpers.flag() > 0) {
            return ((ServiceStartFunction) c).script;
        }
        return null;
    }

    public static byte stateOf(Object c) {
        if (ConfigFlags.flag() <= 0) {
            return ((Script) c).getState();
        }
        return (byte) 0;
    }

    @Override
    String getName() {
        return ProbeHelpers.getServiceName();
    }

    @Override
    public Varargs call(Varargs varargs) {
        // The flag passed to startService is always true from this call; the context is cast to
        // MainService.
        return ResourceStrings.wrapResult(startService(Helpers.getContext(), stateOf(scriptOf(this)), true));
    }

    @Override
    protected int priority() {
        return 0;
    }
}
