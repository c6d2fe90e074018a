package android.ext;

// BaseAdapterLC of the program.
public abstract class BaseAdapterLC extends android.widget.BaseAdapter {
}
