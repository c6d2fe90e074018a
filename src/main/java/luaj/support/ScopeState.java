/*
 * Describes one scope entry: a kind code, a low and a high bound index, and a ValueSlot. init
 * resets both bounds to -1 and sets the kind and slot index. copyFrom copies every field value
 * across rather than sharing the Bounds or ValueSlot objects. The static accessors cast their
 * Object argument and return the field only when an external check passes, otherwise 0 or null.
 */
package luaj.support;

import android.app.StringProvider;
import android.codec.RuntimeValueHelper;
import android.ext.TextConstants;
import android.helper.ConfigStrings;
import android.lang.StateHelper;
import android.scripting.ScriptHelper;
import android.scripting.SystemUtils;

import luaj.LuaValue;
import luaj.lib.LibHelpers;
import luaj.lib.Messages;
import luaj.lib.jse.MessageStrings;

class ScopeState {
    /**
     * Both bounds and the slot are final, so copyFrom and init write into them instead of
     * replacing them.
     */
    final Bounds low = new Bounds();
    final Bounds high = new Bounds();
    int kind;
    final ValueSlot value = new ValueSlot();

    /**
     * Uses -1 for both bounds to mean no bound is set; i becomes the kind and i2 becomes the slot
     * index.
     */
    void init(int i, int i2) {
        highOf(this).index = -1;
        lowOf(this).index = -1;
        this.kind = i;
        slotOf(this).index = i2;
    }

    /**
     * Every value is read through an accessor, so a failed check copies that accessor's default
     * instead of the source field.
     */
    public void copyFrom(ScopeState scopeState) {
        highOf(this).index = boundOf(highOf(scopeState));
        this.kind = kindOf(scopeState);
        lowOf(this).index = boundOf(lowOf(scopeState));
        slotOf(this).constant = constantOf(slotOf(scopeState));
        slotOf(this).tag = tagOf(slotOf(scopeState));
        slotOf(this).register = registerOf(slotOf(scopeState));
        slotOf(this).extra = extraOf(slotOf(scopeState));
        slotOf(this).index = indexOf(slotOf(scopeState));
    }

    /**
     * Right after init both bounds are -1, so this returns false until one of them is changed.
     */
    boolean boundsDiffer() {
        return boundOf(lowOf(this)) != boundOf(highOf(this));
    }

    /**
     * True only for kind 5 with both bounds still -1; init(5, n) followed by no bound change gives
     * true, while init(4, n) gives false.
     */
    boolean isUnbounded() {
        return kindOf(this) == 5 && boundOf(lowOf(this)) == -1 && boundOf(highOf(this)) == -1;
    }

    /**
     * Unlike most accessors here, this one returns the field when its check is not positive and 0
     * when it is.
     */
    public static short registerOf(Object obj) {
        return (short) (TextConstants.compareLimit() > 0 ? 0 : ((ValueSlot) obj).register);
    }

    public static ValueSlot slotOf(Object obj) {
        return (ValueSlot) (Messages.comparisonBound() < 0 ? ((ScopeState) obj).value : null);
    }

    public static int boundOf(Object obj) {
        return RuntimeValueHelper.sizeBound() <= 0 ? ((Bounds) obj).index : 0;
    }

    public static short extraOf(Object obj) {
        return (short) (StateHelper.stateBound() > 0 ? ((ValueSlot) obj).extra : 0);
    }

    public static int kindOf(Object obj) {
        return ScriptHelper.indexBound() >= 0 ? ((ScopeState) obj).kind : 0;
    }

    public static int indexOf(Object obj) {
        return ConfigStrings.countBound() >= 0 ? ((ValueSlot) obj).index : 0;
    }

    public static short tagOf(Object obj) {
        return (short) (SystemUtils.maskBound() < 0 ? ((ValueSlot) obj).tag : 0);
    }

    public static Bounds lowOf(Object obj) {
        return (Bounds) (MessageStrings.startBound() >= 0 ? ((ScopeState) obj).low : null);
    }

    public static LuaValue constantOf(Object obj) {
        return (LuaValue) (LibHelpers.endBound() <= 0 ? ((ValueSlot) obj).constant : null);
    }

    public static Bounds highOf(Object obj) {
        return (Bounds) (StringProvider.limitBound() >= 0 ? ((ScopeState) obj).high : null);
    }
}
