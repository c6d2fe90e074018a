/*
 * Holds one typed value at an offset, as a raw 64-bit value plus a format whose low seven bits
 * select a data type (1, 2, 4, 8, 16, 32, 64, or the catch-all 127), and provides the static
 * tables and routines that label, size, parse and print such values. Instance methods read offset,
 * value and format through helper accessors and pass them to the shared static formatting and
 * parsing code. A static initializer builds the type option lists that later getters hand out,
 * each behind a separate gate call that yields null or zero when it fails. For type 8 the value is
 * XORed with the offset when parsed or stored and again before it is shown.
 */
package android.ext;

import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptStrings;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.app.ScriptTexts;
import android.app.StringProvider;
import android.helper.StringTable;
import android.helper.ConfigStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.ProbeHelpers;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.BootstrapUtils;
import android.codec.MiscUtils;
import android.fix.NumberFormatUtils;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;
import android.fix.EntryList;
import android.lang.SearchRequestDispatcher;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;
import android.lang.LookupUtils;
import android.util.SparseIntArray;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.ResourceIds;
import com.fennovan.app.ResourceStrings;

import lasm.ActionModeFlags;
import lasm.BitFormatter;
import lasm.SearchEventDispatcher;
import lasm.ActionModeTypedStarter;

import luaj.BitOps;
import luaj.StringFormatter;
import luaj.support.Texts;
import luaj.support.ToolHelpers;
import luaj.support.LuaStrings;
import luaj.support.DefaultTexts;
import luaj.lib.LibStrings;
import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.Messages;
import luaj.lib.LibStrings3;
import luaj.lib.ArrayHelpers;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LuaScriptUtils;

/**
 * Equality and hashing use only the offset and the low seven format bits, so two fields that
 * differ only in value or in higher format bits are treated as the same entry in hash-based
 * collections.
 */
public class BitField {
    /**
     * Entry n has the low n bytes set: masks[2] is 0xffff, masks[4] is 0xffffffff, and masks[8] is
     * -1 (all 64 bits); masks[0] is zero.
     */
    public static final long[] masks = {0, 0xff, 0xffff, 0xffffff, 0xffffffffL, 0xffffffffffL, 0xffffffffffffL, 0xffffffffffffffL, -1};
    /**
     * Address the value belongs to; for type 8 it is also the XOR key applied to the value.
     */
    public long offset;
    /**
     * Raw bits of the value, held in a long whatever the type; float and double types are read
     * back through the float and double text helpers rather than as integers.
     */
    public long value;
    /**
     * Low seven bits are the type code used by every width, alignment and label lookup; equals and
     * hashCode ignore the bits above them.
     */
    public int format;
    
    /**
     * Leaves offset, value and format at zero for subclasses to fill in.
     */
    protected BitField() {
    }

    public BitField(long offset, long value, int format) {
        this.offset = offset;
        this.value = value;
        this.format = format;
    }

    /**
     * Builds a new instance through the copy constructor, so the copy is independent of later
     * changes to this field's offset, value or format.
     */
    public BitField copy() {
        return new BitField(this);
    }

    
    /**
     * Copies through the shared accessors rather than reading the other instance's fields
     * directly.
     */
    public BitField(BitField other) {
        this(OffsetAccess.offsetOf(other), StringTable.getValue(other), PlatformStrings.getFormat(other));
    }
    
    /**
     * Parses with this field's offset and format, so a type-8 field gets the offset XOR applied by
     * the parser before the result is stored.
     */
    public void setValueFromString(String string) {
        value = Messages.parseValue(OffsetAccess.offsetOf(this), string, PlatformStrings.getFormat(this));
    }
    
    public int getSize() {
        return Helpers.typeWidth(PlatformStrings.getFormat(this));
    }
    
    public int getAlignBytes() {
        return StringTable3.alignBytesOf(PlatformStrings.getFormat(this));
    }
    
