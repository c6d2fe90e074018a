/*
 * A navigation button that loads an item list into the service's session. When no session is
 * active, a click calls load() directly; otherwise a confirmation dialog runs SyncConfirmListener,
 * which calls load(). submitList overrides the loader's hook: a non-empty result resets the
 * service in a fixed order, sends the entries and switches the tab host, while an empty one only
 * stops the service.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.app.u6e5u6e0u6e1u6df;
import android.codec.ItemCache;
import android.codec.ItemList;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.MessageStrings;
import android.helper.StatusMessages;
import android.view.View;

import java.util.List;

import lasm.DialogButtons;

import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u789;
import luaj.lib._u6dfu6e3u6e5u6e2u6e7;
import luaj.lib._u6e3u6e2u6e0u6e1;

class SyncController extends ItemListLoader {
    final MainService service2;

    public SyncController(MainService a) {
        super(a, 2131165886, 2130837575);
        service2 = a;
    }

    /**
     * Lets subclasses such as ListRefreshAction supply their own label and icon ids.
     */
    SyncController(MainService a, int textId, int iconId) {
        super(a, textId, iconId);
        service2 = a;
    }

    @Override
    void submitList(List seq, Object parentInfo) {
        // A nonzero result sends the list; zero takes the else branch and only stops the service.
        if (_u6dfu6e4u6e5u6e3u6e4._۟ۡۤۤۤ(seq) != 0) {
            List buckets = seq;

            // Throws before any state changes, so a service that is not ready is left as it was.
            if (!service2.isReady()) {
                throw new NumberFormatException(AppRuntimeUtils.getString(2131165730));
            }

            // A nonzero session id marks an active session, which is stopped before the state is
            // reset.
            if (service2.sessionId != 0L)
                service2.stop((byte) 0);

            service2.running = false;

            // Process info is sent and the service prepared before paused is cleared and the
            // entries are sent.
            service2.session.sendProcessInfo((byte) 0);
            service2.prepare((byte) 0);

            service2.paused = false;

            service2.session.sendEntries((byte) 0, buckets);

            // Switches the tab host to index 1 after the entries are sent.
            _u6dfu6e3u6e5u6e2u6e7._۟ۦۦۥۧ(service2.tabHost, 1);

            // Only ItemCache or ItemList parent info reaches the output step; the null that
            // ListRefreshAction passes skips it.
            if (parentInfo instanceof ItemCache || parentInfo instanceof ItemList) {
                OutputBuffer output = service2.output;
                if (output != null) {
                    // the assembled text is not used afterwards
                    StringBuilder sb = new StringBuilder();
                    u789.Ԭ(sb, _u6dfu6e3u6e5u6e2u6e7._ۨۢۢۡ());
                    if (parentInfo instanceof ItemCache) {
                        // ItemCache updates the output buffer directly, and ItemList appends a
                        // status text instead.
                        _u6e3u6e2u6e0u6e1._۟ۧۧ۟۠(output, true);
                    } else {
                        u789.Ԭ(sb, StatusMessages.statusText());
                    }
                    u789.Ԭ(sb, MessageStrings.messageText());
                    u789.Ԭ(sb, u6e5u6e0u6e1u6df._ۣۣۣۣ());
                }
            }
        } else {
            service2.stop((byte) 0);
        }
    }

    @Override
    public void onClick(View v) {
        // A zero id means no active session, so the load needs no confirmation.
        if (service2.sessionId == 0L)
            load();
        else {
            // ask for confirmation before loading while a session is active
            luaj.lib.jse.___15.___61(
                    ConditionalStrings.withNegativeButton(
                            DialogButtons.withPositiveButton(
                                    ConfigStrings.messageBuilder(_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(),
                                            AppRuntimeUtils.getString(2131165887)),
                                    AppRuntimeUtils.getString(2131165339),
                                    new SyncConfirmListener(this)),
                            AppRuntimeUtils.getString(2131165340), null));
        }
    }
}
