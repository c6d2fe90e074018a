/*
 * Holds one display entry for an app, built from a SearchState, and renders it as a ranked,
 * coloured list row. The constructor copies the item's values and marks iconless items as already
 * loaded. `compareRank` orders entries by a chain of keys. `applyIcon` shows a cached or shared
 * default icon at once, then posts a `ViewUpdater` to refresh the row later. `loadIcon` fills the
 * `icon` field at most once, and `buildSummary` combines marker, name and size text into one
 * styled sequence.
 */
package android.ext;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.app.StringProvider;
import android.helper.StringTable;
import android.helper.ConfigStrings;
import android.helper.ProbeUtils;
import android.helper.ProbeHelpers;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.content.pm.ApplicationInfo;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.fix.FixHelpers;
import android.graphics.drawable.Drawable;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.LiteralStrings;
import android.util.SparseIntArray;
import android.widget.TextView;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.MessageStrings;
import com.fennovan.app.Values;

import java.lang.ref.WeakReference;

import lasm.ActionModeFlags;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.ItemAccessors;
import luaj.LuaStringConstants;
import luaj.StringTable2;
import luaj.support.StringBuilderUtil;
import luaj.support.ToolHelpers;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.Messages;
import luaj.lib.LibStrings3;
import luaj.lib.ValueStrings;
import luaj.lib.MiscHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.BuilderHelpers;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.JseStrings;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

public class LogRecord extends RankedItem implements Comparable {
	public String packageName;
	public String label;
	public String summary;
	/**
	 * Volatile so that a drawable written by `loadIcon` is visible to threads that later read it.
	 */
	public volatile Drawable icon;
	public int offsetX;
	public int offsetY;
	public boolean checked;
	public boolean enabled;
	public boolean selected;
	public int priority;
	public boolean hidden;
	public int width;
	public int sortOrder;
	public long sortValue;
	/**
	 * Set to true once no further load should happen: at construction for iconless items, or after
	 * any `loadIcon` attempt, even one that failed.
	 */
	private volatile boolean iconLoaded = false;
	
	public final static int textColorPrimary;
	public final static int textColorOnDark;
	public final static int textColorDisabled;
	
	static {
		// Each colour is resolved once, at class initialisation, from a resource id and an ARGB
		// value.
		textColorPrimary = ExtHelpers.resolveColor(2131361821, 0xffaaffff);
		textColorOnDark = ExtHelpers.resolveColor(2131361822, 0xffffffff);
		textColorDisabled = ExtHelpers.resolveColor(2131361823, 0xffaaffaa);
	}
	
	public LogRecord(SearchState item, int offsetX, int offsetY, String prefixesStr, int priority, boolean checked, int sortOrder) {
		this.packageName = prefixesStr;
		this.label = ConditionalStrings.labelOf(item);
		this.summary = ItemAccessors.summaryOf(item);
		// `displayName` is inherited; a null display name from the item is replaced by the empty
		// text helper's value.
		this.displayName = (ActionModeTypedStarter.displayNameOf(item) == null) ? FixHelpers.emptyText() : ActionModeTypedStarter.displayNameOf(item);
		this.icon = null;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		// Iconless items take `offsetY` as their width; all others use the width read from the
		// item.
		this.width = (ScriptUtils.isIconless(item)) ? offsetY : ConditionalHelpers.widthOf(item);
		// Marks the entry hidden when the prefix string and the item's summary compare as the
		// same.
		this.hidden = StringBuilderUtil.same(prefixesStr, ItemAccessors.summaryOf(item));
		this.enabled = JseReflectHelpers.isEnabled(item);
		this.selected = Messages.isSelected(item);
		this.priority = priority;
		this.checked = checked;
		this.sortOrder = sortOrder;
		// With the flag already true, `loadIcon` does nothing and `applyIcon` never posts a
		// `ViewUpdater` for this entry.
		if (ScriptUtils.isIconless(item)) this.iconLoaded = true;
	}
	
