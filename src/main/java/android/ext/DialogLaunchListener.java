/*
 * Click handler that builds and shows a confirmation dialog. Confirming hands off to
 * ConfirmClickListener5, which may run AssetLoader setup. Cancelling only dismisses the dialog.
 */
package android.ext;

import android.app.ScriptStrings;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.ProbeUtils;
import android.helper.StringTable2;
import android.scripting.SystemUtils;
import android.view.View;

import app.lua.LookupStrings;

import com.fennovan.app.ScriptUtils;

import lasm.ActionModeTypedStarter;

class DialogLaunchListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The calls nest from the inside out. A builder is made on the app context and given the
        // title. Confirm gets ConfirmClickListener5 and cancel gets a null listener. Cancelable is
        // set to false, so the user must press a button, and the result is shown against
        // ActionModeTypedStarter's context.
        StringTable2.showBuilderIn(
                LookupStrings.setAlertCancelable(
                        SystemUtils.setNegativeButton(
                                ScriptUtils.setPositiveButton(
                                        ConfigStrings.setTitle(
                                                ScriptStrings.createBuilder(
                                                        ProbeUtils.appContext()), AppRuntimeUtils.getResString(R.string.title)),
                                        R.string.confirm, new ConfirmClickListener5(this)),
                                R.string.cancel, null),
                        false),
                ActionModeTypedStarter.getContext());
    }
}
