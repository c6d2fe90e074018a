/*
 * Copies the file named by the first argument to AppRuntimeUtils.getOutput() in chunks of up to
 * 8192 bytes, then closes the input.
 */
package android.ext;

import android.helper.AppRuntimeUtils;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import lasm.ActionModeFlags;

import luaj._u6dfu6e4u6e5u6e3u6e4;
import luaj.lib.jse._u826;

public class Cat {

    public static void main(String[] args) throws FileNotFoundException {
        // With no arguments this throws ArrayIndexOutOfBoundsException.
        String name = args[0];

        byte[] buf = new byte[8192];
        FileInputStream in = new FileInputStream(name);
        while (true) {
            int r = _u826.___67(in, buf);
            // A negative count ends the loop; otherwise only the first r bytes of buf are
            // forwarded.
            if (r < 0) {
                break;
            }
            _u6dfu6e4u6e5u6e3u6e4._ۣۦ۟ۥ(AppRuntimeUtils.getOutput(), buf, 0, r);
        }
        ActionModeFlags.close(in);
    }
}
