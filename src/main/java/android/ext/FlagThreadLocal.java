/*
 * Thread-local whose per-thread start value is the boxed integer 0 from defaultValue, or null when
 * StringTable.gate() is not positive; ThreadFlags reads this value as a bit set.
 */
package android.ext;

import lasm.ActionModeFlags;

import luaj.StringTable;

class FlagThreadLocal extends ThreadLocal {
    protected Integer defaultValue() { return ActionModeFlags.box(0); }

	@Override
	protected Object initialValue() {
        return getInitial(this);
	}

    public static Integer getInitial(Object o) {
        if (StringTable.gate() > 0) {
            return ((FlagThreadLocal) o).defaultValue();
        }

        return null;
    }
};
