package android.ext;

// ArrayAdapter of the program.
public class ArrayAdapter extends android.widget.ArrayAdapter {
}
