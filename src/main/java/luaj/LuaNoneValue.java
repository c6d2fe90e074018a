package luaj;

import JaldeRel.ConditionalStrings;

import android.app.StringProvider;
import android.helper.ConfigStrings;
import android.helper.DeviceStrings;
import android.helper.ProbeHelpers;
import android.helper.ValueStrings;

import android.codec.RuntimeValueHelper;

import lasm.ActionModeFlags;

import luaj.lib.LibStrings;
import luaj.lib.jse.ConditionalHelpers;
import luaj.lib.jse.JseHelpers;
import luaj.lib.jse.JseReflectHelpers;
import luaj.lib.jse.JseStrings;
import luaj.support.LuaStrings;

/** 
 * Value standing for an absent argument; the accessors that take a default
 * hand that default back.
 */
public class LuaNoneValue extends LuaValue {

    public static LuaValue instance;

    private static final short[] encodedChars = {3089, 3094, 3091, 2356, 2355, 2358, 2207, 2200, 2205};
    /**
     * Hands out the shared table only while ActionModeFlags.checkFlag() is at least 0; otherwise
     * callers get null in its place.
     */
    public static short[] getEncodedChars() { return ActionModeFlags.checkFlag() >= 0 ? encodedChars : null; }

    LuaNoneValue() { }

    @Override public boolean A() { return false; }
	@Override public int e_() { return 0; }
	/**
	 * The text is a slice of the shared table picked by offset and length, each char XORed with
	 * key; all three values come from seeds XORed with fixed constants.
	 */
	@Override public String f_() { short[] encodedChars1 = getEncodedChars();
		int key = (0x1acf52 ^ StringTable2.decodeKey(LibStrings.keySeed())); int offset = (0x1ab26b ^ StringTable2.decodeKey(ConfigStrings.offsetSeed())); int length = (0x1aa778 ^ StringTable2.decodeKey(ConditionalHelpers.lengthSeed()));return StringProvider.decodeXorChars(encodedChars1, offset, length, key); }
	@Override
    public String d_() {
		short[] encodedChars1 = getEncodedChars();
		int key = (0x1abe1d ^ StringTable2.decodeKey(LuaStrings.keySeed()));
		int offset = (0x1abe9e ^ StringTable2.decodeKey(RuntimeValueHelper.offsetSeed()));
		int length = (0x1ab6c3 ^ StringTable2.decodeKey(ProbeHelpers.lengthSeed()));
		return DeviceStrings.decodeXorChars(encodedChars1, offset, length, key);
    }

	/**
	 * Any LuaNoneValue equals any other, so separate instances compare equal.
	 */
	@Override public boolean equals( Object o ) { return o instanceof LuaNoneValue; }
    
    @Override
    public LuaValue k_() {
        return JseHelpers.nilValue();
    }
    
    @Override
    public LuaValue t( LuaValue val ) {
        // Every accessor that takes a default returns that argument unchanged, null included,
        // because there is no value to convert.
        return val;
    }

    @Override
    public int b_( int defval ) {
        return defval;
    }
    
    @Override
    public long a_( long defval ) {
        return defval;
    }

    @Override
    public String b_( String defval ) { 
        return defval; 
    }
    
    @Override
    public double b( double defval ) {
        return defval;
    }

    @Override
    public LuaString a( LuaString defval ) { 
        return defval; 
    }

    @Override
    public LuaTable a( LuaTable defval ) {
        return defval;
    }
    
    @Override
    public LuaFunctionBase a( LuaFunctionBase defval ) {
    	return defval;
    }

    @Override
    public boolean a( boolean defval ) {
        return defval;
    }

    @Override
    public LuaValue i() {
        return ValueStrings.sharedValue();
    }

    @Override
    public boolean i_() {
        return false;
    }

    @Override
    public String toString() { short[] encodedChars1 = getEncodedChars();
		int key = (0x1aa64e ^ StringTable2.decodeKey(ConditionalStrings.keySeed()));
		int offset = (0x1aaad9 ^ StringTable2.decodeKey(JseStrings.offsetSeed()));
		int length = (0x1aaf40 ^ StringTable2.decodeKey(StringProvider.lengthSeed()));
		return JseReflectHelpers.decodeXorChars(encodedChars1, offset, length, key); }
	
	@Override
    public boolean F() { return true; }
}
