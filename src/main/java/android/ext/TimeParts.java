package android.ext;

// TimeParts of the program.
public class TimeParts {
}
