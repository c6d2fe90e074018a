/*
 * A SyncController variant with its own label and icon that lists the service's bucket table. An
 * empty table shows a message; otherwise its contents go to submitList with no parent info.
 */
package android.ext;

import android.codec.RuntimeValueHelper;
import android.helper.AppRuntimeUtils;
import android.scripting.ScriptHelper;

import luaj.lib._u6e8u6e5u6e5u6e6;

class ListRefreshAction extends SyncController {
    final MainService service;

    public ListRefreshAction(MainService a) {
        super(a, 2131166020, 2130837573);
        service = a;
    }

    @Override
    void showItemList() {
        BucketTable l = service.bucketTable;
        if (RuntimeValueHelper.sizeOf(l) == 0) {
            _u6e8u6e5u6e5u6e6._ۤۨ۠(AppRuntimeUtils.getString(2131166021));
        } 
        else {
            // Null parent info makes submitList skip its output step.
            submitList(ScriptHelper.toList(l), null);
        }
    }
}
