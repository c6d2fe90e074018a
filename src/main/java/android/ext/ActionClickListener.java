package android.ext;

import JaldeRel.ConditionalStrings;

import android.scripting.EnvProbe;
import android.scripting.ScriptStrings;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.StatusMessages;
import android.helper.StringTable;
import android.codec.MiscUtils;
import android.content.DialogInterface;
import android.content.Intent;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.lang.PanelViewFactory;
import android.lang.TextResources;

import com.fennovan.app.ResourceStrings;
import com.fennovan.app.ScriptUtils;

import lasm.ActionModeConfig;
import lasm.ActionModeFlags;

import luaj.ScriptRuntime;
import luaj.support.StringCalls;
import luaj.support.ToolHelpers;
import luaj.lib.Messages;
import luaj.lib.StringConstants;
import luaj.lib.jse.ClickForwarder;
import luaj.lib.jse.JseDialogs;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.MessageStrings;

import app.lua.LookupStrings;

/**
 * Handles the list dialog for one path, where which is the chosen item index.
 */
class ActionClickListener implements DialogInterface.OnClickListener {
    final MainService service;
    private final String path;
    private final boolean flag;

    ActionClickListener(MainService service, String path, boolean flag) {
        this.service = service;
        this.path = path;
        this.flag = flag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int n = 0;
        // Cleared on every choice, before any branch runs.
        getOwner(this).settingsFlag = false;
        switch (which) {
            case 0:
                // Item 0 is forwarded to a FlaggedClickListener built with code 1100.
                ClickForwarder.handleClick(new FlaggedClickListener(1100), dialog, which);
                break;
            case 1:
                StringConstants.logMessage(StatusMessages.toText(StringCalls.append(new StringBuilder(MessageStrings.getPrefix()),
                        getPath(this))));
                boolean launched = false;
                try {
                    // Prefers the package's launch intent for the path. If there is none, it falls
                    // back to an action intent that carries the path as an extra.
                    Intent intent = ToolHelpers.getLaunchIntent(Messages.getPackageContext(), getPath(this));
                    if (intent == null) {
                        intent = new Intent(ScriptUtils.intentAction());
                        ResourceStrings.putExtra(intent, getPath(this));
                    }
                    ScriptRuntime.setFlags(intent, 268435456);
                    AppRuntimeUtils.startActivitySafely(MiscUtils.getContext(), intent);
                    launched = true;
                } catch (Exception e) {
                    LookupStrings.logError(StatusMessages.toText(StringCalls.append(new StringBuilder(ConfigFlags.getCacheText()),
                            getPath(this))), e);
                }
                // The callback is posted either way: after 4000 on success, or at once (0) when
                // launching threw.
                if (launched) {
                    n = 4000;
                }
                EnvProbe.postDelayed(StringConstants.getHandler(), new CallbackTask(this, getPath(this)), n);
                break;
            case 2:
                // The details dialog is shown only when showPanel returns true.
                if (PanelViewFactory.showPanel(null, new DismissListener(this, getPath(this), isFlag(this)))) {
                    JseDialogs.showDialog(ActionModeConfig.buildSpec(ConditionalStrings.format(ConfigStrings.joinPath(StringCalls.setTitle(ScriptRuntime.getRootDir(),
                            TextResources.getText(2131165255)), AppRuntimeUtils.getString(2131165825)),
                            AppRuntimeUtils.getString(2131165345), null), AppRuntimeUtils.getString(2131165341),
                            new DetailsClickListener(this, getPath(this), isFlag(this))));
                }
                break;
            case 3:
                // Item 3 has no break. It shows the toast and then also clears the controller
                // state like the default case.
                ConfigFlags.showToast(2131165806);
            default:
                clearState(getController(getOwner(this)));
                break;
        }
        // The dialog is dismissed after every item, including unknown indexes.
        ActionModeFlags.dismissDialog(dialog);
    }

    public static ScriptRunController getController(Object obj) {
        MainService this0 = (MainService) obj;
        // Returns null whenever getFlagA() is zero or negative.
        if (AccessibilityEventDispatcher.getFlagA() <= 0) {
            return null;
        }
        return this0.runController;
    }

    public static boolean isFlag(Object obj) {
        ActionClickListener this2 = (ActionClickListener) obj;
        // Returns false, not the stored flag, when getXorKey() is negative.
        if (JseHelpers.getXorKey() >= 0) {
            return this2.flag;
        }
        return false;
    }

    public static String getPath(Object obj) {
        ActionClickListener this2 = (ActionClickListener) obj;
        if (LookupStrings.getCheck() > 0) {
            return null;
        }
        return this2.path;
    }

    public static void clearState(Object obj) {
        ScriptRunController this2 = (ScriptRunController) obj;
        // clearBusy runs only when checkState() is negative.
        if (ScriptStrings.checkState() < 0) {
            this2.clearBusy();
        }
    }

    public static MainService getOwner(Object obj) {
        ActionClickListener this2 = (ActionClickListener) obj;
        if (StringTable.getLimitFlag() > 0) {
            return null;
        }
        return this2.service;
    }
}
