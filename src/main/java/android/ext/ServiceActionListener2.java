/*
 * A navigation button whose click asks MainService to run action 2; it keeps the service only to
 * forward that call.
 */
package android.ext;

import android.view.View;

class ServiceActionListener2 extends NavButton {
    final MainService service;

    public ServiceActionListener2(MainService a) {
        super(2131165495, 2130837577);
        service = a;
    }

    @Override
    public void onClick(View v) {
        service.runAction(2);
    }
}
