/*
 * Offers three independent static helpers: getKey XORs a value from luaj.lib.StringDecoder.decode
 * with a constant, decodeChars XORs a slice of a short array into a String, and decodeString maps
 * hex character pairs to bytes and XORs them with a digit key generated on each call.
 */
package android.scripting;

import java.io.ByteArrayOutputStream;

import luaj.lib.StringDecoder;

public class StringDecoder2 {
	public static boolean flag;

	public static String decodeChars(short[] code, int offset, int length,
			int key) {

		char[] chs = new char[length];
		// Each output char is code[offset + i] XOR key truncated to 16 bits, so offset + length
		// must stay within the array.
		for (int i = 0; i < length; i++) {
			chs[i] = (char) (code[offset + i] ^ key);
		}

		String str = new String(chs);
		return str;
	}

	public static int getKey() {
		return ((StringDecoder.decode("\u06e5\u06e1\u06e6")) ^ 0x1abdc7);
	}

	public static String decodeString(String data) {

		String keyChars = "";
		String keyString = "";
		// keyString takes one random digit XOR i per round, so its length and content change on
		// each call.
		for (int i = 0; i < 15; i++) {
			keyChars += Integer.toHexString(i);
			keyString += ((int) (Math.random() * 10)) ^ i;
		}
		
		ByteArrayOutputStream stream = new ByteArrayOutputStream(
				data.length() / 2);
		// throws for any non-empty input
		while (data.length() > 0) {
			int pos = keyChars.indexOf(data.charAt(-2));
			pos = pos << 4;
			pos = pos | keyChars.indexOf(data.charAt(-1));
			stream.write(pos);
		}

		byte[] bytes = stream.toByteArray();
		int size = bytes.length;
		int keyLen = keyString.length();
		for (int i = 0; i < size; i++) {
			// The key index wraps with i % keyLen, so a key of 15 characters repeats from byte 15
			// on.
			bytes[i] = (byte) (bytes[i] ^ (keyString.charAt(i % keyLen)));
		}

		String str = new String(bytes);

		return str;
	}

}
