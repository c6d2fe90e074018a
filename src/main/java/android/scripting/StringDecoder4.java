/*
 * Offers three independent static helpers: getKey XORs a value from luaj.lib.StringDecoder.decode
 * with a constant, decodeString first maps pairs of hex characters to bytes, and decodeChars XORs
 * a slice of a short array into a String using the caller's key.
 */
package android.scripting;

import java.io.ByteArrayOutputStream;

import luaj.lib.StringDecoder;

public class StringDecoder4 {
	public static boolean flag;

	public static int getKey() {
		return ((StringDecoder.decode("\u06e1\u06e1\u06e7")) ^ 0x1aaec1);
	}

	public static String decodeString(String data) {
		String keyChars = "";
		String keyString = "";
		// keyChars covers "0" to "e" only, so an "f" maps to -1; the key digits come from
		// Math.random on every call.
		for (int i = 0; i < 15; i++) {
			keyChars += Integer.toHexString(i);
			keyString += ((int) (Math.random() * 10)) ^ i;
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream(
				data.length() / 2);
		// Each pair gives one byte, high character first: "2b" gives (2 << 4) | 11 = 43; an
		// odd-length input makes charAt(i + 1) throw.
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

		char[] chs = new char[length];
		// Each char is code[offset + i] XOR key; a negative offset, or one that runs past the
		// array end, throws.
		for (int i = 0; i < length; i++) {
			chs[i] = (char) (code[offset + i] ^ key);
		}

		String str = new String(chs);
		return str;
	}


}
