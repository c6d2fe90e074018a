/*
 * Random-access stream over one AssetLoader entry, backed by either an in-memory buffer or a file.
 * The constructor picks the backing once from AssetLoader.flags at the entry index. Every read,
 * skip, seek and write then branches on that choice and sends the call to the ByteBuffer or the
 * RandomAccessFile. The static accessors return a field only when their gate check passes, and
 * otherwise null, false or 0.
 */
package android.ext;

import android.codec.MiscUtils;
import android.codec.Strings;
import android.fix.AccessibilityEventDispatcher;
import android.fix.TextBuilders;
import android.helper.AppRuntimeUtils;
import android.helper.BufferUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.StatusMessages;
import android.helper.StringTable3;
import android.lang.PanelViewFactory;

import com.fennovan.app.ScriptUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

import luaj.StringTable2;
import luaj.lib.LibStrings2;
import luaj.lib.MiscHelpers;
import luaj.lib.StreamHelpers;
import luaj.lib.StringConstants;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.Texts;

class EntryStream {
    final AssetLoader owner;
    private RandomAccessFile file = null;
    private ByteBuffer buffer = null;
    /**
     * Fixed at construction, so one instance never switches between buffer and file.
     */
    private final boolean mapped;

    /**
     * The index selects both the flag and, when the entry is mapped, the byte array in
     * AssetLoader.blobs.
     */
    EntryStream(AssetLoader loader, int i) throws IOException {
        owner = loader;
        mapped = flags()[i];
        if (isMapped(this)) {
            // A mapped entry without a blob cannot be served. The exception text holds the prefix,
            // the index, a space and the blobs array.
            if (blobs()==null || (blobs()[i] == null)) {
	            throw new EntryFormatException(
                            StatusMessages.toText(
                                    TextBuilders.appendValue(
                                            ConfigStrings.appendChar(
                                                    LibStrings2.appendInt(new StringBuilder(ProbeHelpers.bufferPrefix()), i), ' '),
                                        blobs())));
            }
            // Only the buffer is set on this path, and the file stays null.
            buffer = StringTable2.wrapBuffer(blobs()[i]);

        } else file = openFileOf(loader,i);
    }

    public static RandomAccessFile fileOf(Object o) {
        return MiscUtils.gate() >= 0 ? ((EntryStream) o).file : null;
    }

    public static int readSafe(Object o, Object b, int offset, int length) {
        return ScriptHelpers.gate() <= 0 ? ((EntryStream) o).read((byte[]) b, offset, length) : 0;
    }

    public static RandomAccessFile openFileOf(Object o, int index) throws IOException {
        return StringTable3.gate() >= 0 ? ((AssetLoader) o).openFile(index) : null;
    }

    public static boolean[] flags() {
        return StringTable3.gate() > 0 ? AssetLoader.flags : null;
    }

    public static boolean isMapped(Object o) {
        return ProbeHelpers.gate() >= 0 ? ((EntryStream) o).mapped : false;
    }

    public static byte[][] blobs() {
        return DeviceStrings.gate() < 0 ? AssetLoader.blobs : null;
    }

    public static ByteBuffer bufferOf(Object o) {
        return MiscHelpers.gate() < 0 ? ((EntryStream) o).buffer : null;
    }

    /**
     * Mapped case: the copy is capped at the bytes left in the buffer. With length 100 and 40
     * remaining, it copies 40 and returns 40. The next call finds 0 remaining and returns -1, the
     * end-of-stream value. A request with length 0 also returns -1 on this path.
     */
    public int read(byte[] b, int offset, int length) {
        int result;
        if (isMapped(this)) {
            result = ScriptUtils.min(length, AccessibilityEventDispatcher.remaining(bufferOf(this)));
            if (result != 0) {
                PanelViewFactory.getBytes(bufferOf(this), b, offset, result);
            } else result = -1;
        } else result = TextConstants.readRange(fileOf(this), b, offset, length);
        return result;
    }

    /**
     * Releases nothing. The file and buffer stay as they are.
     */
    public void close() {
    }

    /**
     * In mapped mode, the position moves forward by n from where it is now.
     */
    public void skip(int n) throws IOException {
        if (isMapped(this)) {
            AccessibilityEventDispatcher.setPosition(bufferOf(this), BufferUtils.position(bufferOf(this)) + n);
        } else StreamHelpers.skipBytes(fileOf(this), n);
    }

    /**
     * For the buffer, the long offset is cast to int before setting the position.
     */
    public void seek(long i) {
        if (isMapped(this)) {
            AccessibilityEventDispatcher.setPosition(bufferOf(this), (int) i);
        } else Texts.seekTo(fileOf(this), i);
    }

    public void write(byte[] buffer) throws IOException {
        if (isMapped(this)) {
            StatusMessages.putBytes(bufferOf(this), buffer);
        } else Strings.writeBytes(fileOf(this), buffer);
    }

    /**
     * Reads from offset zero to the end of the array through the gated readSafe path.
     */
    public int read(byte[] b) {
        return readSafe(this, b, 0, b.length);
    }

    public void write(byte[] buffer, int offset, int count) {
        if (isMapped(this)) {
            AppRuntimeUtils.putRange(bufferOf(this), buffer, offset, count);
        } else StringConstants.writeRange(fileOf(this), buffer, offset, count);
    }
}
