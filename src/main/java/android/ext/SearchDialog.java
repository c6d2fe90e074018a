/*
 * A dialog that collects search range input from a searcher view and starts memory-type searches
 * through the main service, plus static helpers that send commands over the service's shell record
 * and log them to its output buffer. saveFlags opens one of two dialog layouts, depending on
 * whether the service's session id is 0. onClick(View) reads the start, end and value fields, then
 * either starts a search or sends a flagged search event. Every field and service access goes
 * through guarded static accessors, which return null, 0 or false when their check fails.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.app.AlertDialog;
import android.app.u6e5u6e0u6e1u6df;
import android.codec.BootstrapUtils;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.codec.RuntimeValueHelper;
import android.content.DialogInterface;
import android.fix.AccessibilityEventDispatcher;
import android.fix.BitUtils;
import android.fix.ConfigFlags;
import android.fix.SearchHandle;
import android.fix.ValueHelper;
import android.helper.AppRuntimeUtils;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.lang.LangHelper;
import android.lang.PanelViewFactory;
import android.lang.TextFormatter;
import android.ui.ViewUtils;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.ScriptUtils;

import java.io.Writer;
import java.lang.ref.WeakReference;

import lasm.ActionModeFlags;
import lasm.ActionModeTypedStarter;
import lasm.ViewHelper;

import luaj.DialogListeners;
import luaj.ResourceHelper;
import luaj.StringTable;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.LibStrings3;
import luaj.lib.Messages;
import luaj.lib.ModeHelper;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseCalls;
import luaj.lib.jse.JseFormats;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.LuaStrings;
import luaj.support.ResourceStrings;
import luaj.support.Texts;
import luaj.support.ToolHelpers;

public class SearchDialog extends BaseDialog implements View.OnClickListener
{
	/**
	 * Handle that the current Searcher gives for the active types; it is set in saveFlags and
	 * passed to ItemChoiceListener2 when the range index is 0.
	 */
	private SearchHandle searcher2;
	/**
	 * The start, end and value of the range start at 0, -1 and 0, and keep them until a click
	 * parses all three fields.
	 */
	private long rangeStart = 0;
	private long rangeEnd = -1;
	private long rangeValue = 0;
	public SearchDialog()
	{
		super(2131165441, 2130837547);
	}
	/**
	 * Shows a dialog with a seekbar for the default value. The label listener updates the message
	 * text as the bar moves, OK hands the seekbar to the confirm listener, and Close has a null
	 * listener, so it only dismisses.
	 */
	private void initSeekBar() {
		View view = StringTable2.inflate(R.layout.dialog_seekbar, null);
		SeekBar seekBar = (SeekBar)ViewUtils.findView(view, R.id.seekbar);
		TextView message = (TextView)ViewUtils.findView(view, R.id.message);
		MiscUtils.setSeekListener(seekBar, new SeekBarLabelListener(this, message));
		JseCalls.show(DeviceProbe.createBuilder(ConditionalStrings.setNegativeButton(ViewHelper.setPositiveButton(ConfigStrings.setMessage(Texts.withTitle(ResourceHelper.getActivity(),
			LangHelper.getText(R.string.default_value)), AppRuntimeUtils.getString(R.string.hint_default_value)),
			AppRuntimeUtils.getString(R.string.ok), new SeekBarConfirmListener(this, seekBar)), AppRuntimeUtils.getString(R.string.close), null),
			view));
	}
	/**
	 * Does nothing unless the shell record is ready. With session id 0 it builds a mode-1 Searcher
	 * with Cancel and Close buttons and shows it at once. Otherwise it builds a mode-2 Searcher
	 * whose four action buttons route to onClick(View), and it sets up the window with the
	 * searcher's context instead of calling showDialog.
	 */
	private void saveFlags() {
		MainService srv = Helpers.getService();
		if(isShellReady(shellOf(srv))) {
			int types = currentIndex();
			if(sessionIdOf(srv) == 0) {
				searcher = new Searcher(1, types);
				searcher2 = searchHandleFor(searcherOf(this), types);
				Messages.showMessage(searcherOf(this), AppRuntimeUtils.getString(R.string.searching_clicking));
				AlertDialog alertDialog = ResourceStrings.createDialog(ConditionalStrings.setNegativeButton(ViewHelper.setPositiveButton(DeviceProbe.createBuilder(ResourceHelper.getActivity(),
					CompatHelper.getContentView(searcherOf(this))), AppRuntimeUtils.getString(R.string.cancel), this),
					AppRuntimeUtils.getString(R.string.close), null));
				Helpers.attachDismissListener(alertDialog, this);
				DialogListeners.attach(alertDialog, this);
				// The dialog is kept only through a weak reference, so the dialog's lifetime is
				// not tied to this object.
				dialogRef = new WeakReference<>(alertDialog);
				StringTable3.showDialog(alertDialog);
			} else {
				searcher = new Searcher(2, types);
				searcher2 = searchHandleFor(searcherOf(this), types);
				Messages.showMessage(searcherOf(this), AppRuntimeUtils.getString(R.string.searching_found));
				DialogListeners.attachSearcherListener(searcherOf(this), this);
				View view = CompatHelper.getContentView(searcherOf(this));
				LuaStrings.bindClick((Button)ViewUtils.findView(view, R.id.save_and_reset), this);
				LuaStrings.bindClick((Button)ViewUtils.findView(view, R.id.save_only), this);
				LuaStrings.bindClick((Button)ViewUtils.findView(view, R.id.discard), this);
				LuaStrings.bindClick((Button)ViewUtils.findView(view, R.id.reset_to), this);
				AlertDialog alertDialog = ResourceStrings.createDialog(DeviceProbe.createBuilder(ResourceHelper.getActivity(), view));
				Helpers.attachDismissListener(alertDialog, this);
				DialogListeners.attach(alertDialog, this);
				dialogRef = new WeakReference<>(alertDialog);
				RuntimeValueHelper.setupWindow(alertDialog, ConditionalStrings.getContext(searcherOf(this)));
			}
		}
	}
	@Override
	public void handleButton(DialogInterface dialog, int which) {}
	/**
	 * The positive button forwards to onConfirm. Any other which value starts a search with the
	 * stored range only while the session id is 0, and is first saved as the static selected item.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		if(which == AlertDialog.BUTTON_POSITIVE) {
			AppRuntimeUtils.onConfirm(this, ConfigStrings.getButton((AlertDialog)dialog, AlertDialog.BUTTON_POSITIVE));
		} else if(sessionIdOf(Helpers.getService()) == 0) {
			MainService.selectedItem = which;
			Messages.startSearch(which, rangeStartOf(this), rangeEndOf(this), rangeValueOf(this));
		}
	}
	@Override
	public void onClick(View v) {
		// A null view or one tagged NavButton falls to the else branch, which opens a fresh
		// SearchDialog; every other view runs the range and button handling below.
		MainService srv = Helpers.getService();
		if(v != null && !(ViewHelper.getTag(v) instanceof NavButton)) {
			if(ViewHelper.getTag(v) instanceof Integer && sessionIdOf(srv) == 0)
			{
				// If the end field fails to parse, rangeStart has already been overwritten; the
				// error is reported and the click ends before any search starts.
				try {
					this.rangeStart = NumberParser.LookupStrings.lookupLong(searcherOf(this), 0);
					this.rangeEnd = NumberParser.LookupStrings.lookupLong(searcherOf(this), 1);
					this.rangeValue = ViewUtils.readRangeValue(searcherOf(this));
				} catch (NumberFormatException e) {
					PanelViewFactory.reportError(e, null);
					return;
				}
				ConfigFlags.saveDialog(dialogRefOf(this));
				int range = ScriptUtils.selectedIndexOf(searcherOf(this));
				// Range index 0 opens a choice list built on searcher2; any other index starts the
				// search directly with the fields just parsed.
				if(range == 0)
				{
					new ItemChoiceListener2(searchHandleOf(this), ConstantStrings.getChoiceItems(), AppRuntimeUtils.getString(R.string.searching_clicking), this);
				} else {
					Messages.startSearch(range, rangeStartOf(this), rangeEndOf(this), rangeValueOf(this));
				}
			}
			// Each action button maps to a single flag bit, for example save_only to 0x10000000.
			// All four bits fall inside the 0x3c000000 mask that sendSearchCommand keeps.
			int searchFlags2 = 0;
			switch (JseCalls.getViewId(v)) {
				case R.id.save_and_reset:
					// When this check fails and no default value is set, the seekbar dialog opens
					// instead; the flag stays 0, so no search event is sent, but the dialog below
					// is still saved and finished.
					if(!u6e5u6e0u6e1u6df.ۦۨۧۧ() && !defaultValueSetOf(srv)) {
						doInitSeekBar(this);
						searchFlags2 = 0;
						break;
					}
					searchFlags2 = 536870912;
					break;
				case R.id.save_only:
					searchFlags2 = 268435456;
					break;
				case R.id.discard:
					searchFlags2 = 67108864;
					break;
				case R.id.reset_to:
					searchFlags2 = 134217728;
					break;
				default:
					break;
			}
			if(searchFlags2 != 0)
			{
				try {
					int range = ScriptUtils.selectedIndexOf(searcherOf(this));
					// Falls back to the current types' low seven bits, so types 0x85 give range 5.
					if(range == 0 || !u6e5u6e0u6e1u6df.ۦۨۧۧ())
					{
						range = currentIndex() & 0x7f;
					}
					// The fields are parsed again here rather than taken from the stored range, so
					// a parse failure reports with the searcher's context and skips finishing the
					// dialog.
					LibStrings.startSearchEvent(LibStrings2.getSearchKey(searcherOf(this)), range, searchFlags2, 1, 
					NumberParser.LookupStrings.lookupLong(searcherOf(this), 0), NumberParser.LookupStrings.lookupLong(searcherOf(this), 1), ViewUtils.readRangeValue(searcherOf(this)));
				} catch (NumberFormatException e) {
					PanelViewFactory.reportError(e, ConditionalStrings.getContext(searcherOf(this)));
					return;
				}
			}
			ConfigFlags.saveDialog(dialogRefOf(this));
			PlatformStrings.finishDialog(dialogRefOf(this));
		} else {
			doSaveFlags(new SearchDialog());
		}
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		// Records the searcher's selected index in the static MainService.selectedItem before the
		// base class handles the dismissal.
		MainService.selectedItem = ScriptUtils.selectedIndexOf(searcherOf(this));
		super.onDismiss(dialog);
	}
	/**
	 * Returns true without sending when the low seven type bits are 0, so type 0x80 only notifies
	 * main. Otherwise it requires ioctl readiness, signalling failure with NumberFormatException.
	 * It then marks the search as started, sends info and control, clears awaitingReply and sends
	 * the tagged command, returning false.
	 */
	public static boolean sendTypeCommand(byte cmdId, int type, long header0, long header1, long header2) {
		int typeId = type & 0x7f;
		MainService srv = Helpers.getService();
		if(typeId == 0) {
			notifyMain(srv, cmdId);
			return true;
		}
		if(!isIoctlReady(srv)) {
			throw new NumberFormatException(AppRuntimeUtils.getString(R.string.ioctl_failed));
		}
		if(sessionIdOf(srv) != 0) {
			notifyMain(srv, cmdId);
		}
		srv.searchStarted = true;
		sendInfo(shellOf(srv), cmdId);
		sendControl(srv, cmdId);
		srv.awaitingReply = false;
		sendTagged(shellOf(srv), cmdId, typeId, header0, header1, header2);
		notifyService(typeId, cmdId);
		return false;
	}
	/**
	 * Keeps only the four action-flag bits of toolBits. The type id is the intersection of the
	 * current types and the requested type, so current 0x06 and type 0x03 give 0x02.
	 */
	public static boolean sendSearchCommand(byte cmdId, String text, int type, int toolBits, int searchBits, long header0, long header1, long header2) {
		int flags = toolBits & 0x3c000000;
		MainService srv = Helpers.getService();
		int typeId = currentIndex() & 0x7f & (type & 0x7f);
		if(typeId == 0) {
			notifyMain(srv, cmdId);
			return true;
		}
		long rangeStart = 0;
		// 126 is '~'
		boolean gotRange = LangHelper.indexOf(text, 126) != -1;
		ParseState pv = new ParseState();
		long value;
		int valueTypes;
		if(gotRange)
		{
			// A '~' range is accepted only with the 0x20000000 or 0x10000000 flag; any other flag
			// throws with its hex value in the message. The parsed operand then supplies the
			// value, range start, types and a replacement mode.
			if(flags != 536870912 && flags != 268435456)
			{
				throw new NumberFormatException(LibStrings2.format(AppRuntimeUtils.getString(R.string.invalid_search_flag2),
					new Object[]{AppRuntimeUtils.getString(R.string.mode_equal_to), TextFormatter.formatHex(JseFormats.formatCode(), flags)}));
			}
			ParsedRange parsed = LibStrings3.parseOperand(pv, text, typeId, flags);
			value = ConstantStrings.readValue(parsed);
			rangeStart = AppRuntimeUtils.readRangeA(parsed);
			valueTypes = TextFormatter.readCount(parsed);
			flags = ModeHelper.modeOf(parsed);
		} else {
			// Without a range, the parsed value's type mask narrows typeId.
			value = ScriptHelpers.getPvLong(pv, text, typeId);
			valueTypes = typeId & LangHelper.maskOf(pv);
		}
		// If more than one type bit survives, combine narrows the set using the value and the long
		// read back from pv, and also the range start when it is nonzero.
		if(BitUtils.countBits(valueTypes) > 1)
		{
			valueTypes = ConfigStrings.combine(valueTypes, value, ResourceHelper.readLong(pv));
			if(rangeStart != 0)
			{
				valueTypes = ConfigStrings.combine(valueTypes, rangeStart, ResourceHelper.readLong(pv));
			}
		}
		if(!isIoctlReady(srv)) {
			throw new NumberFormatException(AppRuntimeUtils.getString(R.string.ioctl_failed));
		}
		sendControl(srv, cmdId);
		srv.awaitingReply = false;
		// A range search is marked by setting 0x800000 in the types sent, while notifyService
		// receives the unmarked types.
		sendExtended(shellOf(srv), cmdId, value, rangeStart, gotRange ? valueTypes | 0x800000 : valueTypes, flags, searchBits, header0, header1, header2);
		notifyService(valueTypes, cmdId);
		return false;
	}
	/**
	 * Runs the command first and returns its result whether or not logging happens. With a buffer
	 * present, it appends one line: header, the value written through the body flag names, mask,
	 * addr0 and addr1, separated by the separator string.
	 */
	public static boolean sendRawCommand(int value, long mask, long addr0, long addr1) {
		boolean result = ToolHelpers.runTypeCommand((byte)0, value, mask, addr0, addr1);
		OutputBuffer b = bufferOf(Helpers.getService());
		if(b != null)
		{
			StringTable2.append(b, MessageStrings.getHeaderText());
			writeFlags(b, bodyFlagsOf(scriptOf(b)), value);
			StringTable2.append(b, NumberParser.LookupStrings.separator());
			writeLong(b, mask);
			StringTable2.append(b, NumberParser.LookupStrings.separator());
			writeLong(b, addr0);
			StringTable2.append(b, NumberParser.LookupStrings.separator());
			StringTable2.append(b, BootstrapUtils.longToString(addr1));
			StringTable2.append(b, ConstantStrings.getLineEnd());
		}
		return result;
	}
	/**
	 * The text is evaluated before sending, so the logged line holds the evaluated text. The line
	 * has the fuzzy prefix, the text, the mask written through the flag names, the value written
	 * through the body flag names, and three addresses.
	 */
	public static boolean sendTextCommand(String text, int value, int mask, int toolBits, long addr0, long addr1, long addr2) {
		text = evaluatedTextOf(text);
		boolean result = ActionModeTypedStarter.sendSearch((byte)0, text, value, mask, toolBits, addr0, addr1, addr2);
		OutputBuffer b = bufferOf(Helpers.getService());
		if(b != null)
		{
			StringTable2.append(b, ToolHelpers.getSearchFuzzyPrefix());
			writeString(b, text);
			StringTable2.append(b, NumberParser.LookupStrings.separator());
			writeFlags(b, flagsOf(scriptOf(b)), mask);
			StringTable2.append(b, NumberParser.LookupStrings.separator());
			writeFlags(b, bodyFlagsOf(scriptOf(b)), value);
			StringTable2.append(b, NumberParser.LookupStrings.separator());
			writeLong(b, addr0);
			StringTable2.append(b, NumberParser.LookupStrings.separator());
			writeLong(b, addr1);
			StringTable2.append(b, NumberParser.LookupStrings.separator());
			StringTable2.append(b, BootstrapUtils.longToString(addr2));
			StringTable2.append(b, ConstantStrings.getLineEnd());
		}
		return result;
	}
	/**
	 * Each accessor below reads a field or forwards a call only when its guardValue() comparison
	 * holds; otherwise it returns null, 0L or false, or does nothing, and callers get those
	 * defaults silently.
	 */
	public static FlagName[] flagsOf(Object o) {
		return ConditionalHelpers.guardValue() > 0 ? ((ScriptWriter)o).flags : null;
	}
	public static DataRecord shellOf(Object o) {
		return ActionModeTypedStarter.guardValue() <= 0 ? ((MainService)o).shell : null;
	}
	public static long rangeStartOf(Object o) {
		return ToolHelpers.guardValue() == 0 ? ((SearchDialog)o).rangeStart : 0L;
	}
	public static void sendInfo(Object o, byte b) {
		if(JseFormats.guardValue() >= 0) {
			((DataRecord)o).sendInfo(b);
		}
	}
	public static String evaluatedTextOf(Object o) {
		return JseCalls.guardValue() >= 0 ? evaluateText((String)o) : null;
	}
	public static long rangeEndOf(Object o) {
		return Helpers.guardValue() < 0 ? ((SearchDialog)o).rangeEnd : 0L;
	}
	/**
	 * Returns the service's types unmasked; callers apply 0x7f themselves.
	 */
	public static int currentIndex() {
		return ValueHelper.guardValue() >= 0 ? MainService.getTypes() : 0;
	}
	public static void sendControl(Object o, byte b) {
		if(JseHelpers.guardValue() < 0) {
			((MainService)o).sendControl(b);
		}
	}
	/**
	 * Asks the given Searcher for the handle of type set i; used right after each new Searcher is
	 * built in saveFlags.
	 */
	public static SearchHandle searchHandleFor(Object o, int i) {
		return AppRuntimeUtils.guardValue() < 0 ? ((Searcher)o).getHandle(i) : null;
	}
	public static void notifyMain(Object o, byte b) {
		if(ActionModeFlags.guardValue() >= 0) {
			((MainService)o).notifyMain(b);
		}
	}
	public static boolean writeLong(Object o, long l) {
		return ModeHelper.guardValue() <= 0 ? ScriptWriter.writeLong((Writer)o, l) : false;
	}
	public static FlagName[] bodyFlagsOf(Object o) {
		return RuntimeValueHelper.guardValue() <= 0 ? ((ScriptWriter)o).bodyFlags : null;
	}
	public static SearchHandle searchHandleOf(Object o) {
		return ViewHelper.guardValue() > 0 ? ((SearchDialog)o).searcher2 : null;
	}
	public static boolean writeString(Object o, Object o1) {
		return StringTable.guardValue() >= 0 ? ScriptWriter.writeString((Writer)o, (String)o1) : false;
	}
	public static WeakReference dialogRefOf(Object o) {
		return LibStrings.guardValue() > 0 ? ((SearchDialog)o).dialogRef : null;
	}
	/**
	 * A false result here makes both send methods throw the ioctl-failed NumberFormatException.
	 */
	public static boolean isIoctlReady(Object o) {
		return LuaStrings.guardValue() >= 0 ? ((MainService)o).isIoctlReady() : false;
	}
	public static boolean isShellReady(Object o) {
		return ToolHelpers.guardValue() >= 0 ? ((DataRecord)o).isReady() : false;
	}
	public static long rangeValueOf(Object o) {
		return AccessibilityEventDispatcher.guardValue() >= 0 ? ((SearchDialog)o).rangeValue : 0L;
	}
	/**
	 * The default 0 is the same value that selects the first branch in saveFlags and both onClick
	 * methods.
	 */
	public static long sessionIdOf(Object o) {
		return StringTable3.guardValue() > 0 ? ((MainService)o).sessionId : 0L;
	}
	/**
	 * The seekbar dialog is reached only through this guard, from the save_and_reset case.
	 */
	public static void doInitSeekBar(Object o) {
		if(ConditionalHelpers.guardValue() > 0) {
			((SearchDialog)o).initSeekBar();
		}
	}
	/**
	 * Called on the fresh dialog created for null or NavButton views.
	 */
	public static void doSaveFlags(Object o) {
		if(StringTable.guardValue() >= 0) {
			((SearchDialog)o).saveFlags();
		}
	}
	public static void notifyService(int i, int i1) {
		if(ScriptHelpers.guardValue() > 0) {
			MainService.notifyService(i, i1);
		}
	}
	/**
	 * Writes i using the given flag-name table; the raw and text commands pick either the flags or
	 * bodyFlags table from the buffer's script writer.
	 */
	public static boolean writeFlags(Object o, Object o1, int i) {
		return DeviceStrings.guardValue() <= 0 ? ScriptWriter.writeFlags((Writer)o, (FlagName[])o1, i) : false;
	}
	public static ScriptWriter scriptOf(Object o) {
		return AccessibilityEventDispatcher.guardValue() >= 0 ? ((OutputBuffer)o).script : null;
	}
	public static Searcher searcherOf(Object o) {
		return AccessibilityEventDispatcher.guardValue() >= 0 ? ((SearchDialog)o).searcher : null;
	}
	public static boolean defaultValueSetOf(Object o) {
		return LuaStrings.guardValue() >= 0 ? ((MainService)o).defaultValueSet : false;
	}
	/**
	 * Carries the value, range start, marked types, mode flags, search bits and three headers to
	 * the shell record in that order.
	 */
	public static void sendExtended(Object o, byte b, long l, long l1, int i, int i1, int i2, long l2, long l3, long l4) {
		if(CompatHelper.guardValue() > 0) {
			((DataRecord)o).sendExtended(b, l, l1, i, i1, i2, l2, l3, l4);
		}
	}
	public static void sendTagged(Object o, byte b, int i, long l, long l1, long l2) {
		if(ActionModeTypedStarter.guardValue() < 0) {
			((DataRecord)o).sendTagged(b, i, l, l1, l2);
		}
	}
	/**
	 * A null buffer, including the guard default, makes the raw and text commands skip logging but
	 * still return their command result.
	 */
	public static OutputBuffer bufferOf(Object o) {
		return ToolHelpers.guardValue() <= 0 ? ((MainService)o).buffer : null;
	}
}
