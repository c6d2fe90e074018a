/*
 * A multi-choice option over fifteen bit masks. In its first prepare it builds full labels, short
 * summary labels and resource ids, and on every prepare it rebuilds the shown entries with a
 * numbered suffix. getSummary joins the short labels of each mask whose bits are all in the
 * current value. A click that changes the value writes the flag descriptors and the new value to
 * the service's output buffer between section markers. Fields are read through static accessors
 * that return the field only when a guard value passes, and otherwise return null, 0 or false.
 */
package android.ext;

import JaldeRel.DeviceProbe;

import android.helpers.ScriptStrings;
import android.scripting.SystemUtils;
import android.app.u6e5u6e0u6e1u6df;
import android.helper.ConfigStrings;
import android.texts.OutputSections;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.content.Context;
import android.content.DialogInterface;
import android.fix.ServiceHelper;
import android.lang.SearchRequestDispatcher;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.ResourceStrings;

import java.io.Writer;

import lasm.SearchEventDispatcher;

import luaj.LuaConstants;
import luaj.StringTable2;
import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.support.LuaStrings;
import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.LibStrings3;
import luaj.lib.LibStrings4;
import luaj.lib.MiscHelpers;
import luaj.lib.jse.JseFlags;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LookupStrings;

class FlagsMultiChoice extends Config.OptionMultiChoice {

   /**
    * One resource id per entry, in the same order as entryValues, passed to buildLabel with each
    * label.
    */
   private int[] entryResIds;
   /**
    * Short labels, one per entry, that getSummary joins.
    */
   private CharSequence[] summaries;
   /**
    * Full labels, kept apart from entries because prepare overwrites entries with the suffixed
    * form on every call.
    */
   private CharSequence[] entries2;


   FlagsMultiChoice(int titleVal, int kind, int[] defResId, int defVal, String key, boolean mapped) {
      super(titleVal, kind, defResId, defVal, key, mapped);
   }

   @Override
   protected void initDefaults() {
	   // 0x0004003F sets 1, 2, 4, 8, 16 and 32 plus 262144, so seven of the fifteen masks start
	   // selected.
	   defaultValue = 0x0004003F;
   }

   @Override
   public boolean handleClick(DialogInterface dialog, int which) {
		// Output is written only when the superclass reports a changed value and the service has
		// an output buffer; the superclass result is returned unchanged either way.
		boolean valueChanged = super.handleClick(dialog, which);
		if (valueChanged) {
			OutputBuffer writer = FlagsMultiChoice.getOutputBuffer(Helpers.getService());
			if (writer != null) {
				OutputSections.writeSection(writer, MessageStrings.sectionStart());
				// Descriptors come from the buffer's LuaWriter, and the value written is the one
				// read after super.handleClick has stored the change.
				FlagsMultiChoice.writeDescriptors(writer,
						FlagsMultiChoice.getDescriptors(FlagsMultiChoice.getLuaWriter(writer)),
						FlagsMultiChoice.getValue(this));
				OutputSections.writeSection(writer, StringUtils.sectionEnd());
			}
		}
		return valueChanged;
	}

