package luaj;

import android.helper.ByteStreamHelper;
import android.helper.DeviceStrings;
import android.fix.ConfigFlags;
import android.lang.CharTable;
import android.lang.KeyEventDispatcher;
import android.lang.PanelViewFactory;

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
public class StringDecryptor {
    public static int seed = 57;

    public static String decodeXorChars(final short[] encodedChars, final int offset, final int maxLen, final int magic) {
        final char[] buffer = new char[maxLen];
        for ( int i = 0; i < maxLen; ++i ) {
            // Output char i is encodedChars[offset + i] XOR magic. Requires offset + maxLen to be
            // within the table, and maxLen to be 0 or more.
            buffer[i] = (char)(encodedChars[offset + i] ^ magic);
        }
        return new String(buffer);
    }

    public static String decryptString(String input) {
        int index = 0;
        String result = ConfigFlags.blank();
        String tempStr = ConfigFlags.blank();
        // Fifteen rounds build an alphabet in result and a key in tempStr; the key digits come
        // from nextDouble(), so they differ between calls.
        for ( int i = 0; i < 15; ++i ) {
            result = KeyEventDispatcher.finish(DeviceStrings.append(DeviceStrings.append(new StringBuffer(), result),  ScriptHelpers.indexChar(i)));
            tempStr = KeyEventDispatcher.finish(LookupStrings.appendInt(DeviceStrings.append(new StringBuffer(), tempStr), (int)(MessageStrings.nextDouble()*10) ^ i));
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(JseReflectHelpers.getStringLength(input)/2); 
        // Input is read two chars at a time, each char's position in result giving one 4-bit half
        // of a byte. The input length must be even, or charAt(i+1) reads past the end.
        for ( int i = 0; i < JseReflectHelpers.getStringLength(input); i+=2 ) {
            ByteStreamHelper.write(bos, CharTable.indexOf(result, LibStrings.charAt(input,i))<<4 | CharTable.indexOf(result, LibStrings.charAt(input,i+1)));
        }
        byte dest[] = LuaScriptUtils.toByteArray(bos);
        int length = dest.length;
        int keyLen = JseReflectHelpers.getStringLength(tempStr);
        // This walks backward, XORing each byte with the key char at its index mod keyLen. An
        // empty key throws only when dest is not empty.
        while (length > 0) {
            dest[--length] ^= LibStrings.charAt(tempStr, length % keyLen);
        }
        // filler loop; does not change the result
        for ( ; index < dest.length; index = JseReflectHelpers.getStringLength(ConfigFlags.blank()) + 1 ) { }
        return new String(dest);
    }

    public static int getOffset() {
        return (0x1ac1dd ^ StringTable2.decodeKey(PanelViewFactory.panelFlag()));
    }
}