    /**
     * Formats 0x84 and 0x04 compare equal here, because only bits 0 to 6 of the format are
     * compared, which matches hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof BitField))
            return false;
        BitField other = (BitField) obj;
        // Offsets are compared first; matching offsets still need matching type bits.
        if (OffsetAccess.offsetOf(this) != OffsetAccess.offsetOf(other))
            return false;
        // The XOR is non-zero in the low seven bits exactly when the two type codes differ.
        if (((PlatformStrings.getFormat(this) ^ PlatformStrings.getFormat(other)) & 0x7f) != 0)
            return false;
        return true;
    }
    
    public long getMaskedOffset() {
        return ActionModeTypedStarter.typedMask(OffsetAccess.offsetOf(this), PlatformStrings.getFormat(this));
    }
    
    public String getOffsetText() {
        return DefaultTexts.formatSize(OffsetAccess.offsetOf(this), PlatformStrings.getFormat(this));
    }
    
    public String getValueText() {
        return ToolHelpers.describeType(OffsetAccess.offsetOf(this), StringTable.getValue(this), PlatformStrings.getFormat(this));
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Folds the 64-bit offset into an int by XORing its high and low halves, as Long.hashCode
        // does.
        result = prime * result + (int) (OffsetAccess.offsetOf(this) ^ (OffsetAccess.offsetOf(this) >>> 32));
        // Masks the format to the same seven bits equals compares, keeping equal objects at equal
        // hashes.
        result = prime * result + (PlatformStrings.getFormat(this) & 0x7f);
        return result;
    }
    
    public String getFullText() {
        return LibStrings.formatFull(OffsetAccess.offsetOf(this), StringTable.getValue(this), PlatformStrings.getFormat(this));
    }
    
    /**
     * Byte-reversed rendering via formatTrimmed; null when the format gate fails.
     */
    public String getReversedText() {
        return formatIfAvailable(OffsetAccess.offsetOf(this), StringTable.getValue(this), PlatformStrings.getFormat(this), true);
    }
    
    /**
     * Same rendering without the byte reversal; also null when the gate fails.
     */
    public String getPlainText() {
        return formatIfAvailable(OffsetAccess.offsetOf(this), StringTable.getValue(this), PlatformStrings.getFormat(this), false);
    }
    
    public CharSequence formatLabel() {
        return Texts.formatLabelOf(PlatformStrings.getFormat(this));
    }
    
    public int getKey() {
        return PanelViewFactory.keyFor(PlatformStrings.getFormat(this));
    }

    /**
     * The old size is forwarded with the event; nothing is queued if there is no shell or the
     * event gate is closed.
     */
    public void notifyChanged(int oldSize) {
        BitField bf = this;
        // Looks up the shell from the default service, which yields null when the state flag is
        // not negative.
        ShellSession shell = shellOrNull(Helpers.defaultKey());
        enqueueEventOn(shell, bf, oldSize);
    }
    
    public CharSequence typeLabel() {
        return ScriptUtils.typeLabelOf(PlatformStrings.getFormat(this));
    }
    
    public int getResId() {
        return DeviceProbe.resIdFor(PlatformStrings.getFormat(this));
    }
    
    /**
     * Passes zero as the old size, unlike the overload that takes an explicit size.
     */
    public void notifyChanged() {
        LibStrings.notifyChanged(this, 0);
    }
    
    /**
     * Tests the low bits against the alignment mask, e.g. alignment 4 and offset 0x1006 give 6 & 3
     * = 2, so the field is not aligned; an alignment of 1 accepts every offset.
     */
    public boolean isAligned() {
        return (OffsetAccess.offsetOf(this) & (StringTable3.alignBytes(this) - 1)) == 0;
    }
    
    @Override
    public String toString() {
        // Builds a text with the class name, a separator, the offset text, the bit name, a flags
        // label and the numeric format, closed by a parenthesis.
        return StatusMessages.toStatus(ConfigStrings.appendSuffix(LibStrings2.appendInt(Texts.append(
                NumberFormatUtils.appendValue(ConfigStrings.appendSuffix(Texts.append(Texts.append(
                new StringBuilder(ResourceStrings.getStatus(StringProvider.classNameOf(this))),
                MiscUtils.getSeparator()), BootstrapUtils.offsetText(this)), ' '), ScriptUtils.nameOfBits(this)),
                BitOps.flagsLabel()), PlatformStrings.getFormat(this)), ')'));
    }

        /**
         * Adds the same flag key to two lists: the formatted entry (label plus minimum and
         * maximum) to the option list and the bare label to the detail list, both coloured with
         * the type's resource id.
         */
        private static void addEntry(EntryList list, EntryList details, int flags, String mask, int labelRes, Object
                min, Object max)
        {
            final String label = AppRuntimeUtils.getString(labelRes);
            final int resId = DeviceProbe.resIdFor(flags);
            final Object[] args = {label, min, max};
            final String entry = LibStrings2.formatWith(mask, args);
            KeyEventDispatcher.put(list, flags, ConfigStrings.colorize(entry, resId));
            KeyEventDispatcher.put(details, flags, ConfigStrings.colorize(label, resId));
        }

