/*
 * A navigation button that, on click, reads the service's current items, counts them and shows a
 * list dialog with four entries and a negative button. The third and fourth labels get a suffix
 * made from a prefix, the count and a closing ')'. The count and the items go to
 * ChoiceDialogListener, which acts on the chosen entry. ToggleClickListener reads the enabled flag
 * through ChoiceDialogListener's owner.
 */
package android.ext;

import JaldeRel.ConditionalStrings;

import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.StatusMessages;
import android.scripting.EnvProbe;
import android.scripting.ScriptStrings;
import android.view.View;

import com.fennovan.app.ResourceStrings;

import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.support.u789;
import luaj.lib._u6dfu6e1u6e4u6e8u6e5;

class ChoiceMenuListener extends NavButton {
    final MainService service;
    final boolean enabled;

    public ChoiceMenuListener(MainService service, boolean enabled) {
        super(2131165586, 2130837531);
        this.service = service;
        this.enabled = enabled;
    }

    @Override
    public void onClick(View v) {
        // Read once and handed to the dialog listener, so its actions use the object that was
        // current when the list opened.
        Object buckets = service.getCurrentItems();
        int i = ScriptStrings.countOf(buckets);
        // Shared suffix for entries 2 and 3, ending in ')' after the count.
        String s2 = StatusMessages.asString(ConfigStrings.appendChar(
                _u6dfu6e1u6e4u6e8u6e5._۟ۤۡ۟۠(new StringBuilder(_u6dfu6e4u6e5u6e3u6e4.ۥۣۦۨ()), i), ')'));

        String[] items = new String[] {AppRuntimeUtils.getString(2131165901), EnvProbe.optionLabel(),
                StatusMessages.asString(u789.Ԭ(
                        new StringBuilder(ResourceStrings.formatLabel(AppRuntimeUtils.getString(2131165585))), s2)),
                StatusMessages.asString(u789.Ԭ(
                        new StringBuilder(ResourceStrings.formatLabel(AppRuntimeUtils.getString(2131165586))), s2))};

        // The count becomes the listener's index, so with no items the entries above 2 are
        // refused.
        luaj.lib.jse.___15.___61(
                ConditionalStrings.withNegativeButton(
                        DeviceStrings.itemsBuilder(_u6dfu6e4u6e5u6e3u6e4._ۨۨۡۢ(), items,
                                new ChoiceDialogListener(this, i, buckets)),
                        AppRuntimeUtils.getString(2131165345), null));
    }
}