	@Override
	protected void prepare() {
		super.prepare();
		if (getEntryValues(this) == null) {
			// The order of this array sets the list order and is not ascending. -2080896 has many
			// bits set, so it counts as selected only when all of them are in the value.
			int[] values = new int[] { 2, 1, 4, 8, 16, 262144, 32, 65536, 64, 524288, 1048576, -2080896, 131072,
					16384, 32768, };

			int[] ids = new int[values.length];
			CharSequence[] labs = new CharSequence[values.length];

			// Entries 0 to 6 share one resource id and entries 7 to 10 another, while entries 11
			// to 14 each get their own.
			ids[0] = MessageStrings.mapResId(2131361810);
			labs[0] = ConfigStrings.buildLabel(ScriptUtils.getLabelOne(), ids[0]);
			ids[1] = MessageStrings.mapResId(2131361810);
			labs[1] = ConfigStrings.buildLabel(DeviceProbe.getLabelTwo(), ids[1]);
			ids[2] = MessageStrings.mapResId(2131361810);
			labs[2] = ConfigStrings.buildLabel(LibStrings3.getLabelFour(), ids[2]);
			ids[3] = MessageStrings.mapResId(2131361810);
			labs[3] = ConfigStrings.buildLabel(LibStrings4.getLabelEight(), ids[3]);
			ids[4] = MessageStrings.mapResId(2131361810);
			labs[4] = ConfigStrings.buildLabel(BootstrapUtils.getLabelSixteen(), ids[4]);
			ids[5] = MessageStrings.mapResId(2131361810);
			labs[5] = ConfigStrings.buildLabel(ToolHelpers.getEmptyText41(), ids[5]);
			ids[6] = MessageStrings.mapResId(2131361810);
			labs[6] = ConfigStrings.buildLabel(StatusMessages.getLabelThirtyTwo(), ids[6]);
			ids[7] = MessageStrings.mapResId(2131361814);
			labs[7] = ConfigStrings.buildLabel(SearchEventDispatcher.getLabelBit16(), ids[7]);
			ids[8] = MessageStrings.mapResId(2131361814);
			labs[8] = ConfigStrings.buildLabel(ConditionalHelpers.getLabelSixtyFour(), ids[8]);
			ids[9] = MessageStrings.mapResId(2131361814);
			labs[9] = ConfigStrings.buildLabel(SystemUtils.getLabelBit19(), ids[9]);
			ids[10] = MessageStrings.mapResId(2131361814);
			labs[10] = ConfigStrings.buildLabel(LookupStrings.getLabelBit20(), ids[10]);
			ids[11] = MessageStrings.mapResId(2131361815);
			// Only the last four labels pass through Strings.wrapText before the label is built.
			labs[11] = ConfigStrings.buildLabel(Strings.wrapText(ScriptStrings.getNegativeMask()), ids[11]);
			ids[12] = MessageStrings.mapResId(2131361811);
			labs[12] = ConfigStrings.buildLabel(Strings.wrapText(JseReflectHelpers.getBadDangerousMessage()), ids[12]);
			ids[13] = MessageStrings.mapResId(2131361812);
			labs[13] = ConfigStrings.buildLabel(Strings.wrapText(u6e5u6e0u6e1u6df._ۢ۟ۦۧ()), ids[13]);
			ids[14] = MessageStrings.mapResId(2131361813);
			labs[14] = ConfigStrings.buildLabel(Strings.wrapText(MiscHelpers.getLabelBit15()), ids[14]);

			// Short forms keep only the first part of each full label
			CharSequence[] shorts = new CharSequence[values.length];
			for (int s = 0; s < values.length; s++) {
				CharSequence dl = labs[s];
				// prefixSummary splits the plain label text using SystemUtils' prefix array;
				// element 0 is kept and relabelled with the entry's own id.
				shorts[s] = ConfigStrings.buildLabel(
						StringUtils.prefixSummary(JseReflectHelpers.toPlainString(dl),
								SystemUtils.getPrefixArray())[0], ids[s]);
			}
			entryResIds = ids;
			entryValues = values;
			entries2 = labs;
			summaries = shorts;
			// Clearing cachedSummary forces the summary to be rebuilt from the new arrays.
			cachedSummary = null;
			// MiscUtils.initEntries receives the masks, short labels and ids in the same index
			// order.
			MiscUtils.initEntries(values, shorts, ids);
		}
		CharSequence[] resolved;

		// This part runs on every prepare, not only the first. It needs getEntryValues,
		// getEntries2 and getEntryResIds to return the arrays set above.
		resolved = new CharSequence[getEntryValues(this).length];
		CharSequence[] currentEntries = getEntries2(this);
		Context context = MiscUtils.getContext();
		for (int idx = 0; idx < currentEntries.length; idx++) {
			CharSequence source = currentEntries[idx];
			String plain = JseReflectHelpers.toPlainString(source);
			try {
				// The label becomes the resource text of the plain label, then a name label, then
				// a suffix derived from the entry number idx, then a closing bracket.
				plain = StatusMessages.toStringValue(ConfigStrings.wrap(Texts.append(Texts.append(
						new StringBuilder(ResourceStrings.textOf(plain)), LookupStrings.getNameLabel()),
						Strings.suffixFor(context, JseHelpers.getNumber(idx))), ']'));
			} catch (Throwable t) {
				StringConstants.logThrowable(t);
				RuntimeValueHelper.reportError(SearchRequestDispatcher.getErrorTag(),
						t, false);
			}
			resolved[idx] = ConfigStrings.buildLabel(plain, getEntryResIds(this)[idx]);

		}
		entries = resolved;

	}

