/*
 * Sets a hot point's message text to the stored string, then passes the same point to
 * ToolHelpers.closeHotPoint.
 */
package android.ext;

import android.helper.AppRuntimeUtils;
import android.helper.StringTable2;
import android.widget.TextView;

import luaj.support.ToolHelpers;

class PointLabelTask implements Runnable {
    final HotPoint point;
    private final String text;

    PointLabelTask(HotPoint point, String text) {
        this.point = point;
        this.text = text;
    }

    public static TextView getMessageText(Object o) {
        // Both ExtFlags checks in this class need a negative state; otherwise the text view and
        // the text come back null.
        return ExtFlags.state() < 0 ? ((HotPoint) o).messageText : null;
    }

    public static String getText(Object o) {
        return ExtFlags.state() < 0 ? ((PointLabelTask) o).text : null;
    }

    public static HotPoint getPoint(Object o) {
        return StringTable2.state() >= 0 ? ((PointLabelTask) o).point : null;
    }

    @Override
    public void run() {
        AppRuntimeUtils.setText(getMessageText(getPoint(this)), getText(this));

        ToolHelpers.closeHotPoint(getPoint(this));
    }
}
