package android.ext;

// StateHolder of the program.
public class StateHolder {
}
