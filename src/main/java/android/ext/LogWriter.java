package android.ext;

// LogWriter of the program.
public class LogWriter {
}
