/*
 * A VarArgFunction that takes a file path and four integers (left, top, width, height) and checks
 * the file. It then either draws the file through a DrawLib$scaled$1 handler and waits for the
 * handler's result, or raises a LuaError. The static result is the hand-off point: a snapshot is
 * taken, a message is posted, and the call polls until the handler has stored a larger value. The
 * error text joins two decoded pieces of encodedShorts, each followed by the path. The decoding
 * routine and the key constants depend on whether the file is missing or present but rejected by
 * the second check.
 */
package luaj.lib;

import JaldeRel.ResourceStrings;

import android.app._u6e1u6e5u6e1u6e1;
import android.app.u6e5u6e0u6e1u6df;
import android.helper._u6dfu6e4u6e4u6e4u6e6;
import android.helper._u6dfu6e7u6dfu6e7u6e3;
import android.helper._u6e4u6e1u6dfu6e1;
import android.helper.u6e5u6e3u6e1u6e3;
import android.helper.u6e5u6e8u6dfu6e0;
import android.helper.u6e6u6e1u6e3u6e6;
import android.codec.u6e5u6e1u6e8u6e5;
import android.content.Context;
import android.ext._u6e1u6e6u6dfu6e2;
import android.fix.u6e6u6e2u6e3u6e4;
import android.lang._u6e2u6e1u6e6u6e8;
import android.os.Looper;
import android.os.Message;

import com.fennovan.app.TextDecoder;

import lasm.ErrorLogger;
import lasm.ActionModeTypedStarter;

import luaj.LuaError;
import luaj.Varargs;
import luaj._u6e8u6e8u6e3u6e0;
import luaj.support.u789;

import app.lua.LookupStrings;

import java.io.File;

final class DrawLib$scaled extends VarArgFunction {
    /**
     * This encoded text data is read through getEncodedShorts and decoded with computed keys only
     * when an error message is built.
     */
    private static final short[] encodedShorts = new short[]{(short)-24672, (short)25643, (short)24064, (short)31417, (short)2244, (short)2270, (short)2996, (short)3063, (short)3026, (short)3026, (short)3035, (short)3033, (short)3039, (short)3026, (short)2974, (short)3031, (short)3027, (short)3039, (short)3033, (short)3035, (short)3021, (short)2948, (short)2974, (short)26489, (short)19464, (short)19699, (short)22950, (short)21974, (short)708, (short)734, (short)392, (short)452, (short)491, (short)494, (short)487, (short)418, (short)486, (short)493, (short)487, (short)497, (short)418, (short)492, (short)493, (short)502, (short)418, (short)487, (short)506, (short)491, (short)497, (short)502, (short)440, (short)418};
    /**
     * This is shared with DrawLib$scaled$1.setResult; only a value above the snapshot taken in a_
     * ends its wait.
     */
    static int result = 0;


    public DrawLib$scaled() {
    }

    public static short[] getEncodedShorts() {
        return u6e6u6e1u6e3u6e6._۟ۡۦ۟۠() < 0 ? null : encodedShorts;
    }

    public static int getResult() {
        int value;
        if(u6e5u6e3u6e1u6e3._ۧۤۤۨ() <= 0) {
            value = 0;
        } else {
            value = result;
        }

        return value;
    }

