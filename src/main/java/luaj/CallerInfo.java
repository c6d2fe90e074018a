/*
 * Builds a Lua error that records a call depth, a tag and the name of a caller, and turns them
 * into its message. The first constructor fills the name through resolveCaller, which scans the
 * current stack trace when no name is given, and then builds the message through describeCaller.
 * The copy constructor takes its values from another instance through getters, with the depth
 * lowered by one. All message text is pieced together from decoded parts of one shared array, with
 * the depth, name and tag appended between them.
 */
package luaj;

import JaldeRel.ResourceStrings;
import JaldeRel.ConditionalStrings;
import JaldeRel.DeviceProbe;

import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;
import android.scripting.EnvProbe;

import android.app.ScriptStrings;

import android.helper.StringTable;
import android.helper.MessageStrings;
import android.helper.ProbeUtils;
import android.helper.AppRuntimeUtils;
import android.helper.StringTable2;
import android.helper.StringTable3;
import android.helper.StatusMessages;

import android.codec.CompatHelper;
import android.codec.RuntimeValueHelper;
import android.codec.Strings;
import android.codec.MiscUtils;

import android.ext.ConstantStrings;

import android.fix.FixNames;
import android.fix.AccessibilityEventDispatcher;
import android.fix.ConfigFlags;

import android.lang.SearchRequestDispatcher;
import android.lang.PanelViewFactory;

import com.fennovan.app.ScriptUtils;
import com.fennovan.app.Helpers;
import com.fennovan.app.NameFormat;
import com.fennovan.app.ResourceText;

import luaj.support.StringBuilderUtil;
import luaj.support.SupportKeys;

import luaj.lib.LibStrings2;
import luaj.lib.StringConstants;
import luaj.lib.LibNames;
import luaj.lib.PlatformStrings;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LookupStrings;

public class CallerInfo extends LuaError {

    /**
     * Every decode call in this class receives this same array, so the pieces it yields differ
     * only in the three int keys passed with it.
     */
    private static final short[] ENCODED = {
        2504, 2545, 2533, 2503, 2536, 2539, 2551, 2545, 2550, 2529, 1105, 1140, 1151, 1081, 1357, 1359,
        1346, 1346, 1351, 1344, 1353, 1294, 1347, 1355, 1370, 1350, 1345, 1354, 1294, 1345, 1344, 1294,
        1356, 1359, 1354, 1294, 1373, 1355, 1346, 1352, 2978, 2977, 2980, 3040, 2977, 2994, 2983, 2997,
        2989, 2981, 2990, 2996, 3040, 3043, 494, 500, 2246, 2244, 2249, 2249, 2252, 2251, 2242, 2181,
        2178, 2725, 2722, 2797, 2796, 2722, 2784, 2787, 2790, 2722, 2801, 2791, 2798, 2788, 798, 790,
        2647, 2870, 2869, 2864, 2932, 2869, 2854, 2867, 2849, 2873, 2865, 2874, 2848, 2932, 2935, 751,
        699, 672, 751, 744, 1745
    };

    public final int depth;
    public final String tag;
    public final String callerName;

    public CallerInfo(int depth, String name, String tag) {
        // Passes no message up front; the message is assigned at the end, once the fields it is
        // built from exist.
        super((String) null);
        this.depth = depth;
        this.tag = tag;
        // Assigned after depth and tag; resolveCaller returns null when PanelViewFactory.getKey()
        // is not positive, which sends describe into its no-name branch.
        this.callerName = resolveCaller(this, name);
        // Must run last, because describe passes this object to the depth, name and tag getters
        // and would otherwise read unset fields.
        this.message = describeCaller(this);
    }

    CallerInfo(CallerInfo other) {
        // Hands other to the superclass constructor, so the new error is tied to the one it
        // copies.
        super(null, other);
        // One level less than other's depth, so an error at depth 3 rebuilds as depth 2.
        this.depth = ResourceStrings.getDepth(other) - 1;
        this.tag = ConfigFlags.getTag(other);
        this.callerName = FixNames.getCallerName(other);
        this.message = describeCaller(this);
    }