    /**
     * Filled once by the static initializer; updateLocale may append the catch-all 127 entry to
     * both.
     */
    private static EntryList mainOptions = null, mainDetails = null;
    /**
     * Delegates with no counter, so no per-type tally is recorded.
     */
    public static int flagsFor(long value, boolean strict) {
        return SystemUtils.flagsTracked(value, strict, null);
    }
        /**
         * Orders labelled items for display: leading entries with keys of -10 or less, then those
         * listed in sizeFlagsIfAny, are placed from the last slot backwards, and all remaining
         * entries fill the front in their list order.
         */
        public static LabeledItem[] buildEntries(EntryList options, final SparseIntArray counter) {
        final int sz = ScriptHelper.sizeOf(options);
        LabeledItem[] items = new LabeledItem[sz];
        // A single entry is placed directly, with no reordering.
        if (sz == 1) {
            int key = AccessibilityEventDispatcher.keyAt(options, 0);
            items[0] = new LabeledItem(key, (CharSequence) KeyEventDispatcher.valueAt(options, 0),
                counter == null ? 0 : ConditionalStrings.lookupCount(counter, key));
        } else {
            // Marks indices already placed so the size-flag pass and the final pass do not place
            // an entry twice.
            boolean[] added = new boolean[sz];
            int lastIndex = sz-1;
            for (int i = 0; i < sz; ++i) {
                int key = AccessibilityEventDispatcher.keyAt(options, i);
                // Only a leading run of keys at or below -10 is taken; the first larger key ends
                // the run.
                if (key > -10) break;
                items[lastIndex--] = new LabeledItem(key, (CharSequence) KeyEventDispatcher.valueAt(options, i),
                    counter == null ? 0 : ConditionalStrings.lookupCount(counter, key));
                added[i] = true;
            }
            // Each match is placed one slot further forward, so the size flags end up in reverse
            // of the sizeFlags order, e.g. keys 1, 4 and 32 end as 4, 1, 32.
            for (int key : sizeFlagsIfAny()) {
                int index = DefaultTexts.indexOfKey(options, key);
                // A negative index means the key is absent from the options; already-placed
                // indices are skipped.
                if (index >= 0 && !added[index]) {
                    items[lastIndex--] = new LabeledItem(key, (CharSequence) KeyEventDispatcher.valueAt(options, index),
                        counter == null ? 0 : ConditionalStrings.lookupCount(counter, key));
                    added[index] = true;
                }
            }
            // The front fill and the backward fill meet exactly, since each of the sz entries is
            // placed once.
            int cur = 0;
            for (int i = 0; i < sz; ++i) {
                if (added[i]) continue;
                int key = AccessibilityEventDispatcher.keyAt(options, i);
                items[cur++] = new LabeledItem(key, (CharSequence) KeyEventDispatcher.valueAt(options, i),
                    counter == null ? 0 : ConditionalStrings.lookupCount(counter, key));
            }
        }
        return items;
    }
    
    public static String formatValue(long value, long address, int format) {
        return SystemUtils.formatResult(LibStrings.formatFull(value, address, format));
    }

    /**
     * Returns the type-specific text when one exists, otherwise the generic value text for the
     * masked type.
     */
    public static String valueToString(long offset, long value, int format) {
        String text = null;
        int type = format & 0x7f;
        switch (type) {
            // Removes the offset XOR before the value is printed as an integer.
            case 8:
                value ^= offset;
                break;
            // Types 16 and 64 (also 80) get float and double renderings of the raw bits.
            case 16:
                text = SearchRequestDispatcher.floatText(value);
                break;
            case 64:
            case 80:
                text = NumberFormatUtils.doubleText(value);
                break;
            default:
                break;
        }
        return text == null ? Texts.valueText(value, type) : text;
    }

    /**
     * Renders a value, optionally byte-reversed to the type's width; type 8 is XORed with the
     * offset first.
     */
    private static String formatTrimmed(long offset, long value, int format, boolean trimExtra) {
        int type = format & 0x7f;
        if (type == 8) {
            value ^= offset;
        }
        if (trimExtra) {
            int len = Helpers.typeWidth(type);
            // Shifts right by 64 minus eight times the width, keeping the top len bytes of the
            // swapped value, e.g. width 2 shifts by 48.
            value = ConfigFlags.swapBytes(value) >> (64 - (len * 8));
            // The shift is signed, so the mask clears sign-extended bits; width 8 is skipped
            // because 1L << 64 is 1 in Java and would give a zero mask.
            if (len != 8) value &= (1L << (len * 8)) - 1;
        }
        return BitFormatter.format(value, type, true);
    }
    
