/*
 * Implements ChunkParser by passing the stream and name straight to ScriptStrings.parseChunk.
 */
package luaj;

import android.app.ScriptStrings;

import java.io.InputStream;

final class ChunkLoader implements ChunkParser {

	@Override
	public PrimaryDecoder parse(final InputStream inputstream, final String s) {
		return ScriptStrings.parseChunk(inputstream, s);
	}
}