	private String describe() {
		// Hidden entries describe as empty text; otherwise the process name goes through `replace`
		// with the package followed by ':' and empty text, after a fixed prefix and before a
		// closing ')'.
		return ProbeHelpers.isHidden(this) ? FixHelpers.emptyText() : StatusMessages.asString(ConfigStrings.appendChar(StringBuilderUtil.append(new StringBuilder(LuaStringConstants.descriptionPrefix()), AccessibilityEventDispatcher.replace(SearchRequestDispatcher.processNameOf(this), StatusMessages.asString(ConfigStrings.appendChar(new StringBuilder(Values.valueOf(StringTable2.appPackageOf(this))), ':')), FixHelpers.emptyText())), ')'));
	}
	
	public static String describeOf(Object obj) {
		// Each static accessor below is gated by a guard call and returns null or false when its
		// condition is not met.
		return ResourceStrings.guard() > 0 ? ((LogRecord) obj).describe() : null;
	}
	
	public static SparseIntArray lookupIndexMap() {
		return RuntimeValueHelper.guard() <= 0 ? ProcessResolver.indexMap : null;
	}
	
	/**
	 * Shared by all entries, and held weakly so the default drawable can still be collected once
	 * no view uses it.
	 */
	private static WeakReference iconRef = null;
	
	public static WeakReference getIconRef() {
		return LibStrings.guard() >= 0 ? iconRef : null;
	}
	
	public static ProcessResolver getProcessResolver() {
		return ActionModeFlags.guard() > 0 ? ProcessResolver.getInstance() : null;
	}
	
	public static boolean isIconLoaded(Object obj) {
		return ToolHelpers.guard() >= 0 ? ((LogRecord) obj).iconLoaded : false;
	}
	
	public static String resolveNameOf(Object obj, int index) {
		return LibStrings2.guard() >= 0 ? ProcessResolver.resolveName((ProcessResolver) obj, index) : null;
	}
	
	/** Orders entries by several keys in turn; the first key that differs decides. */
	public int compareRank(LogRecord other) {
		int i;
		// A negative result places this entry first, so the higher rank value wins; for example
		// ranks 5 and 3 give -1.
		if (Values.priorityOf(this) != Values.priorityOf(other)) {
			i = (Values.priorityOf(this) > Values.priorityOf(other)) ? -1 : 1;
		} else if (LookupStrings.isCheckedOf(this) != LookupStrings.isCheckedOf(other)) {
			i = (LookupStrings.isCheckedOf(this)) ? -1 : 1;
		} else if (JseStrings.isEnabledOf(this) != JseStrings.isEnabledOf(other)) {
			// Disabled entries come before enabled ones.
			i = (!JseStrings.isEnabledOf(this)) ? -1 : 1;
		} else if (FixHelpers.sortValueOf(this) != FixHelpers.sortValueOf(other)) {
			i = (FixHelpers.sortValueOf(this) > FixHelpers.sortValueOf(other)) ? -1 : 1;
		} else if (ProbeHelpers.isHidden(this) != ProbeHelpers.isHidden(other)) {
			// Hidden entries come before visible ones.
			i = (!ProbeHelpers.isHidden(this)) ? 1 : -1;
		} else if ((MiscHelpers.countOf(this) > 0) != (MiscHelpers.countOf(other) > 0)) {
			// Entries with a zero or negative count come before those with a positive count.
			i = (!(MiscHelpers.countOf(this) > 0)) ? -1 : 1;
		} else if (ProbeUtils.getPriority(this) != ProbeUtils.getPriority(other)) {
			i = (ProbeUtils.getPriority(this) > ProbeUtils.getPriority(other)) ? -1 : 1;
		} else {
			i = 0;
		}
		return i;
	}
	
