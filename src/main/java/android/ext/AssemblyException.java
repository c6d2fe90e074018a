package android.ext;

// AssemblyException of the program.
public class AssemblyException extends RuntimeException {
}
