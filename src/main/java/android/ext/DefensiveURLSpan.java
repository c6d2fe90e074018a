package android.ext;

import android.widget.TextView;

// DefensiveURLSpan of the program.
public class DefensiveURLSpan extends android.text.style.URLSpan {
	public DefensiveURLSpan(String url) { super(url); }

	public static int protectLinks(TextView a0) { return 0; }
}
