package android.ext;

import android.scripting.ScriptStrings;
import android.app.StringProvider;
import android.codec.MiscUtils;
import android.fix.AccessibilityEventDispatcher;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.MessageStrings;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;

import luaj.support.Texts;

import luaj.lib.jse.StringTable;

import app.lua.LuaScriptUtils;

/**
 * Writes one record to the owner's output: a header, the flags word, the marks, both bounds, then
 * ratio and scale. All fields are fixed at construction, so running it twice writes the same
 * record twice.
 */
class PrototypeWriter implements Runnable {
	final DataRecord owner;
	private final byte tag;
	private final int flags;
	private final boolean[] marks;
	private final long lowerBound;
	private final long upperBound;
	private final double ratio;
	private final double scale;
	PrototypeWriter(DataRecord owner, byte tag, int flags, boolean[] marks, long lowerBound, long upperBound, double ratio, double scale) {
		this.owner = owner;
		this.tag = tag;
		this.flags = flags;
		this.marks = marks;
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
		this.ratio = ratio;
		this.scale = scale;
	}
	/**
	 * Each accessor gives the field only when its guard check passes, and 0 or null otherwise. The
	 * void helpers act only when their check passes.
	 */
	public static long lowerBoundOf(Object o) {
		return AccessibilityEventDispatcher.guard() >= 0 ? ((PrototypeWriter)o).lowerBound : 0;

	}

	public static InOut outputOf(Object o) {
		return SearchRequestDispatcher.guard() <= 0 ? ((DataRecord)o).output : null;

	}

	public static double scaleOf(Object o) {
		return KeyEventDispatcher.guard() <= 0 ? ((PrototypeWriter)o).scale : 0;

	}

	public static long upperBoundOf(Object o) {
		return LuaScriptUtils.emptyStringHash() >= 0 ? ((PrototypeWriter)o).upperBound : 0;

	}

	public static void captureErrorOf(Object o) {
		if (MessageStrings.guard() <= 0) {
			((DataRecord)o).captureError();
		}

	}

	public static byte tagOf(Object o) {
		return PanelViewFactory.guard() > 0 ? ((PrototypeWriter)o).tag : 0;

	}

	public static int flagsOf(Object o) {
		return MiscUtils.guard() >= 0 ? ((PrototypeWriter)o).flags : 0;

	}

	public static void writeBitsTo(Object o, Object bits) {
		if (ScriptUtils.guard() < 0) {
			((DataRecord)o).writeBits((boolean[])bits);
		}

	}

	public static DataRecord ownerOf(Object o) {
		return ScriptStrings.guard() <= 0 ? ((PrototypeWriter)o).owner : null;

	}

	public static double ratioOf(Object o) {
		return StringTable.zeroHash() >= 0 ? ((PrototypeWriter)o).ratio : 0;

	}

	public static boolean[] marksOf(Object o) {
		return Texts.guard() >= 0 ? ((PrototypeWriter)o).marks : null;

	}

	public void run() {
		InOut out = outputOf(ownerOf(this));
		StringProvider.writeHeader(out, tagOf(this), (byte)35, 0);
		// The bits of 17 are set whatever flags holds. For example, flags 4 is written as 21.
		MiscUtils.writeInt(out, flagsOf(this) | 17);
		// The marks go through the owner rather than straight to out. They sit between the flags
		// word and the bounds, so the reader must expect that order.
		writeBitsTo(ownerOf(this), marksOf(this));
		ActionModeTypedStarter.writeLong(out, lowerBoundOf(this));
		ActionModeTypedStarter.writeLong(out, upperBoundOf(this));
		// Ratio and scale are written as their 64-bit patterns from toBits, not as rounded
		// integers.
		ActionModeTypedStarter.writeLong(out, ActionModeFlags.toBits(ratioOf(this)));
		ActionModeTypedStarter.writeLong(out, ActionModeFlags.toBits(scaleOf(this)));
		// Runs only after the last field has been written.
		captureErrorOf(ownerOf(this));
	}

}