    /**
     * Returns the value unchanged for every flag value.
     */
    public static long maskOptions(long value, int flags) {
        return value;
    }
    static {
        // Label pairs hold the minimum and maximum texts; types 4 and 8 share pair 4/5, and types
        // 16 and 64 use the float and double limits instead.
        Object[] labels = StringTable2.getLabelPairs();
        final EntryList list = new EntryList();
        final EntryList details = new EntryList();
        // Each call adds to both lists only when the enabled check is positive, so the lists can
        // end up empty.
        addEntryIfEnabled(list, details, 1, ConditionalHelpers.getKeyOne(), 2131165191, labels[0], labels[1]);
        addEntryIfEnabled(list, details, 2, MiscUtils.getKeyThree(), 2131165192, labels[2], labels[3]);
        addEntryIfEnabled(list, details, 4, StringTable3.getKeySix(), 2131165193, labels[4], labels[5]);
        addEntryIfEnabled(list, details, 8, MiscUtils.getKeyFour(), 2131165194, labels[4], labels[5]);
        addEntryIfEnabled(list, details, 16, BootstrapUtils.getKeySeven(), 2131165195, ConditionalHelpers.toFloatString(-Float.MAX_VALUE), ConditionalHelpers.toFloatString(Float.MAX_VALUE));
        addEntryIfEnabled(list, details, 32, ConditionalHelpers.getKeyTwo(), 2131165196, labels[6], labels[7]);
        addEntryIfEnabled(list, details, 64, Messages.getKey64(), 2131165197, Helpers.boxDouble(-Double.MAX_VALUE), Helpers.boxDouble(Double.MAX_VALUE));
        // Stored only after all entries are added, so readers never see a half-built list.
        mainDetails = details;
        mainOptions = list;
        SearchRequestDispatcher.prepare();
        
        // Builds the size list with four flag keys, and the alignment list below with two of them.
        EntryList e = new EntryList();
        KeyEventDispatcher.put(e, 536870912, LuaScriptUtils.getFlagA());
        KeyEventDispatcher.put(e, 67108864, ProbeHelpers.getFlagB());
        KeyEventDispatcher.put(e, 134217728, ConditionalStrings.getFlagC());
        KeyEventDispatcher.put(e, 268435456, MiscUtils.getKeyFive());
        sizeOptions = e;
        EntryList options = new EntryList();
        KeyEventDispatcher.put(options, 536870912, LuaScriptUtils.getFlagA());
        KeyEventDispatcher.put(options, 268435456, MiscUtils.getKeyFive());
        alignOptions = options;
        // Registration comes last, after every static list is assigned.
        SearchEventDispatcher.registerClass(BitField.class);
    }
    /**
     * Parses without applying the type-8 offset XOR, and with zero as the base address passed to
     * the resolver.
     */
    public static long parseValueFrom(StateHolder preloaded, String value, int flags) {
        final int mode = flags & 0x7f;
        final StateHolder valueState = ProbeUtils.resolveState(preloaded, value, mode, 2131165391, 0L);
        long v = luaj.lib.jse.JseHelpers.toLong(valueState);
        return v;
    }

    /**
     * Parses text for the given type; for type 8 the result is XORed with the address, matching
     * the XOR that valueToString removes.
     */
    public static long parseValue(long address, String value, int flags) {
        final int mode = flags & 0x7f;
        final StateHolder valueState = ProbeUtils.resolveState(null, value, mode, 2131165391, address);
        long v = luaj.lib.jse.JseHelpers.toLong(valueState);
        if (mode == 8) v ^= address;
        return v;
    }

    /**
     * Parses the text strictly; on failure it logs a message holding the text, the radix and the
     * error text, then rethrows.
     */
    public static StateHolder parseStrict(final StateHolder address, String value, int radix, int errorMessage, long
        v) {
        try {
            return ConditionalStrings.parseStrictState(address, value, radix, true, v);
        } catch (NumberFormatException e) {
            String hexMask = AppRuntimeUtils.getString(errorMessage);
            String description = StatusMessages.toStatus(ConfigStrings.appendSuffix(Texts.append(Texts.append(
                    LibStrings2.appendInt(Texts.append(Texts.append(new StringBuilder(LuaScriptUtils.emptyToken()), value),
                    ScriptHelper.getSuffix()), radix), BitOps.messageSeparator()), hexMask), '\''));
            SearchRequestDispatcher.logError(description, e);
            // Exceptions of these two types are rethrown unchanged; any other
            // NumberFormatException is replaced by one whose message starts with the error text,
            // with the original kept as its cause.
            if (e instanceof ErrorMessageException | e instanceof AssemblyException)
                throw e;
            NumberFormatException n = new NumberFormatException(StatusMessages.toStatus(Texts.append(Texts.append(new StringBuilder(ResourceStrings.getStatus(hexMask)), MiscUtils.getSeparator()), LookupUtils.errorText(e))));
            Helpers.initCause(n, e);
            throw n;
        }
    }

