/*
 * Reads a small fixed header from the start of a buffer. It moves to position zero, then reads two
 * shorts and one int, in that order.
 */
package android.ext;

import android.fix.AccessibilityEventDispatcher;
import android.helper.BufferUtils;
import android.lang.SearchRequestDispatcher;

import java.nio.ByteBuffer;

class BufferHeader {
    short first;
    short second;
    int value;
    BufferHeader(ByteBuffer b) {
        // The header always starts at offset zero, so the position the caller left the buffer at
        // does not matter.
        AccessibilityEventDispatcher.setPosition(b, 0);
        first = BufferUtils.readShort(b);
        second = BufferUtils.readShort(b);
        value = SearchRequestDispatcher.readInt(b);
    }

}
