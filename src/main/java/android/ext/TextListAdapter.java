/*
 * Lets the base ArrayAdapter build each row, then fills its text1 view with text from the matching
 * LogRecord and applies a fixed style. The record comes from a second list, items, and is bound
 * and attached to the text view. A row without a text1 view is returned unchanged.
 */
package android.ext;

import android.content.Context;
import android.helper.AppRuntimeUtils;
import android.helper.ProbeHelpers;
import android.scripting.ScriptStrings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennovan.app.MessageStrings;

import java.util.List;

import luaj.lib.StringConstants;
import luaj.lib.jse.ScriptHelpers;

import app.lua.LookupStrings;

class TextListAdapter extends ArrayAdapter {
    TextListAdapter(ScriptRunController parent, Context context, List objects, List items) {
        super(context, objects);
        this.parent = parent;
        this.items = items;
    }
    
    private final List items;
    final ScriptRunController parent;
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        TextView textView = (TextView) ScriptStrings.findView(view, android.R.id.text1);
        if (textView != null) {
            // Looks up items at the same position as the adapter's own objects, so the two lists
            // must stay the same length and order.
            LogRecord log = (LogRecord) MessageStrings.getItem(itemsOf(this), position);
            if (log != null) {
                try {
					AppRuntimeUtils.setText(textView, LookupStrings.getLogRecordText(log));
                } catch (Throwable e) {
                    StringConstants.logException(e);
                }
                // Runs even when setting the text failed, so the record is always bound to the
                // view.
                ProbeHelpers.bindItem(textView, log);
                StringConstants.attachView(log, textView);
            }
            // Applied on every call, even when the record is null, because a reused convertView
            // may carry an earlier state.
            ScriptStrings.applyStyle(textView, R.style.StringsParserValueStyle);
        }
        return view;
    }

	public static List itemsOf(Object ref) {
		return (ScriptHelpers.itemGuard() <= 0) ? ((TextListAdapter) ref).items : null;
	}
}