	@Override
	public CharSequence getSummary() {
		if (getEntryValues(this) == null) {
			initIfNeeded(this);
		}

		// Makes room for every short label plus a separator before each one except the first;
		// twice the length covers the worst case of 2n-1 items.
		CharSequence[] highlights = new CharSequence[getEntryValues(this).length * 2];

		int highlightCount = 0;

		for (int i = 0; i < getEntryValues(this).length; i++) {
			// A mask counts only when all of its bits are set. For example, with value 0x0004003F,
			// mask 262144 is selected but 65536 is not.
			boolean selected = ((getEntryValues(this)[i] & getValue(this)) == getEntryValues(this)[i]);

			if (selected) {
				if (highlightCount > 0)
					highlights[highlightCount++] = LuaStrings.getSeparator();

				highlights[highlightCount++] = getSummaries(this)[i];
			}
		}

		// Only the filled part of the array is copied and joined, so with nothing selected the
		// join receives an empty array.
		return StringConstants.join((CharSequence[]) StringTable3.copyOf(highlights, highlightCount));
	}


	/**
	 * Returns the service's outputBuffer when guardBuffer is not negative; a null result makes
	 * handleClick skip writing.
	 */
	public static OutputBuffer getOutputBuffer(Object o)
	{
		if (ServiceHelper.guardBuffer() >= 0)
		return ((MainService) o).outputBuffer;
		else
		return null;
	}

	public static LuaWriter getLuaWriter(Object o)
	{
		if (LibStrings3.checkFlag() >= 0)
		return ((OutputBuffer) o).luaWriter;
		else
		return null;
	}

	public static FlagDescriptor[] getDescriptors(Object o)
	{
		if (StringTable2.guard() >= 0)
		return ((LuaWriter) o).descriptors;
		else
		return null;
	}

	/**
	 * Returns the result of LuaWriter.writeFlags when isArFlagB is positive, and false without
	 * writing otherwise.
	 */
	public static boolean writeDescriptors(Object o, Object descriptors, int flags)
	{
		int v = JseHelpers.isArFlagB();
		if (v > 0)
		return LuaWriter.writeFlags((Writer) o, (FlagDescriptor[]) descriptors, flags);
		else
		return false;
	}

	/**
	 * Returns 0 when guardValue is zero or less; with 0, getSummary selects no mask, since every
	 * mask here has bits set.
	 */
	public static int getValue(Object o)
	{
		int v = LibStrings2.guardValue();
		if (v > 0)
		return ((FlagsMultiChoice) o).value;
		else
		return 0;
	}

	public static int[] getEntryValues(Object o)
	{
		if (JseFlags.guardFlag() >= 0)
		return ((FlagsMultiChoice) o).entryValues;
		else
		return null;
	}

	public static CharSequence[] getEntries2(Object o)
	{
		if (LuaConstants.guardToggle() < 0)
		return ((FlagsMultiChoice) o).entries2;
		else
		return null;
	}

	public static CharSequence[] getSummaries(Object o)
	{
		if (LuaStrings.xorHashConstant() >= 0)
		return ((FlagsMultiChoice) o).summaries;
		else
		return null;
	}

	public static int[] getEntryResIds(Object o)
	{
		if (SearchEventDispatcher.guardIds() >= 0)
		return ((FlagsMultiChoice) o).entryResIds;
		else
		return null;
	}

	/**
	 * Calls prepare only when guardInit is negative; getSummary calls this to fill entryValues
	 * before it reads them.
	 */
	public static void initIfNeeded(Object o)
	{
		if (SearchRequestDispatcher.guardInit() < 0)
		((FlagsMultiChoice) o).prepare();
	}
}
