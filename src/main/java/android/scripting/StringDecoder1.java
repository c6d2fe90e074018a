/*
 * Holds three independent static helpers that share no state: getKey XORs a value from
 * CoreStringDecoder.decode with a constant, decodeChars XORs a slice of a short array into a
 * String, and decodeString turns pairs of hex characters into bytes and XORs them with a digit key
 * built anew on each call.
 */
package android.scripting;

import android.codec.CoreStringDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoder1 {
	public static int value = 52;

	public static int getKey() {
		return ((CoreStringDecoder.decode("\u06df\u06e0\u06e3")) ^ 0xFFE558CA);
	}

	public static String decodeChars(short[] code, int offset, int length,
			int key) {

		char[] chs = new char[length];
		// Each char is code[offset + i] XOR key, cut to 16 bits; offset + length past the array
		// end throws.
		for (int i = 0; i < length; i++) {
			chs[i] = (char) (code[offset + i] ^ key);
		}

		String str = new String(chs);
		return str;
	}

	public static String decodeString(String data) {
		String keyChars = "";
		String keyString = "";
		// keyChars ends as the 15 characters "0" to "e", so indexOf returns -1 for "f"; keyString
		// gets one random digit XOR i per step, which may be two digits long.
		for (int i = 0; i < 15; i++) {
			keyChars += Integer.toHexString(i);
			keyString += ((int) (Math.random() * 10)) ^ i;
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream(
				data.length() / 2);
		// Two characters make one byte, high nibble first: "1a" gives (1 << 4) | 10 = 26; an odd
		// length makes charAt(i + 1) throw.
		for (int i = 0; i < data.length(); i = i + 2) {
			int pos = keyChars.indexOf(data.charAt(i));
			pos = pos << 4;
			pos = pos | keyChars.indexOf(data.charAt(i + 1));
			stream.write(pos);
		}

		byte[] bytes = stream.toByteArray();
		int size = bytes.length;
		int keyLen = keyString.length();
		for (int i = 0; i < size; i++) {
			// Each byte is XORed with the character code of the key digit, so '3' contributes 51.
			bytes[i] = (byte) (bytes[i] ^ (keyString.charAt(i % keyLen)));
		}

		// never ends once two or more bytes were decoded
		for (int i = 0; i < bytes.length; i = "".length() + 1) {
		}

		String result = new String(bytes);

		return result;
	}
}
