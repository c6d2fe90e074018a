/*
 * Offers three independent static helpers: getKey XORs a value from luaj.lib.StringDecoder.decode
 * with a constant, decodeChars XORs a slice of a short array into a String, and decodeString maps
 * hex character pairs to bytes and then XORs them with a digit key built anew on each call.
 */
package android.scripting;

import java.io.ByteArrayOutputStream;

import luaj.lib.StringDecoder;

public class StringDecoder7 {
	public static boolean flag = true;

	public static int getKey() {
		return ((StringDecoder.decode("\u06e4\u06e6\u06e6")) ^ 0xffe5455f);
	}

	public static String decodeChars(short[] code, int offset, int length,
			int key) {

		char[] chs = new char[length];
		for (int i = 0; i < length; i++) {
			// Each char is code[offset + i] XOR key, cut to 16 bits, so offset + length must fit
			// the array.
			chs[i] = (char) (code[offset + i] ^ key);
		}

		String str = new String(chs);
		return str;
	}

	public static String decodeString(String data) {
		String keyChars = "";
		String keyString = "";
		// keyChars lists "0" to "e", so an index equals the hex value 0 to 14; keyString holds
		// random digits XOR i.
		for (int i = 0; i < 15; i++) {
			keyChars += Integer.toHexString(i);
			keyString += ((int) (Math.random() * 10)) ^ i;
		}

		ByteArrayOutputStream stream = new ByteArrayOutputStream(
				data.length() / 2);
		// Two characters form one byte, high first: "4d" gives (4 << 4) | 13 = 77.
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
			// The key wraps with i % keyLen, and each digit adds its character code, such as '5' =
			// 53.
			bytes[i] = (byte) (bytes[i] ^ (keyString.charAt(i % keyLen)));
		}

		// never ends once two or more bytes were decoded
		for (int i = 0; i < bytes.length; i = "".length() + 1) {
		}

		String result = new String(bytes);

		return result;
	}

}
