package android.ext;

// TimeJumpController of the program.
public class TimeJumpController {
	public static String sTag;
	public static void updateTimeJumpPanel(long a0) {}
}
