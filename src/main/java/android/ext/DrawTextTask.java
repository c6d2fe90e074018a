/*
 * A Runnable carrying one set of progress values for a DownloadDialog: a text, start and end
 * times, x and y, a duration and a file name. run reads each through its static accessor and
 * forwards them all to DownloadDialog.updateProgress via applyUpdate. Each accessor first checks
 * its own level helper and returns null or zero in place of the field when that check fails. So
 * what reaches updateProgress depends on those helpers as well as on the stored fields.
 */
package android.ext;

import android.scripting.ScriptHelper;
import android.helper.ConfigStrings;
import android.helper.StringTable2;
import android.helper.StatusMessages;
import android.fix.FixHelper;

import luaj.lib.jse.MessageStrings;
import luaj.lib.jse.StringTable;

import app.lua.LuaScriptUtils;

class DrawTextTask implements Runnable {
    private final CharSequence text;
    private final long startTime;
    final DownloadDialog target;
    private final long endTime;
    private final int x;
    private final String fileName;
    private final long duration;
    private final int y;

    DrawTextTask(DownloadDialog target, CharSequence text, long startTime, long endTime, int x, int y, long duration, String fileName) {
        this.target = target;
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
        this.x = x;
        this.y = y;
        this.duration = duration;
        this.fileName = fileName;
    }

    public static String fileNameOf(Object obj) {
        if (LuaScriptUtils.emptyStringHash() < 0) {
            return null;
        }
        return ((DrawTextTask) obj).fileName;
    }

    /**
     * This guard uses <= 0 rather than < 0, so a level of exactly zero also yields 0 in place of
     * the stored x.
     */
    public static int xOf(Object obj) {
        if (FixHelper.level() <= 0) {
            return 0;
        }
        return ((DrawTextTask) obj).x;
    }

    public static int yOf(Object obj) {
        if (StringTable.zeroHash() <= 0) {
            return 0;
        }
        return ((DrawTextTask) obj).y;
    }

    public static long startTimeOf(Object obj) {
        if (ScriptHelper.startLevel() < 0) {
            return 0;
        }
        return ((DrawTextTask) obj).startTime;
    }

    public static long endTimeOf(Object obj) {
        if (ConfigStrings.level() < 0) {
            return 0;
        }
        return ((DrawTextTask) obj).endTime;
    }

    public static long durationOf(Object obj) {
        if (StringTable2.level() < 0) {
            return 0;
        }
        return ((DrawTextTask) obj).duration;
    }

    public static CharSequence textOf(Object obj) {
        if (MessageStrings.level() <= 0) {
            return null;
        }
        return ((DrawTextTask) obj).text;
    }

    /**
     * Arguments arrive as Object and are cast back to CharSequence and String here; a negative
     * FixHelper.level() skips the update entirely.
     */
    public static void applyUpdate(Object target, Object text, long startTime, long endTime,
                                   int x, int y, long duration, Object fileName) {
        if (FixHelper.level() < 0) {
            return;
        }
        ((DownloadDialog) target).updateProgress(
                (CharSequence) text,
                startTime,
                endTime,
                x,
                y,
                duration,
                (String) fileName
        );
    }

    public static DownloadDialog targetOf(Object obj) {
        if (StatusMessages.level() < 0) {
            return null;
        }
        return ((DrawTextTask) obj).target;
    }

    /**
     * Arguments follow the constructor's parameter order, which is also updateProgress's order, so
     * a new field has to be added to all three lists in step.
     */
    public void run() {
        applyUpdate(
                targetOf(this),
                textOf(this),
                startTimeOf(this),
                endTimeOf(this),
                xOf(this),
                yOf(this),
                durationOf(this),
                fileNameOf(this)
        );
    }
}
