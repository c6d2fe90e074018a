package android.ext;

import android.content.DialogInterface;

// ItemFilter of the program.
public interface ItemFilter {
	public int apply(DialogInterface a0, int a1) ;
}
