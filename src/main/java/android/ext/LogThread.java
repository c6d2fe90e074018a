package android.ext;

// LogThread of the program.
public class LogThread extends Thread {
}