    /**
     * Starts from the list for the type and always drops the 127 entry; a value not divisible by 4
     * loses keys 32, 64, 4, 8 and 16, and an odd value also loses 2, e.g. 2 keeps only 1 and 2,
     * and 3 keeps only 1.
     */
    public static EntryList maskOptionsFor(int type, final long forValue) {
        final EntryList options = ScriptStrings.createList(type);
        StringFormatter.remove(options, 127);
        if ((forValue & 3) != 0) {
            StringFormatter.remove(options, 32);
            StringFormatter.remove(options, 64);
        }
        if ((forValue & 3) != 0) {
            StringFormatter.remove(options, 4);
            StringFormatter.remove(options, 8);
            StringFormatter.remove(options, 16);
        }
        if ((forValue & 1) != 0) {
            StringFormatter.remove(options, 2);
        }
        return options;
    }
    /**
     * Keeps each main option whose key bits all lie within type, e.g. type 6 keeps keys 2 and 4
     * but not 1.
     */
    public static EntryList optionsFor(int type, boolean skipCurrent) {
        final EntryList options = new EntryList();
        final int len = ScriptHelper.sizeOf(mainOptionsOrNull());
        for (int i = 0; i < len; ++i) {
            final int key = AccessibilityEventDispatcher.keyAt(mainOptionsOrNull(), i);
            if ((type & key) == key) {
                KeyEventDispatcher.put(options, key, (CharSequence) KeyEventDispatcher.valueAt(mainOptionsOrNull(), i));
            }
        }
        // When asked and no exact entry for type exists, adds one under key type, labelled with
        // the main list's 127 text.
        if (skipCurrent && LookupUtils.get(options, type) == null)
            KeyEventDispatcher.put(options, type, (CharSequence) LookupUtils.get(mainOptionsOrNull(), 127));
        return options;
    }
    /**
     * Always printed as 8 hex digits of the typed-mask result.
     */
    public static String offsetHex(long value, int address) {
        return ProbeUtils.formatHex(8, ActionModeTypedStarter.typedMask(value, address));
    }

    /**
     * Narrows to the type's width with sign: 1 to byte, 2 to short, 4 and 8 to int; other types
     * pass through.
     */
    public static long truncate(long value, int flags) {
        long result;
        switch (flags & 0x7f) {
            case 1:
                result = (byte) value;
                break;
            case 2:
                result = (short) value;
                break;
            case 4:
            case 8:
                result = (int) value;
                break;
            default:
                result = value;
                break;
        }
        // Logs a warning whenever narrowing changed the value, e.g. type 1 and 300 give 44, and
        // type 4 and 0xFFFFFFFF give -1; the narrowed value is still returned.
        if (value != result) {
            StringConstants.logWarning(StatusMessages.toStatus(ConfigStrings.appendSuffix(Texts.append(
                    ConfigStrings.appendSuffix(MessageStrings.appendLong(Texts.append(Texts.append(
                    ConfigStrings.appendSuffix(MessageStrings.appendLong(Texts.append(Texts.append(Texts.append(
                    LibStrings2.appendInt(new StringBuilder(StringTable2.truncationPrefix()), flags),
                    app.lua.Diagnostics.flagsSeparator()), ScriptHelpers.typeName(flags)), ScriptHelper.castLabel()),
                    value), '['), BitOps.toHex(value)), ResourceIds.resultLabel()), result), '['),
                    BitOps.toHex(result)), ']')));
        }
        return result;
    }

    private static EntryList sizeOptions;

    /**
     * Casts and forwards only when the enabled check is positive; otherwise nothing is added.
     */
    public static void addEntryIfEnabled(Object o, Object maskOptions, int fieldsMask, Object hexMask, int get, Object i, Object i2)
    {
        if (LuaScriptUtils.isEnabled() > 0)
            addEntry((EntryList) o, (EntryList) maskOptions, fieldsMask, (String) hexMask, get, i, i2);
    }

    public static EntryList sizeOptionsOrNull() {
        return LuaStrings.sizeMarker() > 0 ? sizeOptions : null;
    }

    public static EntryList mainOptionsOrNull() {
        return StringTable3.mainOptionsSize() >= 0 ? mainOptions : null;
    }

    /**
     * Built lazily by resIdFor on first use and then reused.
     */
    private static SparseIntArray resIdCache = null;

    /**
     * Replaced when the cache is built; returned when a type has no entry.
     */
    private static int defaultResId = 0xffffff;

    public static SparseIntArray resIdCacheOrNull() {
        return StringFormatter.cacheGate() >= 0 ? resIdCache : null;
    }

    /**
     * Maps the type's key to its resource id; a zero lookup or any thrown error falls back to the
     * default id, and errors are also logged with the type.
     */
    public static int resIdFor(int type) {
        try {
            SparseIntArray cache = resIdCacheOrNull();
            // First call fills seven entries for types 1 to 64 and the default id; later calls
            // reuse the cache while the gate passes.
            if (cache == null) {
                cache = new SparseIntArray(8);
                ScriptStrings.put(cache, 1, ResourceIds.getResId(2131361797));
                ScriptStrings.put(cache, 2, ResourceIds.getResId(2131361798));
                ScriptStrings.put(cache, 4, ResourceIds.getResId(2131361799));
                ScriptStrings.put(cache, 8, ResourceIds.getResId(2131361801));
                ScriptStrings.put(cache, 16, ResourceIds.getResId(2131361802));
                ScriptStrings.put(cache, 32, ResourceIds.getResId(2131361800));
                ScriptStrings.put(cache, 64, ResourceIds.getResId(2131361803));
                resIdCache = cache;
                defaultResId = ResourceIds.getResId(2131361796);
            }
            int result = ConditionalStrings.lookupCount(cache, PanelViewFactory.keyFor(type));
            if (result == 0)
                result = defaultResIdOrZero();
            return result;
        } catch (Throwable t) {
            app.lua.Diagnostics.logThrowable(StatusMessages.toStatus(LibStrings2.appendInt(new StringBuilder(RuntimeValueHelper.getPrefix()), type)), t);
            return defaultResIdOrZero();
        }
    }

