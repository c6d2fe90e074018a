package android.ext;

// AppBootstrap of the program.
public class AppBootstrap {
}
