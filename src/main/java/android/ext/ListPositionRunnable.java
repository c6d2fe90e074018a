/*
 * Holds a list view with a target row and a pixel offset, and passes them to
 * ResourceStrings.setSelectionFromTop when run. Because it is a Runnable, it can be posted to run
 * after the list has been laid out.
 */
package android.ext;

import android.helper.ConfigStrings;
import android.lang.PanelViewFactory;
import android.widget.ListView;

import luaj.support.ResourceStrings;
import luaj.support.ToolHelpers;

/**
 * Used to preset position and offset of a list view.
 */
class ListPositionRunnable implements Runnable {
    private final ListView list;
    private final int position;
    private final int offset;

    ListPositionRunnable(ListView list, int position, int offset) {
        this.list = list;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public void run() {
        ResourceStrings.setSelectionFromTop(listOf(this), positionOf(this), offsetOf(this));
    }

    public static ListView listOf(Object tap) {
        ListView global = null;
        if (PanelViewFactory.probe() > 0) {
            global = ((ListPositionRunnable) tap).list;
        }
        return global;
    }

    /**
     * Returns the row index when ConfigStrings.probe() is positive, otherwise 0, which targets the
     * first row.
     */
    public static int positionOf(Object tap) {
        int global_offset = 0;
        if (ConfigStrings.probe() > 0) {
            global_offset = ((ListPositionRunnable) tap).position;
        }
        return global_offset;
    }

    /**
     * Unlike the other accessors, this one needs ToolHelpers.probe() to be exactly 0. Any other
     * value yields an offset of 0.
     */
    public static int offsetOf(Object tap) {
        int result = 0;
        if (ToolHelpers.probe() == 0) {
            result = ((ListPositionRunnable) tap).offset;
        }
        return result;
    }
}
