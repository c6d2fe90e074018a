/*
 * Dialog click listener that reads the file at MiscUtils.getLogPath() into a string and shows it
 * with ScriptHelper.showText, whichever button was pressed. Any Throwable raised while reading is
 * logged and replaced by a fallback string, so text is shown even when reading fails.
 */
package android.ext;

import android.scripting.ScriptHelper;
import android.codec.CompatHelper;
import android.codec.MiscUtils;
import android.content.DialogInterface;
import android.lang.SearchRequestDispatcher;

import luaj.lib._u6e8u6e5u6e5u6e6;

import app.lua.LuaScriptUtils;

class ReportClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String trace;
        try {
            trace = CompatHelper.readString(luaj.lib.jse.___16._̯(MiscUtils.getLogPath()));
        } catch (Throwable throwable) {
            trace = _u6e8u6e5u6e5u6e6._۠ۤ۠ۧ();
            SearchRequestDispatcher.logError(LuaScriptUtils.flushStream(), throwable);
        }
        ScriptHelper.showText(trace);
    }
}
