package android.ext;

// TimeJumpPanel of the program.
public class TimeJumpPanel {
}
