package android.ext;

import android.content.DialogInterface;
import android.lang.PanelViewFactory;

import lasm.ActionModeTypedStarter;

import luaj.lib.MiscHelpers;
import luaj.lib.jse.JseDialogs;

/**
 * Handles the details dialog shown for item 2.
 */
class DetailsClickListener implements DialogInterface.OnClickListener {
    final ActionClickListener owner;
    private final String path;
    private final boolean flag;

    DetailsClickListener(ActionClickListener owner, String path, boolean flag) {
        this.owner = owner;
        this.path = path;
        this.flag = flag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any button starts an AppLaunchTask with the path and flag. The button id is ignored.
        PanelViewFactory.runTask(new AppLaunchTask(this, getPath(this), getFlag(this)));
    }

    public static String getPath(Object obj) {
        DetailsClickListener this2 = (DetailsClickListener) obj;
        // Returns null only when zeroHash() is negative.
        if (JseDialogs.zeroHash() < 0) {
            return null;
        }
        return this2.path;
    }

    public static ActionClickListener getOwner(Object obj) {
        DetailsClickListener this2 = (DetailsClickListener) obj;
        // Returns the owner only when getIndexFlag() is negative.
        if (MiscHelpers.getIndexFlag() >= 0) {
            return null;
        }
        return this2.owner;
    }

    public static boolean getFlag(Object obj) {
        DetailsClickListener this2 = (DetailsClickListener) obj;
        // The stored flag comes back only when flagValue() is negative. Otherwise the result is
        // false.
        if (ActionModeTypedStarter.flagValue() < 0) {
            return this2.flag;
        }
        return false;
    }
}
