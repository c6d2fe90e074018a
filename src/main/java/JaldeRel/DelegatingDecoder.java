/*
 * Recovers strings from encoded input through three independent static methods: keyValue XORs a
 * fixed constant with CoreStringDecoder.keyOf, decodeHex reads pairs of hex digits into bytes and
 * XORs them with a random digit string, and fromShorts XORs a short-array slice with a single key.
 */
package JaldeRel;

import android.codec.CoreStringDecoder;

import java.io.ByteArrayOutputStream;

public class DelegatingDecoder
{
  public static boolean active = false;

  public static int keyValue()
  {
    return 0x1abe3f ^ CoreStringDecoder.keyOf("\u06e5\u06e3\u06e2");
  }

  public static String decodeHex(String paramString)
  {
      String str2 = "";
      String str3 = "";
      // the XOR key is rebuilt from Math.random() on every call
      for (int i = 0; i < 15; i++)
      {
          str2 = str2 + Integer.toHexString(i);
          str3 = str3 + ((int)(Math.random() * 10.0D) ^ i);
      }
      ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
      for (int n = 0; n < paramString.length(); n += 2)
      {
          int j = paramString.charAt(n);
          int str4 = str2.indexOf(j);
          int k = paramString.charAt(n + 1);
          int str5 = str2.indexOf(k);
          // The first digit fills the upper nibble, so "3a" gives 3 << 4 | 10 = 58; an odd-length
          // input throws on charAt(n + 1).
          int m = str4 << 4 | str5;
          localByteArrayOutputStream.write(m);
      }
      byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
      int i1 = arrayOfByte.length;
      int i2 = str3.length();
      // Each key piece is a random digit from 0 to 9 XORed with i and written in decimal, one or
      // two characters long, so the key length and this cycle change from call to call.
      for (int i3 = 0; i3 < i1; i3++)
          arrayOfByte[i3] = ((byte)(arrayOfByte[i3] ^ str3.charAt(i3 % i2)));
      // spins forever when more than one byte was decoded
      for (int i4 = 0; i4 < arrayOfByte.length; i4 = 0 + 1);
      return new String(arrayOfByte);
  }

  public static String fromShorts(short[] paramArrayOfShort, int paramInt1, int paramInt2, int paramInt3) {

      char[] arrayOfChar = new char[paramInt2];
      for (int i = 0; i < paramInt2; i++)
          arrayOfChar[i] = (char)(paramArrayOfShort[(paramInt1 + i)] ^ paramInt3);
      return new String(arrayOfChar);
  }
}
