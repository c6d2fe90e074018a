/*
 * A time-stamped entry that compares by timeMillis in ascending order; priority is stored but
 * takes no part in ordering. Both the comparison and the time read pass sign checks on SortFlags
 * and TimeFlags and yield 0 when those checks fail.
 */
package android.ext;

import android.app.SortFlags;
import android.helper.TimeFlags;

class OrderedEntry implements Comparable {
    long timeMillis;
    int priority;

    public OrderedEntry(long timeMillis, int priority) {
        this.timeMillis = timeMillis;
        this.priority = priority;
    }

    @Override
    public int compareTo(Object obj) {
        // Casts the argument, so comparing with a non-OrderedEntry throws ClassCastException.
        return compareObjects(this, (OrderedEntry) obj);
    }

    public static int compareObjects(Object first, Object second) {
        boolean ordered = SortFlags.getSortFlag() > 0;
        return (ordered ? ((OrderedEntry) first).compareByTime((OrderedEntry) second) : 0);
    }

    public int compareByTime(OrderedEntry obj) {
        long tm1 = timeMillisOf(this);
        long tm2 = timeMillisOf(obj);
        // An explicit three-way comparison avoids the overflow of casting a long difference to
        // int; for example, 5 against 9 gives -1.
        return (tm1 < tm2 ? -1 : (tm1 == tm2 ? 0 : 1));
    }

    public static long timeMillisOf(Object entry) {
        return (TimeFlags.getTimeFlag() < 0 ? ((OrderedEntry) entry).timeMillis : 0L);
    }
}
