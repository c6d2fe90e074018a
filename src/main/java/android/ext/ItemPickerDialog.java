package android.ext;

// ItemPickerDialog of the program.
public class ItemPickerDialog {
}
