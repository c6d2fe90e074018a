/*
 * OutputStream that overwrites a RandomAccessFile from the start. Single-byte and array writes go
 * straight to the file. Close and flush do nothing, so the file stays open and belongs to whoever
 * created it.
 */
package android.ext;

import android.codec.Strings;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import lasm.ActionModeChecks;

import luaj.lib.LibStrings3;
import luaj.lib.StringConstants;
import luaj.lib.jse.ScriptHelpers;
import luaj.support.Texts;

class RandomAccessOutputStream extends OutputStream {
    private final RandomAccessFile file;

    RandomAccessOutputStream(RandomAccessFile f) {
        file = f;
        // Moving to offset zero and then cutting the length to zero discards the old contents, so
        // each new stream replaces the file.
        Texts.seekTo(f,0);
        LibStrings3.setLength(f,0);
    }

    public static RandomAccessFile fileOf(Object o) {
        return ActionModeChecks.gate() > 0 ? ((RandomAccessOutputStream) o).file : null;
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        Strings.writeBytes(fileOf(this),buffer);
    }

    @Override
    public void close() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void write(int oneByte) throws IOException {
        ScriptHelpers.writeRandomByte(fileOf(this), oneByte);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        StringConstants.writeRange(fileOf(this),buffer,offset, count);
    }
}
