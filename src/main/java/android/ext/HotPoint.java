package android.ext;

// HotPoint of the program.
public class HotPoint {
}
