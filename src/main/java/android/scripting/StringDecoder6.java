/*
 * Offers three independent static helpers: getKey XORs a value from CoreStringDecoder.decode with
 * a constant, decodeString first turns pairs of hex characters into bytes, and decodeChars XORs a
 * slice of a short array into a String using the caller's key; the three share no state.
 */
package android.scripting;

import android.codec.CoreStringDecoder;

import java.io.ByteArrayOutputStream;

public class StringDecoder6 {
	public static boolean flag = true;

	public static int getKey() {
		return ((CoreStringDecoder.decode("\u06e1\u06e1\u06e3")) ^ 0xffe55136);
	}

	public static String decodeString(String data) {
		String keyChars = "";
		String keyString = "";
		// keyChars becomes the 15 characters "0123456789abcde", and keyString takes one random
		// digit XOR i per step, so the key changes on every call.
		for (int i = 0; i < 15; i++) {
			keyChars += Integer.toHexString(i);
			keyString += ((int) (Math.random() * 10)) ^ i;
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream(
				data.length() / 2);
		// Reads two characters per byte, high nibble first: "3c" gives (3 << 4) | 12 = 60; an odd
		// length makes charAt(i + 1) throw.
		for (int i = 0; i < data.length(); i = i + 2) {
			int pos = keyChars.indexOf(data.charAt(i));
			pos = pos << 4;
			pos = pos | keyChars.indexOf(data.charAt(i + 1));
			stream.write(pos);
		}

		byte[] bytes = stream.toByteArray();
		// never exits: keyStr is always set back to "a"
		String keyStr = "a";
		while (keyStr.length() > 0) {
			keyStr = "";
			if ("".length() == 0) {
				keyStr = "a";
			}
		}

		int size = keyStr.length();
		int keyLen = keyString.length();
		for (int i = 0; i < size; i++) {
			bytes[i] = (byte) (bytes[i] ^ (keyString.charAt(i % keyLen)));
		}

		// never ends once two or more bytes were decoded
		for (int i = 0; i < bytes.length; i = "".length() + 1) {
		}

		String result = new String(bytes);

		return result;
	}

	public static String decodeChars(short[] code, int offset, int length,
		
			int key) {

		// The array length equals the requested length, so each source short fills one char.
		char[] chs = new char[length];
		for (int i = 0; i < length; i++) {
			// Only the low 16 bits survive the cast, so key 0x10041 applied to 0 yields 'A'.
			chs[i] = (char) (code[offset + i] ^ key);
		}

		String str = new String(chs);
		return str;
	}


}
