package android.ext;

import JaldeRel.ConditionalStrings;

import android.app.StringProvider;
import android.content.DialogInterface;
import android.fix.ConfigFlags;

import com.fennovan.app.MessageFlags;

import luaj.lib.LibHelpers;

/**
 * When the panel shown for item 2 is dismissed, it reports the path and flag to the service.
 */
class DismissListener implements DialogInterface.OnDismissListener {
    final ActionClickListener owner;
    private final String path;
    private final boolean flag;

    DismissListener(ActionClickListener owner, String path, boolean flag) {
        this.owner = owner;
        this.path = path;
        this.flag = flag;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismiss(getService(getOwnerOf(this)), getPath(this), getFlag(this));
    }

    public static boolean getFlag(Object obj) {
        DismissListener this2 = (DismissListener) obj;
        // Returns false whenever getMessageFlag() is positive, whatever flag was stored.
        if (MessageFlags.getMessageFlag() > 0) {
            return false;
        }
        return this2.flag;
    }

    public static void dismiss(Object obj, Object obj2, boolean dismissed) {
        MainService this0 = (MainService) obj;
        // setStatus runs only when getDismissFlag() is negative.
        if (LibHelpers.getDismissFlag() >= 0) {
            return;
        }
        this0.setStatus((String) obj2, dismissed);
    }

    public static ActionClickListener getOwnerOf(Object obj) {
        DismissListener this2 = (DismissListener) obj;
        if (StringProvider.getCount() < 0) {
            return null;
        }
        return this2.owner;
    }

    public static String getPath(Object obj) {
        DismissListener this2 = (DismissListener) obj;
        // Returns null whenever ConfigFlags.getFlag() is non-negative.
        if (ConfigFlags.getFlag() >= 0) {
            return null;
        }
        return this2.path;
    }

    public static MainService getService(Object obj) {
        ActionClickListener this0 = (ActionClickListener) obj;
        // Returns the owner's service only when getCondFlag() is non-negative. Otherwise it
        // returns null.
        if (ConditionalStrings.getCondFlag() >= 0) {
            return ActionClickListener.getOwner(this0);
        }
        return null;
    }
}
