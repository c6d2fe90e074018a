package android.ext;

// AppLaunchTask of the program.
public class AppLaunchTask {
}
