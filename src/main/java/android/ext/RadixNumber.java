/*
 * A BitField built from an address, value and type, or copied from another BitField, with its own
 * address, bits, radix and type fields and text accessors.
 */
package android.ext;

import android.fix.FixInstance;

// RadixNumber of the program.
public class RadixNumber extends BitField {
	public RadixNumber(long address, long value, int type) { super(address, value, type); }
	public RadixNumber(BitField other) { super(other); }

	public long address;
	public long bits;
	public int radix;
	public int type;
	public CharSequence asText() { return null; }
	public RadixNumber copy2() { return null; }
	public String describe() { return null; }
	public static FixInstance getInstance() { return null; }
	public String getName() { return null; }
	public boolean isValid() { return false; }
}
