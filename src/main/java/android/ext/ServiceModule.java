package android.ext;

// ServiceModule of the program.
public class ServiceModule {
	public boolean isReady() { return false; }
}
