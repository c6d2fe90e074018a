package android.ext;

// CountingOutputStream of the program.
public class CountingOutputStream extends java.io.FilterOutputStream {
}
