package android.ext;

import android.helper.ConfigStrings;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.MiscUtils;

import com.fennovan.app.ResourceStrings;

import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.Varargs;
import luaj.support.u789;
import luaj.lib._u6dfu6dfu6e5u6dfu6e7;

/** Show a Toast notification on the Android device. */
final class ShowToastFunction extends BaseFunction {

    @Override
    String name() {
        return _u6dfu6dfu6e5u6dfu6e7._ۣ۟ۧ۠();
    }

    @Override
    protected int arity() {
        return 2;
    }

    @Override
    public Varargs call(Varargs args) {
        // The text is a resource prefix, a separator and the first argument joined in that order.
        final String logText = StatusMessages.format(u789.Ԭ(u789.Ԭ(new StringBuilder(ResourceStrings.prefix(StringTable3.textResource(2131165722))), MiscUtils.separator()), ActionModeTypedStarter.get(args, 1)));
        // The second argument is optional, and when absent longDuration is false.
        boolean longDuration = ConfigStrings.optBoolean(args, 2, false);
        // The toast is posted rather than shown directly, so the call returns at once.
        SearchEventDispatcher.post(new ToastTask(this, logText, longDuration));
        return TextConstants.emptyResult();
    }
}