    // Without a given name, takes the caller's name from the stack trace.
    private String findCaller(String name) {
        // An explicit name wins and the stack trace is never inspected.
        if (name != null) {
            return name;
        }
        StackTraceElement[] trace = JseReflectHelpers.getStackTrace(this);
        if (trace != null) {
            int length = trace.length;
            // Starts at index 1, skipping the first frame, so a three-element trace checks only
            // frames 1 and 2.
            for (int i = 1; i < length; i++) {
                String className = PlatformStrings.getClassName(trace[i]);
                if (className != null) {
                    short[] encoded = getEncodedArray();
                    int decodeKey = 0x1AAE83 ^ KeyDecoder.decodeKey(StringTable2.getSeed());
                    boolean matches = ProbeUtils.matches(className, ResourceStrings.decodeText(encoded, KeyDecoder.decodeKey(ConditionalHelpers.getKey())
                        ^ 0x1AC9C1, KeyDecoder.decodeKey(ConditionalStrings.getKey1())
                        ^ 0x1AB600, decodeKey));
                    // A frame matching the first decoded string stops the scan and returns name,
                    // which is null on this path.
                    if (matches) {
                        return name;
                    }
                    short[] encoded2 = getEncodedArray();
                    int decodeKey2 = 0x1AB6FD ^ KeyDecoder.decodeKey(ConditionalStrings.getKey2());
                    boolean contains = TextMatcher.contains(className, StringBuilderUtil.decodeChars(encoded2, KeyDecoder.decodeKey(ResourceText.getKey())
                        ^ 0x1ABDA7, KeyDecoder.decodeKey(ScriptUtils.getKey2())
                        ^ 0x1AB26E, decodeKey2));
                    // A class name containing the second decoded string yields a name derived from
                    // that class name, and the scan stops.
                    if (contains) {
                        return NameFormat.getMessage(className);
                    }
                }
            }
        }
        // Reached with a null trace, an empty trace or no matching frame, and it yields null.
        return name;
    }