	public void refreshLabel() {
		// Runs only when the two offsets differ; otherwise the current display name is kept.
		if (Helpers.offsetXOf(this) != ExtHelpers.offsetYOf(this)) {
			StringBuilderUtil.log(StatusMessages.asString(LibStrings2.appendInt(StringBuilderUtil.append(LibStrings2.appendInt(new StringBuilder(LiteralStrings.labelCheckText()), ExtHelpers.offsetYOf(this)), JseReflectHelpers.arrowText()), Helpers.offsetXOf(this))));
			try {

				// Uses `offsetX` as the index into the process resolver to find a package name.
				String packageName = resolveNameOf(getProcessResolver(), Helpers.offsetXOf(this));

				if (packageName != null) {
					ApplicationInfo app_info = ScriptStrings.getApplicationInfo(packageName);
					// The display name is replaced only when both the app info and its label are
					// non-null.
					if (app_info != null && StringProvider.getAppLabel(app_info) != null) {
						StringBuilderUtil.log(StatusMessages.asString(StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(StringConstants.labelFoundText()), ValueStrings.nameOf(this)), PanelViewFactory.separatorText()), StringProvider.getAppLabel(app_info))));
						this.displayName = StringProvider.getAppLabel(app_info);
					}
				}
			} catch (Throwable t) {
				// Any failure is logged with the offset, and the display name is left unchanged.
				SearchRequestDispatcher.logE(StatusMessages.asString(LibStrings2.appendInt(new StringBuilder(ConditionalStrings.labelErrorText()), Helpers.offsetXOf(this))), t);
			}
		}
	}
	
	public void applyIcon(TextView view) {
		if (view == null) return;
		// Read once, before any drawing, so that only an entry whose load was not yet done gets a
		// deferred refresh.
		final boolean iconAlreadyLoadedAtStart = isIconLoaded(this);
		Drawable drawable = MiscUtils.getCachedIcon(this);
		// Icon choice falls through in turn: the cached icon, then the shared weak default, then a
		// freshly loaded resource.
		if (drawable == null) {
			WeakReference dref = getIconRef();
			if (dref != null) {
				drawable = (Drawable) LuaScriptUtils.get(dref);
			}
			if (drawable == null) {
				// Fall back to the shared default icon.
				drawable = ConfigFlags.getDrawable(2130837515);
				// Replaces the shared reference so that later rows reuse this drawable while it
				// stays reachable.
				iconRef = new WeakReference(drawable);
			}
		}
		// Sets the icon on the view, passing 48 as the size argument.
		LibStrings3.setIcon(view, drawable, 48);
		if (iconAlreadyLoadedAtStart) return;
		// Load the real icon later and refresh the view then.
		PanelViewFactory.post(new ViewUpdater(this, view));
	}
	
	/**
	 * Loads at most once per entry; a failure is logged with the package and leaves `icon` null.
	 */
	public void loadIcon() {
		if (!isIconLoaded(this)) {
			try {
				this.icon = ScriptStrings.toDrawable(SystemUtils.scaleIcon(PlatformStrings.loadIcon(ScriptStrings.getApplicationInfo(StringTable2.appPackageOf(this))), ConfigStrings.iconSize()));
			} catch (Throwable t) {
				StringBuilderUtil.log(StatusMessages.asString(StringBuilderUtil.append(new StringBuilder(BootstrapUtils.iconErrorText()), StringTable2.appPackageOf(this))));
			}
			// Sits outside the try block so that a failed load is not retried.
			this.iconLoaded = true;
		}
	}
	
	public CharSequence buildSummary() {
		SpanBuilder spans = new SpanBuilder();
		StringBuilder sb_label = new StringBuilder();
		// Markers build up in order; for example a flag count of 2, a count of 0 and a priority of
		// 3 give "#[" followed by the formatted priority and the closing text.
		if (StringTable.flagCountOf(this) > 0) ConfigStrings.appendChar(sb_label, '#');
		if (MiscHelpers.countOf(this) > 0) ConfigStrings.appendChar(sb_label, '!');
		// 'v' marks differing offsets, but only outside debug mode.
		if (!StringTable3.isDebug() && Helpers.offsetXOf(this) != ExtHelpers.offsetYOf(this)) ConfigStrings.appendChar(sb_label, 'v');
		if (ProbeUtils.getPriority(this) > 1) {
			ConfigStrings.appendChar(sb_label, '[');
			StringBuilderUtil.append(sb_label, ActionModeTypedStarter.formatPriority(ProbeUtils.getPriority(this)));
			StringBuilderUtil.append(sb_label, MessageStrings.closeText());
		}
		ConfigFlags.append(spans, ConfigStrings.colored(StatusMessages.asString(sb_label), JseStrings.labelColor()));
		// The display name and its description form the middle span, in their own colour.
		ConfigFlags.append(spans, ConfigStrings.colored(StatusMessages.asString(StringBuilderUtil.append(new StringBuilder(Values.valueOf(LookupStrings.displayNameOf(this))), describeOf(this))), SearchRequestDispatcher.nameColor()));
		StringBuilder sb_size = new StringBuilder();
		// Size text starts with the checked text when checked, and is empty when the count is
		// zero.
		if (ProbeUtils.isChecked(this)) {
			StringBuilderUtil.append(sb_size, StringTable.checkedText());
		}
		if (SearchEventDispatcher.countOf(this) != 0) {
			StringBuilderUtil.append(sb_size, LookupStrings.sizePrefix());
			// The count is scaled by 1024 using long arithmetic; for example a count of 2048
			// passes 2097152 to `formatSize`.
			StringBuilderUtil.append(sb_size, Strings.formatSize(MiscUtils.getContext(), 1024L * SearchEventDispatcher.countOf(this)));
			ConfigStrings.appendChar(sb_size, ']');
		}
		ConfigFlags.append(spans, ConfigStrings.colored(StatusMessages.asString(sb_size), CompatHelper.sizeColor()));
		return ScriptHelper.toText(spans);
	}
	
	@Override
	public int compareTo(Object obj) {
		LogRecord other = (LogRecord) obj;
		// The cast throws `ClassCastException` for any argument that is not a `LogRecord`.
		return LookupStrings.compare(this, other);
	}
	
	public String dump() {
		// Builds a one-line debug dump of label/value pairs in a fixed order, closed by ']'.
		return StatusMessages.asString(ConfigStrings.appendChar(LibStrings2.appendInt(StringBuilderUtil.append(LibStrings2.appendInt(StringBuilderUtil.append(LibStrings2.appendInt(StringBuilderUtil.append(FixHelpers.appendBoolean(StringBuilderUtil.append(LibStrings2.appendInt(StringBuilderUtil.append(FixHelpers.appendBoolean(StringBuilderUtil.append(BuilderHelpers.appendLong(StringBuilderUtil.append(FixHelpers.appendBoolean(StringBuilderUtil.append(FixHelpers.appendBoolean(StringBuilderUtil.append(LibStrings2.appendInt(StringBuilderUtil.append(LibStrings2.appendInt(StringBuilderUtil.append(AccessibilityEventDispatcher.appendObject(StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(StringBuilderUtil.append(new StringBuilder(LibStrings2.dumpPrefix()),
				SearchRequestDispatcher.processNameOf(this)), JseStrings.displayNameLabel()), LookupStrings.displayNameOf(this)),
				Messages.packageLabel()), StringTable2.appPackageOf(this)), JseStrings.iconLabel()),
				MiscUtils.getCachedIcon(this)), StringTable.priorityLabel()),
				ProbeUtils.getPriority(this)), LibStrings2.offsetXLabel()),
				Helpers.offsetXOf(this)), SystemUtils.enabledLabel()), JseStrings.isEnabledOf(this)),
				ScriptHelper.checkedOfLabel()), LookupStrings.isCheckedOf(this)), BootstrapUtils.sortValueLabel()),
				FixHelpers.sortValueOf(this)), ScriptStrings.hiddenLabel()),
				ProbeHelpers.isHidden(this)), JseReflectHelpers.rankLabel()), Values.priorityOf(this)),
				AccessibilityEventDispatcher.checkedLabel()), ProbeUtils.isChecked(this)),
				KeyEventDispatcher.sizeLabel()), SearchEventDispatcher.countOf(this)),
				LibStrings.flagCountLabel()), StringTable.flagCountOf(this)), StatusMessages.countLabel()),
				MiscHelpers.countOf(this)), ']'));
	}
	
	public int findIndex() {
		// Uses the entry's priority as the key into the shared index map.
		int i = StringBuilderUtil.indexOfKey(lookupIndexMap(), ProbeUtils.getPriority(this));
		// A non-negative position is converted into the stored value; a negative lookup result is
		// returned unchanged.
		if (i >= 0) i = StringTable.valueAt(lookupIndexMap(), i);
		return i;
	}
	
	public int indexOfLast() {
		// Looks up the same priority key in the map to find its last index.
		return ConditionalStrings.lastIndexOf(lookupIndexMap(), ProbeUtils.getPriority(this));
	}
	
	@Override
	public String toString() {
		return JseReflectHelpers.toStringOf(LookupStrings.describeOf(this));
	}
}
