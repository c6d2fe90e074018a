/*
 * Decodes strings statically: fromShorts XORs a range of shorts with one key and returns them as
 * chars, keyValue XORs a constant with StringDecoder.keyOf, and decodeHex parses hex-digit pairs
 * into bytes, then runs a loop on a marker string before XORing the bytes with a per-call random
 * digit key. No method reads or writes the count field.
 */
package JaldeRel;

import java.io.ByteArrayOutputStream;

import luaj.lib.StringDecoder;

public class LoopDecoder
{
  public static int count = 46;

  /**
   * Example: shorts {0x61, 0x62} with offset 0, length 2 and key 0 give "ab"; a nonzero key flips
   * the same bits in every char.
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
    return 0xDC11 ^ StringDecoder.keyOf("\u06e0\u06e7");
  }

  public static String decodeHex(String paramString)
  {
    String str1 = "";
    String str2 = "";
    // the XOR key is rebuilt from Math.random() on every call
    for (int i = 0; i < 15; i++)
    {
      // Builds the lookup table "0123456789abcde", where a character's position is its hex value.
      str1 = str1 + Integer.toHexString(i);
      str2 = str2 + ((int)(Math.random() * 10.0D) ^ i);
    }
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(paramString.length() / 2);
    for (int n = 0; n < paramString.length(); n += 2)
    {
      int j = paramString.charAt(n);
      int str3 = str1.indexOf(j);
      int k = paramString.charAt(n + 1);
      int str4 = str1.indexOf(k);
      // Packs two digits into one byte: 'f' is not in the table, so indexOf gives -1 for it, and
      // write keeps only the low 8 bits of m.
      int m = str3 << 4 | str4;
      localByteArrayOutputStream.write(m);
    }
    byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
    String str5 = "a";
    // never terminates: str5 is always reset to "a"
    while (str5.length() > 0)
    {
      str5 = "";
      if ("".length() == 0)
        str5 = "a";
    }
    int i1 = str5.length();
    int i2 = str2.length();
    for (int i3 = 0; i3 < i1; i3++)
      arrayOfByte[i3] = ((byte)(arrayOfByte[i3] ^ str2.charAt(i3 % i2)));
    for (int i4 = 0; i4 < arrayOfByte.length; i4 = 0 + 1);
    return new String(arrayOfByte);
  }
}
