package android.ext;

import android.widget.TextView;

// A list record as handed out by the rankings (a LogRecord); holds the shown name.
public abstract class RankedItem {
	public String displayName;

	public abstract void applyIcon(TextView view);
}
