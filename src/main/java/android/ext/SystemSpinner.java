package android.ext;

// SystemSpinner of the program.
public class SystemSpinner {
}
