package luaj;

import JaldeRel.ResourceStrings;

import android.helper.ByteStreamHelper;
import android.helper.DeviceStrings;
import android.fix.ConfigFlags;
import android.lang.CharTable;
import android.lang.KeyEventDispatcher;

import com.fennovan.app.MessageStrings;

import java.io.ByteArrayOutputStream;

import luaj.lib.LibStrings;
import luaj.lib.jse.ScriptHelpers;
import luaj.lib.jse.JseReflectHelpers;

import app.lua.LookupStrings;
import app.lua.LuaScriptUtils;

/**
 * String obfuscation utility class.
 */
public class StringCipher {   
    public static boolean enabled;

    public static String decodeXorChars(final short[] encodedChars, final int offset, final int maxLen, final int magic) {
        final char[] buffer = new char[maxLen];
        for ( int i = 0; i < maxLen; ++i ) {
            buffer[i] = (char)(encodedChars[offset + i] ^ magic);
        }
        return new String(buffer);
    }

    public static int getCipherKey() {
        // The key is 0x1aab2f XORed with the decoded resource flag.
        final int key = 0x1aab2f ^ StringTable2.decodeKey(ResourceStrings.resourceFlag());
        return key;
    }
    public static String decryptString(String input) {
        int index = 0;
        String result = ConfigFlags.blank();
        String tempStr = ConfigFlags.blank();
        // The alphabet in result and the key in tempStr grow over fifteen rounds; the key digits
        // depend on nextDouble(), so they change between calls.
        for ( int i = 0; i < 15; ++i ) {
            result = KeyEventDispatcher.finish(DeviceStrings.append(DeviceStrings.append(new StringBuffer(), result),  ScriptHelpers.indexChar(i)));
            tempStr = KeyEventDispatcher.finish(LookupStrings.appendInt(DeviceStrings.append(new StringBuffer(), tempStr), (int)(MessageStrings.nextDouble()*10) ^ i));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(JseReflectHelpers.getStringLength(input)/2); 
        // Each byte comes from two input chars, their positions in result giving the high and low
        // halves. The input length must be even.
        for ( int i = 0; i < JseReflectHelpers.getStringLength(input); i+=2 ) {
            ByteStreamHelper.write(bos, CharTable.indexOf(result, LibStrings.charAt(input,i))<<4 | CharTable.indexOf(result, LibStrings.charAt(input,i+1)));
        }
        byte dest[] = LuaScriptUtils.toByteArray(bos);
        // Byte i is XORed with the key char at i mod keyLen. A zero-length key throws only when
        // there are bytes to process.
        for ( int i = 0, length = dest.length, keyLen = JseReflectHelpers.getStringLength(tempStr); i < length; i++ ) {
            dest[i] ^= LibStrings.charAt(tempStr, i % keyLen);
        }
        // filler loop; does not change the result
        for ( ; index < dest.length; index = JseReflectHelpers.getStringLength(ConfigFlags.blank()) + 1 ) { }
        // The bytes are read with the platform default charset.
        return new String(dest);
    }
}
