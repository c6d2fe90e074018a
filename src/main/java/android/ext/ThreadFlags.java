/*
 * Keeps a per-thread set of bit flags in an Integer held by FlagThreadLocal, so flags set on one
 * thread are not seen by others.
 */
package android.ext;

import android.lang.KeyEventDispatcher;

import lasm.ActionModeFlags;

import luaj.StringTable2;
import luaj.support.LuaStrings;
import luaj.lib.LibStrings;

class ThreadFlags {
    private static final ThreadLocal threadFlags = new FlagThreadLocal();
    /**
     * Sets the bits and returns true only if none of them were already set. For example, with
     * flags 0b0101, addFlag(0b0010) stores 0b0111 and returns true, while addFlag(0b0100) stores
     * nothing and returns false.
     */
    public boolean addFlag(int flag) { 
    	final int oldFlags = StringTable2.unbox((Integer) LibStrings.get(getThreadFlags())); 
    	if ( 0 == (oldFlags & flag) ) {
    		KeyEventDispatcher.set(getThreadFlags(), ActionModeFlags.box(oldFlags|flag));
    		return true;
    	} else {
    		return false;
    	}
    }
    /**
     * Clears the given bits and keeps the rest; bits that were not set leave the value unchanged.
     */
    public void removeFlag(int flag) { 
    	final int oldFlags = StringTable2.unbox((Integer) LibStrings.get(getThreadFlags()));
    	KeyEventDispatcher.set(getThreadFlags(), ActionModeFlags.box( oldFlags&(~flag) ) );
    }

    public static ThreadLocal getThreadFlags() {
        if (LuaStrings.xorHashConstant() > 0) {
            return threadFlags;
        }

        return null;
    }
};
