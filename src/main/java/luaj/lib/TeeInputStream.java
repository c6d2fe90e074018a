/*
 * Passes bytes from a source to the caller while copying each one to the sink's archive stream,
 * and at end of input writes the copied byte count to the sink's index stream. Only the
 * single-byte read is overridden, so bulk reads fall back to InputStream's default loop over
 * read(). Copy failures are logged, not thrown, so the reader still receives the byte. Fields are
 * reached through accessors that return them only when an external level check passes.
 */
package luaj.lib;

import android.app.u6e5u6e0u6e1u6df;
import android.helper.ConfigStrings;
import android.helper.ProbeUtils;
import android.codec.Strings;
import android.lang.SearchRequestDispatcher;

import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import luaj.StringTable2;
import luaj.lib.jse.StringTable;
import luaj.lib.jse.ScriptHelpers;

import app.lua.LuaScriptUtils;

/**
 * InputStream filter that copies all input to the sink's output stream and,
 * at the end of input, writes the number of copied bytes to the sink's DataOutputStream.
 */
class TeeInputStream extends InputStream {
	private static final short[] shorts = {1796, 1827, 1835, 1838, 1831, 1830, 1890, 1845, 1840, 1835, 1846, 1831, 1890,
			1838, 1837, 1829, 1890, 1828, 1835, 1838, 1831};
	private final InputStream source;
	private final BundleWriter sink;
	/**
	 * Bytes copied so far. It is never reset, so each later read at end of input writes the same
	 * total again.
	 */
	private int count = 0;
	final BaseLib library;

	TeeInputStream( BaseLib library, InputStream source, BundleWriter sink ) {
		this.library = library;
		this.source = source;
		this.sink = sink;
	}

	public static BundleWriter sinkOf( Object o ) {
		return Strings.sinkLevel() > 0 ? ((TeeInputStream) o).sink : null;
	}

	public static int countOf( Object o ) {
		return StreamState.countLevel() < 0 ? ((TeeInputStream) o).count : 0;
	}

	/**
	 * The argument is cast to BundleWriter, not to this class.
	 */
	public static DataOutputStream indexOutOf( Object o ) {
		return LuaScriptUtils.outputLevel() >= 0 ? ((BundleWriter) o).indexOut : null;
	}

	public static OutputStream archiveOutOf( Object o ) {
		return ProbeUtils.streamLevel() < 0 ? ((BundleWriter) o).archiveOut : null;
	}

	public static short[] shortValues() {
		return ArgumentAccess.dataLevel() < 0 ? shorts : null;
	}

	public static InputStream sourceOf( Object o ) {
		return Helpers.sourceLevel() <= 0 ? ((TeeInputStream) o).source : null;
	}

	@Override
	public int read() {
		int b = SearchRequestDispatcher.readByte( sourceOf( this ) );
		try {
			if ( b != -1 ) {
				u6e5u6e0u6e1u6df._۟ۦ۟ۦۥ( archiveOutOf( sinkOf( this ) ), b );
				count = countOf( this ) + 1;
			} else if ( countOf( this ) > 0 ) {
				// The count is written only when positive, so an empty source writes nothing to
				// the index stream.
				ConfigStrings.writeInt( indexOutOf( sinkOf( this ) ), countOf( this ) );
			}
		} catch ( Throwable e ) {
			short[] ss = shortValues();
			int key = 0x1ab41f ^ StringTable2.xorKey( StringTable.keySeed() );
			SearchRequestDispatcher.logError( StringTable.decode( ss,
					0x1ac8e9 ^ StringTable2.xorKey( MessageStrings.startSeed() ),
					0x1ac55e ^ StringTable2.xorKey( ScriptHelpers.lengthSeed() ), key ), e );
		}
		return b;
	}

}
