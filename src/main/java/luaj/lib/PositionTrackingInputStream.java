/*
 * Wraps an input stream in a buffered stream that counts the bytes consumed, so callers can ask
 * how far reading has advanced, and restores that count when the stream is reset to a mark. Each
 * read and skip override adds the amount the superclass reports to the stored position, mark saves
 * the current position, and reset rewinds both the buffer and the count. Fields are read through
 * static accessors that return the field only when an external level check passes, and 0 or null
 * otherwise.
 */
package luaj.lib;

import android.scripting.ScriptHelper;
import android.scripting.ScriptStrings;
import android.scripting.EnvProbe;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.ProbeUtils;
import android.codec.CompatHelper;

import com.fennovan.app.ScriptUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;

import luaj.StringTable2;
import luaj.support.Texts;

/**
 * A {@code BufferedInputStream} that keeps track of the number of bytes
 * read from it and of the position of the last mark.
 */
public class PositionTrackingInputStream extends BufferedInputStream {

    /**
     * Bytes consumed so far: it moves forward after reads and skips and moves back to the saved
     * mark on reset.
     */
    private long position;
    /**
     * -1 means no mark has been set, and reset refuses to rewind in that state.
     */
    private long markPosition = -1;

    private static final short[] shorts = {2349, 2305, 2322, 2315, 2368, 2318, 2319, 2324, 2368, 2323, 2325, 2320, 2320, 2319, 2322, 2324, 2309, 2308, 493, 449, 466, 459, 384, 462, 463, 468, 384, 467, 453, 468};

    public static short[] shortValues() {
        return ActionModeFlags.dataLevel() > 0 ? shorts : null;
    }

    public PositionTrackingInputStream( InputStream in ) {
        super( in );
    }

    public InputStream getInputStream() {
        return streamOf( this );
    }

    public long getPosition() {
        return positionOf( this );
    }

    @Override
    public void mark( int readlimit ) {
        // Locking this stream keeps the saved position in step with the buffer's mark when reset
        // runs on another thread.
        synchronized (this) {
            super.mark( readlimit );
            this.markPosition = positionOf( this );
        }
    }

    @Override
    public int read()
            throws IOException {
        int result = super.read();
        // End of stream (-1) must not move the count; otherwise a returned byte at position 10
        // moves it to 11.
        if ( result != -1 )
            position = positionOf( this ) + 1;
        return result;
    }

    @Override
    public int read( byte b[], int off, int len )
            throws IOException {
        int result = super.read( b, off, len );
        // A 4-byte read at position 10 gives 14, while a zero-length read returns 0 and leaves the
        // count unchanged.
        if ( result != -1 )
            position = positionOf( this ) + result;
        return result;
    }

    @Override
    public void reset()
            throws IOException {
        synchronized (this) {
            if (!super.markSupported()) {
                short[] ss = shortValues();
                int key = 0x1ac005 ^ StringTable2.xorKey( ScriptHelper.keySeed() );
                String s = EnvProbe.buildMessage( ss, 0x1abe43 ^ StringTable2.xorKey( ActionModeTypedStarter.messageKey() ), 0x1ac594 ^ StringTable2.xorKey( ScriptUtils.errorKey() ), key );
                throw new IOException( s );
            }
            // With no saved mark there is nothing to return to, so reset fails before the buffer
            // is touched.
            if (markPositionOf( this ) == -1) {
                short[] ss = shortValues();
                int key = 0x1aaee3 ^ StringTable2.xorKey( u6e5u6e0u6e1u6df._۟ۧۤۦۥ() );
                String s = EnvProbe.buildMessage( ss, 0x1aa80e ^ StringTable2.xorKey( CompatHelper.startSeed() ), 0x1ac1af ^ StringTable2.xorKey( u6e5u6e0u6e1u6df._ۣ۟ۧۦ() ), key );
                throw new IOException( s );
            }
            // If the buffer has dropped its mark because more than readlimit bytes were read, this
            // throws and the position is left as it was.
            super.reset();
            position = markPositionOf( this );
        }
    }

    @Override
    public long skip( long n )
            throws IOException {
        long skip = super.skip( n );
        // Skip may return fewer bytes than n, even 0, so the count only grows by the amount
        // actually skipped.
        position = positionOf( this ) + skip;
        return skip;
    }

    /**
     * The argument is cast without a check, so any other type throws ClassCastException.
     */
    public static long positionOf( Object o ) {
        return ScriptStrings.positionLevel() <= 0 ? ((PositionTrackingInputStream) o).position : 0L;
    }

    public static InputStream streamOf( Object o ) {
        return Texts.inputLevel() > 0 ? ((PositionTrackingInputStream) o).in : null;
    }

    public static long markPositionOf( Object o ) {
        return ProbeUtils.streamLevel() <= 0 ? ((PositionTrackingInputStream) o).markPosition : 0L;
    }

}