    /**
     * Returns the first character of the name of the masked type.
     */
    public static CharSequence typeLetter(int sign) {
        return ScriptTexts.toCharSequence(MiscUtils.substring(JseReflectHelpers.nameOf(TypeCodes.typeFor(sign & 0x7f)), 0, 1));
    }

    /**
     * Keeps recognised codes (0, the single type bits and 127); any other combination, such as 3
     * or 80, becomes 127.
     */
    public static int normalizeType(int sign) {
        switch (sign & 0x7f) {
            case 0:
            case 1:
            case 2:
            case 4:
            case 8:
            case 16:
            case 32:
            case 64:
            case 127:
                return sign & 0x7f;
            default:
                return 127;
        }
    }

    /**
     * Builds a "min to max" text: type 0 or any type with bit 64 uses the double limits, bit 16
     * the float limits, and other types a label pair picked by the option index.
     */
    public static String rangeText(int sign) {
        String theType;
        if (sign == 0 || (sign & 64) != 0)
            theType = LibStrings2.formatWith(AppRuntimeUtils.getString(2131165390), new Object[]{LibStrings2.formatWith(DeviceProbe.getTemplate(), new Object[]{Helpers.boxDouble(-Double.MAX_VALUE)}), LibStrings2.formatWith(DeviceProbe.getTemplate(), new Object[]{Helpers.boxDouble(Double.MAX_VALUE)})});
        else if ((sign & 16) != 0)
            theType = LibStrings2.formatWith(AppRuntimeUtils.getString(2131165390), new Object[]{LibStrings2.formatWith(DeviceProbe.getTemplate(), new Object[]{ConditionalHelpers.toFloatString(-Float.MAX_VALUE)}), LibStrings2.formatWith(DeviceProbe.getTemplate(), new Object[]{ConditionalHelpers.toFloatString(Float.MAX_VALUE)})});
        else {
            Object[] labels = StringTable2.getLabelPairs();
            int index = ArrayHelpers.optionIndex(sign);
            // The pair for index n is labels[2n] and labels[2n+1].
            theType = LibStrings2.formatWith(AppRuntimeUtils.getString(2131165390), new Object[]{LibStrings2.formatWith(BootstrapUtils.getTemplate(), new Object[]{labels[index * 2 + 0]}), LibStrings2.formatWith(BootstrapUtils.getTemplate(), new Object[]{labels[index * 2 + 1]})});
        }
        return theType;
    }

    /**
     * Appends the catch-all 127 entry with double limits to the main and detail lists.
     */
    public static void updateLocale() {
        addEntryIfEnabled(mainOptionsOrNull(), optionsSourceMain(), 127, StatusMessages.toStatus(ConfigStrings.appendSuffix(Texts.append(new StringBuilder(MessageStrings.getPrefix()), AppRuntimeUtils.getString(2131165381)), ')')), 2131165198, Helpers.boxDouble(-Double.MAX_VALUE), Helpers.boxDouble(Double.MAX_VALUE));
    }

    public static int[] sizeFlagsIfAny() {
        return Helpers.getStateIndex() < 0 ? sizeFlags : null;
    }

    /**
     * Gives each type a fixed weight, lowest for 4 (10) and 16 (20); any unlisted code gets 250.
     */
    public static int sortWeight(int type) {
        int weight;
        switch (type) {
            case 1:
                weight = 50;
                break;
            case 2:
                weight = 40;
                break;
            case 4:
                weight = 10;
                break;
            case 8:
                weight = 70;
                break;
            case 16:
                weight = 20;
                break;
            case 32:
                weight = 60;
                break;
            case 64:
                weight = 30;
                break;
            default:
                weight = 250;
                break;
        }
        return weight;
    }

