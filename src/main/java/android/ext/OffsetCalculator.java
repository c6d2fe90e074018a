package android.ext;

// OffsetCalculator of the program.
public class OffsetCalculator {
}
