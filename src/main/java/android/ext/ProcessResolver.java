package android.ext;

// ProcessResolver of the program.
public class ProcessResolver {
}
