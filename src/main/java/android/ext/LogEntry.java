package android.ext;

// LogEntry of the program.
public class LogEntry {
}
