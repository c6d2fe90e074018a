package android.ext;

// HexDumpAdapter of the program.
public class HexDumpAdapter {
}
