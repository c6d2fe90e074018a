package android.ext;

// ArrayAdapter of the program.
public class ArrayAdapter extends android.widget.ArrayAdapter {
	public ArrayAdapter(android.content.Context context, java.util.List items) { super(context, android.R.layout.simple_list_item_1, items); }
	public ArrayAdapter(android.content.Context context, Object[] items) { super(context, android.R.layout.simple_list_item_1, items); }

}
