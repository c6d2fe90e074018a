package android.ext;

// TimeJumpController of the program.
public class TimeJumpController {
}
