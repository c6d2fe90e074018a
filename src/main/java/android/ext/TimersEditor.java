package android.ext;

// TimersEditor of the program.
public class TimersEditor {
}
