/*
 * Runnable that passes the File given at construction to EnvProbe.deleteFile when run; the file is
 * read through a guarded accessor that can yield null.
 */
package android.ext;

import android.scripting.EnvProbe;

import java.io.File;

import luaj.lib.jse._u826;

class FileDeleteTask implements Runnable {

    public static File fileOf(Object task) {
        if (_u826._̯() > 0) return ((FileDeleteTask) task).file;
        return null;
    }

    FileDeleteTask(File file) {
        this.file = file;
    }

    @Override
    public void run() {
        EnvProbe.deleteFile(fileOf(this));
    }

    private final File file;
}
