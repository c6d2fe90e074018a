package android.ext;

// ReportWriter of the program.
public class ReportWriter {
	public void write(String a0) {}
}
