/*
 * Recovers strings through three static methods with no shared state: fromShorts XORs part of a
 * short array with one key, keyValue XORs a fixed constant with StringDecoder.keyOf, and decodeHex
 * maps hex-digit pairs to bytes and XORs them with a digit key built fresh on each call.
 */
package JaldeRel;

import java.io.ByteArrayOutputStream;

import luaj.lib.StringDecoder;

public class XorStringDecoder
{
  public static int sentinel = -2;

  /**
   * Each short is XORed with paramInt3 before the narrowing cast, so only the low 16 bits of the
   * key affect the output.
   */
  public static String fromShorts(short[] paramArrayOfShort, int paramInt1, int paramInt2, int paramInt3)
  {
    char[] arrayOfChar = new char[paramInt2];
    for (int i = 0; i < paramInt2; i++)
      arrayOfChar[i] = (char)(paramArrayOfShort[(paramInt1 + i)] ^ paramInt3);
    return new String(arrayOfChar);
  }

  public static int keyValue()
  {
    return 0x1ac20a ^ StringDecoder.keyOf("\u06e6\u06e6\u06e6");
  }

  public static String decodeHex(String paramString)
  {
    String str1 = "";
    String str2 = "";
    // the XOR key is rebuilt from Math.random() on every call
    for (int i = 0; i < 15; i++)
    {
      // str1 collects the hex digits 0 through e, the table that indexOf reads digit values from.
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
}
