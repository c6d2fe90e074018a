package android.ext;

// ServiceModule of the program.
public class ServiceModule {
}
