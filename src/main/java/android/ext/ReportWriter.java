package android.ext;

// ReportWriter of the program.
public class ReportWriter {
}
