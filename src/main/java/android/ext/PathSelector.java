package android.ext;

// PathSelector of the program.
public class PathSelector {
}
