/*
 * InputStream over a RandomAccessFile that reads from the file's current position. The constructor
 * rewinds to the start. Mark and reset are not supported, and close leaves the file open, so
 * whoever made the file must close it.
 */
package android.ext;

import android.lang.PanelViewFactory;
import android.scripting.SystemUtils;

import com.fennovan.app.MessageStrings;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import luaj.lib.Messages;
import luaj.support.Texts;

class RandomAccessInputStream extends InputStream {
    private final RandomAccessFile file;

    RandomAccessInputStream(RandomAccessFile f) {
        file = f;
        // Rewinds so the stream starts at byte zero, even if the file was read earlier.
        Texts.seekTo(f, 0);
    }

    public static RandomAccessFile fileOf(Object o) {
        return PanelViewFactory.gate() >= 0 ? ((RandomAccessInputStream) o).file : null;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return MessageStrings.readInto(fileOf(this), b);
    }

    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public void close() {
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public synchronized void reset() {
    }

    @Override
    public int available() {
        // The bytes left are the length minus the position, cast to int. If the position is beyond
        // the length, for example 1200 in a 1000-byte file, the result is negative and becomes 0.
        int c = (int) (Messages.length(fileOf(this)) - SystemUtils.position(fileOf(this)));
        return c<0? 0: c;
    }

    @Override
    public int read() {
        return Messages.readByte(fileOf(this));
    }

    @Override
    public int read(byte[] b, int offset, int length) {
        return TextConstants.readRange(fileOf(this), b, offset, length);
    }

    @Override
    public long skip(long n) {
        RandomAccessFile f = fileOf(this);
        Texts.seekTo(f, SystemUtils.position(f)+n);
        return n;
    }
}
