/*
 * Builds a new string by scanning the source for pattern matches, writing each match's replacement
 * through FindState and copying unmatched bytes one at a time into a LuaBuffer. FindState holds
 * the arguments, source and pattern, and is reset before each match attempt. The results are the
 * built string and the match count.
 */
package luaj.lib;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.helper.ConfigStrings;
import android.helper.AppRuntimeUtils;
import android.helper.StatusMessages;
import android.fix.ConfigChecks;
import android.fix.ConfigFlags;
import android.lang.SearchRequestDispatcher;

import com.fennovan.app.Helpers;

import luaj.LuaLong;
import luaj.LuaString;
import luaj.LuaValue;
import luaj.NumberChecks;
import luaj.StringTable2;
import luaj.LuaBuffer;
import luaj.lib.jse.ConditionalHelpers;
import luaj.Varargs;

final class StringFindFunction extends VarArgFunction {
	@Override
	public Varargs invoke(Varargs args) {
		LuaString src = SearchRequestDispatcher.argString( args, 1 );
		final int srcLen = ConfigStrings.length( src );
		LuaString pat = SearchRequestDispatcher.argString( args, 2 );
		int lastspan = -1;
		LuaValue init = ConditionalStrings.arg( args, 3 );
		// Argument 4 caps the number of matches; the default srcLen + 1 allows one per position
		// 0..srcLen, e.g. an empty pattern on "ab" matches at 0, 1 and 2.
		int init2 = StatusMessages.optInt( args, 4, srcLen + 1 );
		int patLen = ConfigStrings.length( pat );
		// a leading '^' anchors the pattern
		final boolean anchor = patLen > 0 && StringLibChars.charAt( pat, 0 ) == 94;
		
		LuaBuffer sb = new LuaBuffer( srcLen );
		FindState fs = new FindState( args, src, pat );
		int pos = 0;
		int nmatches = 0;
		while ( nmatches < init2 ) {
			finishState( fs );
			int res = matchAt( fs, pos, anchor ? 1 : 0 );
			// A match ending where the last one did is an empty repeat; rejecting it copies one
			// byte instead, so the loop moves on.
			if ( res != -1 && res != lastspan ) {
				++ nmatches;
				addMatch( fs, sb, pos, res, init );
				pos = res;
				lastspan = res;
			} else if ( pos < srcLen ) {
				StatusMessages.appendByte( sb, (byte) AppRuntimeUtils.charAt( src, pos ) );
				pos = pos + 1;
			} else {
				break;
			}
			// An anchored pattern gets a single attempt, at position 0.
			if ( anchor )
				break;
		}
		
		// Append the tail left unscanned when the cap or the anchor stops the loop early.
		StringTable2.append( sb, DeviceProbe.substring( src, pos, srcLen ) );
		return pairResult( ConditionalHelpers.bufferValue( sb ), longResult( nmatches ) );
	}
	
	public static void addMatch(final Object f, final Object sb, final int prevEnd, final int openOrFrom, final Object time) {
		if ( NumberChecks.checkLevel() < 0 ) 
			((FindState) f).addCapture( (LuaBuffer) sb, prevEnd, openOrFrom, (LuaValue) time );
	}	
	
	public static int matchAt(final Object fs, final int position, final int plain_or_anchor) {
		return StringLibChecks.checkLevel() >= 0 ? 
				((FindState) fs).matchAt( position, plain_or_anchor ) : 0;
	}

	public static void finishState(final Object fs) {
		if ( ConfigChecks.flagLevel() > 0) 
			((FindState) fs).reset();
	}

	public static Varargs pairResult(final Object luaValue, final Object value) {
		return Helpers.helperLevel() < 0 ? 
				makeResult( (LuaValue) luaValue, (Varargs) value ) : null;
	}
	
	public static LuaLong longResult(final long value) {
		return ConfigFlags.limitLevel() <= 0 ? toLuaLong( value ) : null;
	}
}
