package android.ext;

import android.widget.TextView;

// ItemViewHolder of the program.
public class ItemViewHolder {
	public TextView date;
	public Object icon;
	public TextView name;
	public TextView size;
}
