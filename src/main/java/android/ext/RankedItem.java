package android.ext;

// RankedItem of the program.
public class RankedItem {
}