    // Drops the integer sizes whose range cannot hold the value.
    public static int trimFlags(final int flags, long value, boolean negative) {
        int result = flags;
        int remove = 1;
        // Trimming is skipped when flags is exactly 64 or 80; otherwise bit 1 is dropped unless
        // the value fits a byte, bit 2 unless it fits 16 bits, bits 4 and 8 unless it fits 32
        // bits.
        if (flags != 80 && flags != 64) {
            if (negative) {
                // For negative input a 7-bit shift giving -1 means it fits a signed byte, e.g.
                // -100 keeps every flag, while -200 drops bit 1.
                if (value >> 7 == -1) remove = 0;
                if (value >> 15 != -1) remove |= 2;
                if (value >> 31 != -1) remove |= 4 | 8;
            } else {
                // For non-negative input, 300 drops bit 1; 70000 drops bits 1 and 2; 5000000000
                // drops 1, 2, 4 and 8.
                if (value >> 8 == 0) remove = 0;
                if (value >> 16 != 0) remove |= 2;
                if (value >> 32 != 0) remove |= 4 | 8;
            }
            result &= ~remove;
        }
        return result;
    }

    /**
     * Derives candidate types from a value's alignment: with signed set it returns only the widest
     * type the alignment allows, otherwise the union of all fitting types, counting each in the
     * counter when given.
     */
    public static int flagsTracked(long value, boolean signed, SparseIntArray counter) {
        int result = 0;
        // A multiple of 4 adds 32 and 64, e.g. 8 gives 127 unsigned and 32 signed.
        if ((value & 3) == 0) {
            if (signed) return 32;
            result |= 32 | 64;
            if (counter != null) {
                ArrayHelpers.putCount(counter, 32, ConditionalStrings.lookupCount(counter, 32) + 1);
                ArrayHelpers.putCount(counter, 64, ConditionalStrings.lookupCount(counter, 64) + 1);
            }
        }
        // This repeats the same divisible-by-4 test, adding 4, 8 and 16.
        if ((value & 3) == 0) {
            if (signed) return 4;
            result |= 4 | 8 | 16;
            if (counter != null) {
                ArrayHelpers.putCount(counter, 4, ConditionalStrings.lookupCount(counter, 4) + 1);
                ArrayHelpers.putCount(counter, 8, ConditionalStrings.lookupCount(counter, 8) + 1);
                ArrayHelpers.putCount(counter, 16, ConditionalStrings.lookupCount(counter, 16) + 1);
            }
        }
        // An even value adds 2, e.g. 6 gives 2 | 1 = 3 unsigned and 2 signed.
        if ((value & 1) == 0) {
            if (signed) return 2;
            result |= 2;
            if (counter != null) {
                ArrayHelpers.putCount(counter, 2, ConditionalStrings.lookupCount(counter, 2) + 1);
            }
        }
        // Type 1 fits any value, so every unsigned result includes it; 5 gives just 1.
        result |= 1;
        if (counter != null) {
            ArrayHelpers.putCount(counter, 1, ConditionalStrings.lookupCount(counter, 1) + 1);
        }
        return result;
    }
    /**
     * Sets the order buildEntries uses to place size entries at the tail.
     */
    private static final int[] sizeFlags = {8, 32, 1, 2, 64, 16, 4};

    public static EntryList getSizeOptions() {
        return sizeOptionsOrNull();
    }

    public static EntryList getOptions(int type) {
        return LuaScriptUtils.buildOptions(type, false);
    }

    public static EntryList getAlignOptions() {
        return alignOptionsOrNull();
    }

    /**
     * Always passes zero as the value, so none of the alignment-based removals apply.
     */
    public static EntryList getMaskOptions(int flags) {
        return Strings.maskOptionsFor(flags, 0L);
    }

    private static EntryList alignOptions;
    /**
     * Byte width of the type: 8 when bit 32 or 64 is set, 4 for 4, 8 or 16, then 2, then 1; type 0
     * yields 8.
     */
    public static int typeOf(final int flags) {
        int width = 8;
        final int type = flags & 0x7f;
        if ((type & 0x60) == 0) {
            if ((type & 0x1c) != 0) width = 4;
            else if ((type & 2) != 0) width = 2;
            else if ((type & 1) != 0) width = 1;
        }
        return width;
    }

    /**
     * Alignment in bytes: the same tests as the width, but capped at 4, so 8-byte types and type 0
     * align to 4.
     */
    public static int alignBytesOf(final int flags) {
        int width = 4;
        final int type = flags & 0x7f;
        if ((type & 0x60) == 0 && (type & 0x1c) == 0) {
            if ((type & 2) != 0) width = 2;
            else if ((type & 1) != 0) width = 1;
        }
        return width;
    }

    /**
     * Returns null instead of formatting when the format gate is negative.
     */
    public static String formatIfAvailable(long offset, long value, int format, boolean trimExtra) {
        return StringTable2.formatGuard() >= 0 ? formatTrimmed(offset, value, format, trimExtra) : null;
    }

    public static String reversedText(long offset, long value, int format) {
        return formatIfAvailable(offset, value, format, true);
    }

