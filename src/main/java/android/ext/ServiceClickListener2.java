/*
 * Dialog click handler that fetches its stored service through a gated getter and asks it to
 * confirm; the boolean result is discarded.
 */
package android.ext;

import android.content.DialogInterface;

import com.fennovan.app.Helpers;

import lasm.SearchEventDispatcher;

class ServiceClickListener2 implements DialogInterface.OnClickListener {
    final ConfigListAdapter adapter;
    private final MainService service;

    ServiceClickListener2(ConfigListAdapter adapter, MainService service) {
        this.adapter = adapter;
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        checkService(getService(this));
    }

    public static MainService getService(Object _this) {
        // Returns the service only while helperState() is negative, and null otherwise.
        return Helpers.helperState() < 0 ? ((ServiceClickListener2) _this).service : null;
    }

    public static boolean checkService(Object _this) {
        // Calls handleConfirm() only when searchState() is positive; otherwise it returns false
        // without using the argument.
        return SearchEventDispatcher.searchState() > 0 ? ((MainService) _this).handleConfirm() : false;
    }
}
