package android.ext;

// OverlayManager of the program.
public class OverlayManager {
}