    public static String plainText(long offset, long value, int format) {
        return formatIfAvailable(offset, value, format, false);
    }

    /**
     * Zero stands in for the default id when the gate is negative.
     */
    public static int defaultResIdOrZero() {
        return Texts.defaultGate() >= 0 ? defaultResId : 0;
    }

    /**
     * Reads the long step only when the gate is zero or less; otherwise the step is zero, so
     * resolveField adds nothing.
     */
    public static long readLong(Object item) {
        return NumberFormatUtils.longGate() <= 0 ? ((FieldValue) item).longStep : 0L;
    }


    /**
     * Looks up the detail label for the format's key, falling back to the default label when
     * absent.
     */
    public static CharSequence detailLabel(int format) {
        CharSequence description = (CharSequence) LookupUtils.get(optionsSourceMain(), PanelViewFactory.keyFor(format));
        return description == null ? DefaultTexts.getDefaultLabel() : description;
    }

    public static CharSequence optionLabel(int format) {
        CharSequence description = (CharSequence) LookupUtils.get(mainOptionsOrNull(), PanelViewFactory.keyFor(format));
        return description == null ? DefaultTexts.getDefaultLabel() : description;
    }

    /**
     * Log2 of the byte width: 3, 2, 1 or 0; type 0 yields 3.
     */
    public static int alignmentOf(final int flags) {
        int width = 3;
        final int type = flags & 0x7f;
        if ((type & 0x60) == 0) {
            if ((type & 0x1c) != 0) width = 2;
            else if ((type & 2) != 0) width = 1;
            else if ((type & 1) != 0) width = 0;
        }
        return width;
    }
    public static EntryList alignOptionsOrNull() {
        return luaj.lib.jse.JseHelpers.alignGate() >= 0 ? alignOptions : null;
    }
    
    public static EntryList optionsSourceMain() {
        return Strings.mainSize() > 0 ? mainDetails : null;
    }

    /**
     * The step reads as 0.0 when the flag is not negative.
     */
    public static double readDouble(Object item) {
        return Messages.stateFlag() < 0 ? ((FieldValue) item).doubleStep : 0.0d;
    }

    public static float readFloat(Object item) {
        return LibStrings3.floatGate() >= 0 ? ((FieldValue) item).floatStep : 0.0f;
    }

    /**
     * Queues the size event only when the gate is positive; both arguments are cast to their
     * concrete types.
     */
    public static void enqueueEventOn(Object shell, Object item, int size) {
        if (ResourceStrings.eventGate() > 0) {
            ((ShellSession) shell).enqueueEvent((BitField) item, size);
        }
    }

    public static ShellSession shellOrNull(Object service) {
        return Messages.stateFlag() < 0 ? ((MainService) service).shell : null;
    }

    /**
     * Sets this field's value to a parsed base plus index times a step, returning the step holder
     * so callers can reuse it for later indices.
     */
    public FieldValue resolveField(FieldValue field, final StateHolder address, String value, final long mask, String
        sign, int index)
    {
        StateHolder maskState = address;
        // A null address means the value text is parsed here, with mask as the base address.
        if (address == null) {
            maskState = ProbeUtils.resolveState(null, value, PlatformStrings.getFormat(this), 2131165391, mask);
        }
        long v = luaj.lib.jse.JseHelpers.toLong(maskState);
        if (index != 0) {
            // The step text is parsed once into float, double and long forms; a reused holder
            // skips this.
            if (field == null) {
                final StateHolder indexState = ProbeUtils.resolveState(null, sign, PlatformStrings.getFormat
                    (this), 2131165392, 0L);
                field = new FieldValue();
                field.floatStep = StringFormatter.toFloat((int) luaj.lib.jse.JseHelpers.toLong(indexState));
                field.doubleStep = ScriptHelpers.asIndex(luaj.lib.jse.JseHelpers.toLong(indexState));
                field.longStep = luaj.lib.jse.JseHelpers.toLong(indexState);
            }
            // Float and double states step in their own arithmetic, e.g. base 1.5, step 0.5, index
            // 2 gives 2.5; other states add integers, e.g. 100 + 4 × 3 = 112.
            if (SearchRequestDispatcher.stateType(maskState) == 16) {
                v = OffsetAccess.floatToBits(StringFormatter.toFloat((int) v) + readFloat(field) * index);
            } else if (SearchRequestDispatcher.stateType(maskState) == 64) {
                v = ActionModeFlags.toLongOffset(ScriptHelpers.asIndex(v) + readDouble(field) * index);
            } else {
                v = readLong(field) * index + v;
            }
        }
        // Type-8 fields store the result XORed with the offset, the same rule parseValue applies.
        this.value = PlatformStrings.getFormat(this) == 8 ? v ^ OffsetAccess.offsetOf(this) : v;
        return field;
    }
}
