/*
 * Lua function that passes the owning script's state byte and true to MainService.toggleService
 * and returns the boolean result to Lua. call chains scriptOf, stateOf and toggleService. Each
 * static helper casts only when its guard check passes, and otherwise returns null, 0 or false.
 */
package android.ext;

import android.codec.Strings;
import android.helper.AppRuntimeUtils;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import lasm.ViewFlags;

import luaj.Varargs;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;

final class ServiceToggleFunction extends BaseFunction {
    final Script script;

    ServiceToggleFunction(Script script) {
        super();
        this.script = script;
    }

    public static Script scriptOf(Object c) {
        if (Strings.flag() >= 0) {
            return ((ServiceToggleFunction) c).script;
        }
        return null;
    }

    public static byte stateOf(Object c) {
        if (ViewFlags.flag() > 0) {
            return ((Script) c).getState();
        }
        return (byte) 0;
    }

    public static boolean toggleService(Object c, byte b, boolean z) {
        if (_u6dfu6e3u6e5u6e2u6e7._۟ۧۤۡۡ() <= 0) {
            return ((MainService) c).toggleService(b, z);
        }
        return false;
    }

    @Override
    String getName() {
        return AppRuntimeUtils.getToggleName();
    }

    @Override
    public Varargs call(Varargs varargs) {
        // The flag passed to toggleService is always true from this call; the context is cast to
        // MainService.
        return ResourceStrings.wrapResult(toggleService(Helpers.getContext(), stateOf(scriptOf(this)), true));
    }

    @Override
    protected int priority() {
        return 0;
    }
}
