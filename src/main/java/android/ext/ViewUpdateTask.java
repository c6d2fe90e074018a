package android.ext;

import JaldeRel.LevelChecks;

import android.scripting.SystemUtils;
import android.helper.AppRuntimeUtils;
import android.view.View;
import android.widget.TextView;

import luaj.support.ToolHelpers;
import luaj.support.UiFormats;
import luaj.lib.jse.JseHelpers;

import app.lua.LookupStrings;

/**
 * Pushes a new title and message into the service's views, then hides its content view.
 */
class ViewUpdateTask implements Runnable {
    private final CharSequence message;
    private final String title;
    final MainService service;

    ViewUpdateTask(MainService service, String title, CharSequence message) {
        this.service = service;
        this.title = title;
        this.message = message;
    }

    @Override
    public void run() {
        // A null title leaves the current summary text unchanged. A null message does the same for
        // the hint.
        if (getTitle(this) != null) {
            AppRuntimeUtils.setText(getSummaryView(getService(this)), getTitle(this));
        }
        if (getMessage(this) != null) {
            AppRuntimeUtils.setText(getHintView(getService(this)), getMessage(this));
        }
        // 8 is View.GONE. The content view is hidden even when neither text was set.
        SystemUtils.setVisibility(getContentView(getService(this)), 8);
    }

    public static CharSequence getMessage(Object obj) {
        ViewUpdateTask this2 = (ViewUpdateTask) obj;
        // Returns null whenever getFlagC() is non-zero.
        if (ToolHelpers.getFlagC() != 0) {
            return null;
        }
        return this2.message;
    }

    public static String getTitle(Object obj) {
        ViewUpdateTask this2 = (ViewUpdateTask) obj;
        if (LookupStrings.getCheck() > 0) {
            return null;
        }
        return this2.title;
    }

    public static TextView getSummaryView(Object obj) {
        MainService this0 = (MainService) obj;
        // Returns the view only when getLevel() is negative. Otherwise it returns null.
        if (TextConstants.getLevel() >= 0) {
            return null;
        }
        return this0.summaryView;
    }

    public static TextView getHintView(Object obj) {
        MainService this0 = (MainService) obj;
        if (LevelChecks.getLevel() < 0) {
            return null;
        }
        return this0.hintView;
    }

    public static View getContentView(Object obj) {
        MainService this0 = (MainService) obj;
        if (JseHelpers.getXorKey() < 0) {
            return null;
        }
        return this0.contentView;
    }

    public static MainService getService(Object obj) {
        ViewUpdateTask this2 = (ViewUpdateTask) obj;
        // Returns the service only when computeMagicInt() is negative. Otherwise it returns null.
        if (UiFormats.computeMagicInt() >= 0) {
            return null;
        }
        return this2.service;
    }
}
