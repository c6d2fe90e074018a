/*
 * Holds a source name with a start line and an end line in public, mutable fields.
 */
package luaj;

import android.helper.ConfigStrings;
import android.helper.StatusMessages;
import android.codec.RuntimeValueHelper;
import android.fix.FixUtils;
import android.scripting.SystemUtils;

import com.fennovan.app.Helpers;

import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;

public class SourceLocation {

	public int endLine;
	public LuaString source;
	public int startLine;

	public SourceLocation(final LuaString source, final int startLine, final int endLine) {
		this.source = source;
		this.startLine = startLine;
		this.endLine = endLine;
	}

	/**
	 * Builds text in the form source, a space, a number, '-', a number. The parts come from
	 * SystemUtils.getSource, LibStrings3.getStartLine and Helpers.getEndLine applied to this
	 * object.
	 */
	public String describe() {
		return StatusMessages.wrap(LibStrings2.appendInt(ConfigStrings.append(LibStrings2.appendInt(ConfigStrings.append(FixUtils.appendValue(new StringBuilder(), SystemUtils.getSource(this)), ' '), LibStrings3.getStartLine(this)), '-'),
				Helpers.getEndLine(this)));
	}

	@Override
	public String toString() {
		// Delegates to RuntimeValueHelper.describeObject rather than to describe.
		return RuntimeValueHelper.describeObject(this);
	}
}
