package android.ext;

// DaemonThread of the program.
public class DaemonThread extends Thread {
}