    // Builds the message from the depth, the caller name and the tag.
    private String describe() {
        String result;
        // Chooses between two layouts: without a caller name, only the depth and tag are shown;
        // with one, the name is placed between decoded pieces.
        if (FixNames.getCallerName(this) == null) {
            String text;
            // Depth 0 uses a single fixed decoded piece, while any other depth is written between
            // a decoded prefix and suffix.
            if (ResourceStrings.getDepth(this) == 0) {
                short[] encoded = getEncodedArray();
                int decodeKey = 0xDEC7 ^ KeyDecoder.decodeKey(Strings.getKey());
                text = CompatHelper.decodeCompat(encoded, KeyDecoder.decodeKey(DeviceProbe.getKey())
                    ^ 0x1ABA91, KeyDecoder.decodeKey(SystemUtils.getKey())
                    ^ 0x1ABA7F, decodeKey);
            } else {
                short[] encoded = getEncodedArray();
                int decodeKey = 0x1AC9E0 ^ KeyDecoder.decodeKey(SupportKeys.getKey());
                String prefix = Helpers.decodeHelper(encoded, KeyDecoder.decodeKey(AccessibilityEventDispatcher.getKey())
                    ^ 0x1AB657, KeyDecoder.decodeKey(MiscUtils.getKey())
                    ^ 0x1AABD6, decodeKey);
                // The depth is appended right after the prefix, so depth 2 gives the prefix, then
                // 2, then the decoded suffix.
                StringBuilder sb = LibStrings2.append(new StringBuilder(prefix), ResourceStrings.getDepth(this));
                short[] encoded2 = getEncodedArray();
                int decodeKey2 = 0x1AC053 ^ KeyDecoder.decodeKey(MessageStrings.getKey1());
                text = StatusMessages.finish(StringBuilderUtil.append(sb, ResourceStrings.decodeText(encoded2, KeyDecoder.decodeKey(RuntimeValueHelper.getKey())
                    ^ 0x1ABE70, KeyDecoder.decodeKey(FixNames.getKey1())
                    ^ 0x1AC981, decodeKey2)));
            }
            // The assembled text goes through ResourceText.decodeResource before the tag is
            // appended, so the tag itself is never passed through it.
            String decoded = ResourceText.decodeResource(text);
            StringBuilder sb2 = new StringBuilder(decoded);
            result = StatusMessages.finish(StringBuilderUtil.append(sb2, ConfigFlags.getTag(this)));
        } else {
            String text;
            if (ResourceStrings.getDepth(this) == 0) {
                short[] encoded = getEncodedArray();
                int decodeKey = 0x1ABEC3 ^ KeyDecoder.decodeKey(CompatHelper.getKey());
                String prefix = SearchRequestDispatcher.decodeSearch(encoded, KeyDecoder.decodeKey(LibNames.getKey())
                    ^ 0x1AA7F9, KeyDecoder.decodeKey(ResourceStrings.getKey1())
                    ^ 0x1AAEE9, decodeKey);
                // At depth 0 the caller name stands directly after the prefix, and no depth is
                // written.
                StringBuilder sb = StringBuilderUtil.append(new StringBuilder(prefix), FixNames.getCallerName(this));
                short[] encoded2 = getEncodedArray();
                int decodeKey2 = 0x1AB0C4 ^ KeyDecoder.decodeKey(JseHelpers.getTextL());
                text = StatusMessages.finish(StringBuilderUtil.append(sb, EnvProbe.decodeShorts(encoded2, KeyDecoder.decodeKey(ConstantStrings.getKey())
                    ^ 0x1AB607, KeyDecoder.decodeKey(MessageStrings.getKey2())
                    ^ 0x1AC60C, decodeKey2)));
            } else {
                short[] encoded = getEncodedArray();
                int decodeKey = 0x1AC2FC ^ KeyDecoder.decodeKey(StringTable.getKey1());
                String prefix = StringTable.decodeMessage(encoded, KeyDecoder.decodeKey(LuaKeys.getKey())
                    ^ 0xDC76, KeyDecoder.decodeKey(StringTable3.getKey2())
                    ^ 0x1AA76C, decodeKey);
                StringBuilder sb = LibStrings2.append(new StringBuilder(prefix), ResourceStrings.getDepth(this));
                short[] encoded2 = getEncodedArray();
                int decodeKey2 = 0x1AB40B ^ KeyDecoder.decodeKey(TextMatcher.getKey());
                // At nonzero depth the order is prefix, depth, a decoded separator, then the
                // caller name.
                sb = StringBuilderUtil.append(StringBuilderUtil.append(sb, ScriptStrings.decodeLabel(encoded2, KeyDecoder.decodeKey(SearchRequestDispatcher.getKey())
                    ^ 0x1ABEDE, KeyDecoder.decodeKey(StringConstants.getKey())
                    ^ 0x1AC54D, decodeKey2)), FixNames.getCallerName(this));
                short[] encoded3 = getEncodedArray();
                int decodeKey3 = 0xDAF2 ^ KeyDecoder.decodeKey(JseReflectHelpers.getLabelM());
                text = StatusMessages.finish(StringBuilderUtil.append(sb, LookupStrings.getShortArrayText(encoded3, KeyDecoder.decodeKey(FixNames.getKey2())
                    ^ 0x1AAFE4, KeyDecoder.decodeKey(EnvProbe.getKey())
                    ^ 0x1AC1C9, decodeKey3)));
            }
            String decoded = ResourceText.decodeResource(text);
            StringBuilder sb2 = new StringBuilder(decoded);
            short[] encoded4 = getEncodedArray();
            int decodeKey4 = 0x1ABD3C ^ KeyDecoder.decodeKey(StringTable3.getKey1());
            // In the named branch a decoded piece sits between the text and the tag, and one more
            // decoded piece closes the message.
            sb2 = StringBuilderUtil.append(StringBuilderUtil.append(sb2, AppRuntimeUtils.decodeRuntime(encoded4, KeyDecoder.decodeKey(ConfigFlags.getKey())
                ^ 0x1AC563, KeyDecoder.decodeKey(ResourceStrings.getKey2())
                ^ 0x1AC625, decodeKey4)), ConfigFlags.getTag(this));
            short[] encoded5 = getEncodedArray();
            int decodeKey5 = 0x1AA5E1 ^ KeyDecoder.decodeKey(ScriptHelper.getKey());
            result = StatusMessages.finish(StringBuilderUtil.append(sb2, CompatHelper.decodeCompat(encoded5, KeyDecoder.decodeKey(SupportKeys.getKey2())
                ^ 0x1AB30A, KeyDecoder.decodeKey(ScriptHelpers.getBlankStatus())
                ^ 0xDCBC, decodeKey5)));
        }
        return result;
    }

    /**
     * Returns the shared array while StringBuilderUtil.getFlag() is zero or more, and null when it
     * is negative; every decode call in this class takes its input from here.
     */
    public static short[] getEncodedArray() {
        if (StringBuilderUtil.getFlag() >= 0) {
            return ENCODED;
        }
        return null;
    }

    public static String resolveCaller(Object obj, Object obj2) {
        // The cast requires obj to be a CallerInfo and throws ClassCastException otherwise; obj2
        // is cast to String, so it must be a String or null.
        if (PanelViewFactory.getKey() > 0) {
            return ((CallerInfo) obj).findCaller((String) obj2);
        }
        return null;
    }

    public static String describeCaller(Object obj) {
        // Builds the message only while ScriptUtils.getKey1() is negative; otherwise the message
        // is left null.
        if (ScriptUtils.getKey1() < 0) {
            return ((CallerInfo) obj).describe();
        }
        return null;
    }
}
