/*
 * Handles broadcasts that carry a code extra and an action extra, as built by createIntent and
 * createPendingIntent. onReceive checks the code against getCodeOrZero. On a match it sends an
 * Intent with StringProvider.getAction(), then either refreshes the config (action 1) or
 * dispatches Helpers.getCurrentIntent(). requestCode is computed once at class load and shared by
 * both sides.
 */
package android.ext;

import android.scripting.ScriptHelper;
import android.scripting.EnvProbe;
import android.app.PendingIntent;
import android.app.StringProvider;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.ProbeUtils;
import android.helper.StatusMessages;
import android.helper.StringTable;
import android.helper.StringTable3;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.fix.ValueFormatter;
import android.lang.SearchRequestDispatcher;

import app.lua.LookupStrings;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import luaj.lib.LibStrings2;
import luaj.lib.LogUtils;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.support.Texts;

public class ScheduleReceiver extends BroadcastReceiver {
    /**
     * Set once in the static initializer from ValueFormatter.keyName(). Callers see it through
     * getCodeOrZero, which yields 0 whenever StringTable3.getEnabled() is not positive.
     */
    private static final int requestCode;
    
    static {
        requestCode = PlatformStrings.toCode(ValueFormatter.keyName());
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // Records why the broadcast is ignored: 0 proceed, 1 no current intent, 2 null intent,
            // 3 code mismatch. The checks run in that order, so the first failure wins. A missing
            // code extra reads as 0, which matches only when getCodeOrZero also returns 0.
            int disableCode = 0;
            Texts.log(StatusMessages.format(ValueFormatter.append(Texts.join(ValueFormatter.append(Texts.join(ValueFormatter.append(new StringBuilder(StringTable.getPrefix()),(Object) intent),DeviceStrings.separator()), (Object) context),DeviceStrings.separator()), (Object) Helpers.getCurrentIntent())));
            if (Helpers.getCurrentIntent() == null) {
                disableCode = 1;
            } else if (intent == null) {
                disableCode = 2;
            } else if (ValueFormatter.getIntExtra(intent, EnvProbe.getExtraKey(), 0) != ScheduleReceiver.getCodeOrZero()) {
                disableCode = 3;
            }
            
            Texts.log(StatusMessages.format(LibStrings2.append(new StringBuilder(ScriptUtils.getLogPrefix()), disableCode)));
            if (disableCode == 0) {
                // The inner catch keeps a failing sendIntent from skipping the action switch
                // below.
                try {
                    PlatformStrings.sendIntent(context, new Intent(StringProvider.getAction()));
                } catch (Throwable e) {SearchRequestDispatcher.log(CompatHelper.getErrorTag(), e);}
                // Reads the value that createPendingIntent stored under the action name. A value
                // of 1 refreshes the config; anything else, including a missing extra (0),
                // dispatches the current intent.
                switch (ValueFormatter.getIntExtra(intent, LookupStrings.getActionName(), 0)) {
                case 1:
                    ScheduleReceiver.refreshConfig();
                    break;
                default:
                    Texts.dispatch(Helpers.getCurrentIntent());
                	break;
                }
            }
        } catch (Throwable e2) {
            // Any throwable from the whole handler is logged together with the intent instead of
            // escaping onReceive.
            SearchRequestDispatcher.log(StatusMessages.format(ValueFormatter.append(new StringBuilder(MiscUtils.errorPrefix()), (Object) intent)), e2);
        }
    }
    
    /**
     * The argument becomes the action extra, while the PendingIntent request code is recomputed
     * from ValueFormatter.keyName(), the same source as requestCode. Repeated calls therefore hit
     * the same PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras. Any throwable is logged
     * and yields null.
     */
    public static PendingIntent createPendingIntent(int requestCode) {
        PendingIntent result;
        try {
            result = JseReflectHelpers.buildBroadcast(MiscUtils.getContext(), PlatformStrings.toCode(ValueFormatter.keyName()), ProbeHelpers.setExtra(ScheduleReceiver.getIntentIfReady(), LookupStrings.getActionName(), requestCode),PendingIntent.FLAG_UPDATE_CURRENT);
        } catch (Throwable e) {LogUtils.logError(e);
            result = null;
        }
        return result;
    }

	private static Intent createIntent() {
		String packageName = ScriptHelper.getPackageName();
		Intent intent = new Intent();
		ProbeUtils.setComponent(intent, packageName, StatusMessages.format(Texts.join(new StringBuilder(ResourceStrings.toClassName(packageName)), ConditionalHelpers.getSuffix())));
        RuntimeValueHelper.setPackage(intent, packageName);
        // The existing flags gain bits 32 and 0x01000000, and bits 0x00800010 are cleared last.
        // For example, starting flags of 0x10 become (0x10|0x20|0x01000000)&~0x00800010 =
        // 0x01000020.
        int flags = (luaj.support.ResourceStrings.getFlags(intent) | 32 | 0x01000000) & ~0x00800010;
        luaj.IntentFlags.setFlags(intent, flags);
        // getCodeOrZero is evaluated at build time. If StringTable3.getEnabled() changes before
        // delivery, onReceive sees a different code and stops with disableCode 3.
        ProbeHelpers.setExtra(intent, EnvProbe.getExtraKey(), getCodeOrZero());    
		return intent;
	}

	public static Intent getIntentIfReady() {
		// Yields null when SearchRequestDispatcher.isReady() is positive, so createPendingIntent
		// then passes a null intent on to setExtra.
		return SearchRequestDispatcher.isReady() <= 0 ? createIntent() : null;
	}

	public static int getCodeOrZero() {
		return StringTable3.getEnabled() > 0 ? requestCode : 0;
	}

	public static void refreshConfig() {
		if (ConfigStrings.count() > 0){
            ConfigListAdapter.refresh();
        }
	}

}
