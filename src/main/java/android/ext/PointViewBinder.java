/*
 * Wires up a hot point's views. It looks each one up by numeric id and stores it on the point,
 * makes the point the click handler of its left and right icons, and binds the message text to the
 * point. Finally it shows, refreshes and hides the point. The getters used after the lookups read
 * those same fields, so the assignments must come first. PointLayoutListener reaches the point
 * again through getPoint.
 */
package android.ext;

import JaldeRel.ViewActions;
import JaldeRel.ConditionalStrings;

import android.helper.MessageStrings;
import android.helper.StringTable2;
import android.codec.Strings;
import android.fix.ConfigFlags;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceStrings;

import lasm.ViewUtils;

import luaj.lib.Messages;
import luaj.lib.ListHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.ListenerBinder;

class PointViewBinder implements Runnable {
    final HotPoint point;

    PointViewBinder(HotPoint point) {
        this.point = point;
    }

    public static ImageView getRightIcon(Object o) {
        return ConditionalStrings.state() > 0 ? ((HotPoint) o).rightIcon : null;
    }

    public static HotPoint getPoint(Object o) {
        return ConditionalStrings.state() >= 0 ? ((PointViewBinder) o).point : null;
    }

    public static ImageView getLeftIcon(Object o) {
        return MessageStrings.state() <= 0 ? ((HotPoint) o).leftIcon : null;
    }

    public static void refreshPoint(Object o) {
        if (ScriptHelpers.state() <= 0) {
            ((HotPoint) o).refresh();
        }
    }

    public static View getContainer(Object o) {
        return ConditionalHelpers.state() > 0 ? ((HotPoint) o).container : null;
    }

    public static TextView getMessageText(Object o) {
        return ScriptHelpers.state() <= 0 ? ((HotPoint) o).messageText : null;
    }

    @Override
    public void run() {
        // The container is stored first because the next step binds it to the app context through
        // getContainer.
        getPoint(this).container = JseReflectHelpers.findView(getPoint(this), 2131427360);

        ListHelpers.bindView(getContainer(getPoint(this)), Helpers.getContext());

        getPoint(this).icon = (ImageView)JseReflectHelpers.findView(getPoint(this), 2131427361);
        getPoint(this).secondaryView = JseReflectHelpers.findView(getPoint(this), 2131427362);
        getPoint(this).statusText = (TextView)JseReflectHelpers.findView(getPoint(this), 2131427363);
        getPoint(this).progress = (ProgressBar)JseReflectHelpers.findView(getPoint(this), 2131427364);
        getPoint(this).secondaryProgress = (ProgressBar)JseReflectHelpers.findView(getPoint(this), 2131427365);
        // Only the message view is passed through Messages.checkTextView before its cast.
        getPoint(this).messageText = (TextView)Messages.checkTextView(JseReflectHelpers.findView(getPoint(this), 2131427367));
        getPoint(this).leftIcon = (ImageView)JseReflectHelpers.findView(getPoint(this), 2131427366);
        getPoint(this).rightIcon = (ImageView)JseReflectHelpers.findView(getPoint(this), 2131427359);

        // The point itself serves as the click listener for both icons.
        ListenerBinder.setClickListener(getLeftIcon(getPoint(this)), getPoint(this));
        ListenerBinder.setClickListener(getRightIcon(getPoint(this)), getPoint(this));

        StringTable2.bindTextView(getMessageText(getPoint(this)), getPoint(this));

        // View.OnLayoutChangeListener exists only from API level 11, so below that no listener is
        // attached and layout changes never reach closeHotPoint.
        if (ResourceStrings.sdkLevel() >= 11) {
            ViewUtils.addLayoutListener(getMessageText(getPoint(this)), new PointLayoutListener(this));
        }

        // Shows the point once with type 2, time -1, duration 1, x 0 and y 1 before it is
        // refreshed and hidden.
        Strings.showPoint(getPoint(this), (byte) 2, -1L, 1L, 0, 1, ConfigFlags.defaultFlag());

        refreshPoint(getPoint(this));

        ViewActions.hidePoint(getPoint(this));
    }
}
