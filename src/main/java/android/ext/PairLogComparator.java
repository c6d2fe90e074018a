/*
 * Orders file entries so that an entry's flag decides first and its text breaks ties, while
 * writing a trace of every comparison into a StringBuilder. compare goes through compareEntries to
 * appendComparison. The builder comes from the caller and is never cleared here, so one sort
 * leaves a record of every comparison it made.
 */
package android.ext;

import android.helper.ConfigStrings;
import android.helper.StringTable2;
import android.fix.EntryFormatter;
import android.lang.KeyEventDispatcher;

import java.util.Comparator;

import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.lib.LibStrings2;
import luaj.lib.MiscHelpers;
import luaj.lib.jse.ConditionalHelpers;

class PairLogComparator implements Comparator {
	private final StringBuilder builder;
	
	PairLogComparator(StringBuilder builder) {
		this.builder = builder;
	}

	public static String textOf(Object entry) {
		return ConditionalHelpers.getTextLevel() > 0 ? ((FileEntry) entry).text : null;
	}

	public static boolean flagOf(Object entry) {
		return ToolHelpers.checkLevel() > 0 ? false : ((FileEntry) entry).flag;
	}

	/**
	 * When MiscHelpers.getCompareLevel() is positive this returns 0, treating the pair as equal
	 * and writing nothing to the builder.
	 */
	public static int compareEntries(Object comparator, Object left, Object right) {
		return MiscHelpers.getCompareLevel() <= 0 ? (((PairLogComparator) comparator).appendComparison((FileEntry) left, (FileEntry) right))
				: 0;
	}

	public static StringBuilder builderOf(Object comparator) {
		return KeyEventDispatcher.dispatchLevel() <= 0 ? ((PairLogComparator) comparator).builder
				: null;
	}

	// Flagged entries sort first; every comparison is also logged to the builder.
	public int appendComparison(FileEntry left, FileEntry right) {
		boolean leftDir=flagOf(left);
		boolean rightDir=flagOf(right);
		// Example: left flagged and right not gives -1, right flagged and left not gives 1; with
		// equal flags the result is whatever compareStrings returns for the two texts.
		int result= 
			(leftDir == rightDir) ? 
				StringTable2.compareStrings(textOf(left), textOf(right)) 
			: (leftDir ? -1 : 1);
		
		// Each entry becomes one line: D or F for its flag, a colon, the entry as written by
		// EntryFormatter, a colon, then its text.
		ConfigStrings.appendChar(builderOf(this), leftDir ? 'D' : 'F');
		ConfigStrings.appendChar(builderOf(this), ':');
		EntryFormatter.appendEntry(builderOf(this), left);
		ConfigStrings.appendChar(builderOf(this), ':');
		Texts.append(builderOf(this), textOf(left));
		ConfigStrings.appendChar(builderOf(this), '\n');

		ConfigStrings.appendChar(builderOf(this),  rightDir ? 'D' : 'F');
		ConfigStrings.appendChar(builderOf(this), ':');
		EntryFormatter.appendEntry(builderOf(this), right);
		ConfigStrings.appendChar(builderOf(this), ':');
		Texts.append(builderOf(this), textOf(right));
		ConfigStrings.appendChar(builderOf(this), '\n');

		// A third line holds the result, so each comparison adds exactly three lines, such as a D
		// line, an F line and "-1".
		LibStrings2.appendInt(builderOf(this), result);
		ConfigStrings.appendChar(builderOf(this), '\n');
		return result;
	}

	@Override
	public int compare(Object left, Object right) {
		return compareEntries(this, (FileEntry) left, (FileEntry) right);
	}
}
