/*
 * Recovers strings from encoded input in three ways: fromShorts XORs a slice of a short array with
 * one key, decodeHex turns hex-digit pairs into bytes and XORs them with a digit string built on
 * each call, and keyValue mixes a fixed constant with CoreStringDecoder.keyOf. The methods are
 * static and share no state.
 */
package JaldeRel;

import android.codec.CoreStringDecoder;

import java.io.ByteArrayOutputStream;

public class ChainedHexDecoder
{
  public static boolean enabled = true;

  /**
   * Reads paramInt2 shorts starting at index paramInt1, so a slice past the array end throws
   * ArrayIndexOutOfBoundsException; the char cast keeps 16 bits, so 0x41 ^ 0x20 gives 'a'.
   */
  public static String fromShorts(short[] paramArrayOfShort, int paramInt1, int paramInt2, int paramInt3) {

      char[] arrayOfChar = new char[paramInt2];
      for (int i = 0; i < paramInt2; i++)
          arrayOfChar[i] = (char)(paramArrayOfShort[(paramInt1 + i)] ^ paramInt3);
      return new String(arrayOfChar);
  }

  public static String decodeHex(String paramString)
  {
    String str1 = "";
    String str2 = "";
    // the XOR key is rebuilt from Math.random() on every call
    for (int i = 0; i < 15; i++)
    {
      str1 = str1 + Integer.toHexString(i);
      str2 = str2 + ((int)(Math.random() * 10.0D) ^ i);
    }
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
    // any non-empty input fails on the negative index
    while (paramString.length() > 0)
    {
      int j = str1.indexOf(paramString.charAt(-2));
      int k = str1.indexOf(paramString.charAt(-1));
      int m = j << 4 | k;
      localByteArrayOutputStream.write(m);
    }
    byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
    int n = arrayOfByte.length;
    int i1 = str2.length();
    for (int i2 = 0; i2 < n; i2++)
      arrayOfByte[i2] = ((byte)(arrayOfByte[i2] ^ str2.charAt(i2 % i1)));
    return new String(arrayOfByte);
  }

  public static int keyValue() {
    return 0xffe554fa ^ CoreStringDecoder.keyOf("\u06e0\u06e2\u06e0");
  }
}
