package android.helper;

// Helper class of the android.helper package.
public class EditableHelper {

    public static android.text.Editable getEditable(Object edit) {
        return ((android.widget.EditText) edit).getText();
    }
}
