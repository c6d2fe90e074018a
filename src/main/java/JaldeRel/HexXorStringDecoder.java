/*
 * Recovers strings with three static methods that share no state: decodeHex maps hex-digit pairs
 * to bytes and XORs them with a digit string made on each call, fromShorts XORs a short-array
 * slice with one key, and keyValue combines a fixed constant with luaj's StringDecoder.keyOf.
 */
package JaldeRel;

import java.io.ByteArrayOutputStream;

import luaj.lib.StringDecoder;

public class HexXorStringDecoder
{
  public static boolean enabled = true;

  public static String decodeHex(String paramString)
  {
    String str2 = "";
    String str3 = "";
    // the XOR key is rebuilt from Math.random() on every call
    for (int i = 0; i < 15; i++)
    {
      // After fifteen passes str2 holds the lowercase hex digits 0 to e in order, so a digit's
      // index in it equals its value.
      str2 = str2 + Integer.toHexString(i);
      str3 = str3 + ((int)(Math.random() * 10.0D) ^ i);
    }
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
    // any non-empty input fails on the negative index
    while (paramString.length() > 0)
    {
      int j = str2.indexOf(paramString.charAt(-2));
      int k = str2.indexOf(paramString.charAt(-1));
      int m = j << 4 | k;
      localByteArrayOutputStream.write(m);
    }
    byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
    int n = arrayOfByte.length;
    int i1 = str3.length();
    for (int i2 = 0; i2 < n; i2++)
      arrayOfByte[i2] = ((byte)(arrayOfByte[i2] ^ str3.charAt(i2 % i1)));
    return new String(arrayOfByte);
  }

  public static int keyValue() {
    return 0xffe55147 ^ StringDecoder.keyOf("\u06e1\u06df\u06e5");
  }

  public static String fromShorts(short[] paramArrayOfShort, int paramInt1, int paramInt2, int paramInt3) {

      // Requires paramInt1 + paramInt2 to stay within the array and paramInt2 to be non-negative,
      // else the array access or allocation throws.
      char[] arrayOfChar = new char[paramInt2];
      for (int i = 0; i < paramInt2; i++)
          arrayOfChar[i] = (char)(paramArrayOfShort[(paramInt1 + i)] ^ paramInt3);
      return new String(arrayOfChar);
  }
}