    @Override
    public Varargs a_(Varargs args) {
        Context context = u6e5u6e1u6e8u6e5._ۧ۠ۦ();
        // Argument 1 is the path and the numbers sit at positions 2 to 5, whereas rect reads its
        // coordinates from position 1.
        String path = ActionModeTypedStarter.getString(args, 1);
        int left = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(args, 2);
        int top = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(args, 3);
        int width = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(args, 4);
        int height = (int)_u6e1u6e5u6e1u6e1._ۣۢۥۣ(args, 5);
        // Existence is tested first, and the second check on the path runs only for an existing
        // file, so a missing file leaves valid false and takes the !exists branch.
        File file = new File(path);
        boolean exists = _u6e3u6e7u6e8u6e6._ۣ۟ۧ۠ۢ(file);
        boolean valid = false;
        if(exists) {
            valid = _u6e1u6e6u6dfu6e2._ۣ۟۠ۢۦ(path);
        }

        if(valid) {
            // Resetting lets the snapshot start from 0, so any positive result from the handler
            // ends the wait.
            if(ActionModeTypedStarter.shouldReset()) {
                result = 0;
            }

            Looper looper = _u6dfu6e7u6dfu6e7u6e3._ۣۣ۟ۦۦ();
            DrawLib$scaled$1 handler = new DrawLib$scaled$1(this, looper, context, path, left, top, width, height);
            // The baseline is read before posting, so the handler's write cannot be missed.
            int before = getResult();
            Message message = new Message();
            _u6dfu6e7u6dfu6e7u6e3._۟ۡۦ۟ۧ(handler, message);

            // waits until the handler has stored a newer result
            int current;
            do {
                try {
                    // lets the InterruptedException catch compile
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // Each round calls this helper with 1L before rereading the result; an
                    // InterruptedException from it goes to `_u6e2u6e1u6e6u6e3._ۧۢ۠ۢ` and polling
                    // continues.
                    u6e5u6e8u6dfu6e0._ۣ۟ۡۡ۠(1L);
                } catch (InterruptedException e) {
                    _u6e2u6e1u6e6u6e3._ۧۢ۠ۢ(e);
                }

                current = getResult();
            } while (current <= before);

            return u6e5u6e3u6e1u6e3._۟ۡۧ(current);
        } else {
            StringBuilder builder;
            // For a missing file, the message is laid out as decoded piece, path, second decoded
            // piece, and path again.
            if(!exists) {
                builder = new StringBuilder();
                short[] first = getEncodedShorts();
                // Each key is a fixed constant XORed with a value fetched from another class at
                // run time, so the decoded text depends on those calls.
                int firstKey = 0x1aad64 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u6e6u6e2u6e3u6e4._ۣ۟۠ۤۡ());
                u789.Ԭ(builder, TextDecoder.decode(first, 0x1ac5fe ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e4u6e1u6dfu6e1._ۨ۠ۢ۟()), 0x1aa7db ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ErrorLogger.getLabelA()), firstKey));
                u789.Ԭ(builder, path);
                short[] second = getEncodedShorts();
                int secondKey = 0x1aa679 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ErrorLogger.getLabelB());
                // The second piece reads the same array as the first but goes through a different
                // decoding routine.
                u789.Ԭ(builder, u789._ͨ(second, 0x1abe7e ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6e8u6e5u6e5u6e6._۟ۧۢۦۢ()), 0x1ac616 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e4u6e4u6e4u6e6._۟ۥۤۡۤ()), secondKey));
                u789.Ԭ(builder, path);
                String text = u6e6u6e1u6e3u6e6._ۢۧۡۡ(builder);
                // Throwing a LuaError hands the failure to the script as a Lua error, and no
                // handler is created or awaited.
                throw new LuaError(text);
            } else {
                // When the file exists but fails the second check, the layout is the same as
                // above, with different routines and key constants.
                builder = new StringBuilder();
                short[] first = getEncodedShorts();
                int firstKey = 0x1abe1a ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u6e5u6e3u6e1u6e3.ۥۤۦ());
                u789.Ԭ(builder, _u6e2u6e1u6e6u6e8._ۣ۟ۤ۠ۡ(first, 0x1ac167 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(_u6dfu6e3u6e4u6e2u6e4._۟ۧ۠ۥ۟()), 0xdc20 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ResourceStrings.getKeyC()), firstKey));
                u789.Ԭ(builder, path);
                short[] second = getEncodedShorts();
                int secondKey = 0x1aac63 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(LookupStrings.getKeyD());
                u789.Ԭ(builder, u6e5u6e0u6e1u6df._ۤۧۨۦ(second, 0x1abe80 ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(u6e6u6e2u6e3u6e4.ۦۢ۠ۨ()), 0x1aab6e ^ _u6e8u6e8u6e3u6e0.ۥۤۧ(ActionModeTypedStarter.getKeyE()), secondKey));
                u789.Ԭ(builder, path);
                String text = u6e6u6e1u6e3u6e6._ۢۧۡۡ(builder);
                throw new LuaError(text);
            }
        }
    }
}
