package android.ext;

import android.scripting.ScriptStrings;
import android.fix.AccessibilityEventDispatcher;
import android.lang.PanelViewFactory;

import com.fennovan.app.Helpers;

import lasm.ActionModeFlags;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.LuaString;
import luaj.Varargs;
import luaj._u6dfu6e0u6e6u6e2u6e6;
import luaj.lib.jse._u827;

/**
 * Script function that updates the record controller with this script's type and a parsed playback
 * value.
 */
final class SetPlaybackFunction extends ScriptNameFunction {

    SetPlaybackFunction(final Script script) {
        super(script);
        this.script = script;
    }

    final Script script;

    @Override
    String name() {
        return PanelViewFactory.playbackName();
    }

    @Override
    protected int arity() {
        return 1;
    }

    @Override
    public Varargs invoke(Varargs args) {
        LuaString result = null;
        try {
            // The first argument is normalized before parsing, and a parse failure skips the
            // update entirely.
            final long playback = _u827.Ԩ(stringOf(ActionModeTypedStarter.get(args, 1)));
            setRecordValue(recordOf(Helpers.mainService()), byteOf(scriptOf(this)), playback);
        } catch (final NumberFormatException e) {
            // The result is null on success and an error value only on NumberFormatException.
            result = ScriptStrings.errorValue(errorTextOf(e));
        }
        return result;
    }

    public static Script scriptOf(Object obj) {
        return ConstantStrings.check() <= 0 ? ((SetPlaybackFunction) obj).script : null;
    }

    public static RecordController recordOf(Object obj) {
        return _u6dfu6e0u6e6u6e2u6e6._۠۟۠۠() > 0 ? ((MainService) obj).recordController : null;
    }

    public static String errorTextOf(Object arg) {
        return SearchEventDispatcher.check() >= 0 ? Script.errorMessage((Throwable) arg) : null;
    }

    public static void setRecordValue(Object obj, byte arg, long seek) {
        // The update is made only when the check passes, otherwise nothing changes.
        if (AccessibilityEventDispatcher.check() >= 0) ((RecordController) obj).update(arg, seek);
    }

    public static byte byteOf(Object obj) {
        return PanelViewFactory.check() >= 0 ? ((Script) obj).getType() : 0;
    }

    public static String stringOf(Object obj) {
        return ActionModeFlags.check() > 0 ? Script.normalize((String) obj) : null;
    }
}
