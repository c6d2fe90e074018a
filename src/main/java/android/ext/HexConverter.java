package android.ext;

// HexConverter of the program.
public class HexConverter {
}
