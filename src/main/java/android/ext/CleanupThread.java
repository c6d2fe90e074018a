package android.ext;

// CleanupThread of the program.
public class CleanupThread extends Thread {
}
