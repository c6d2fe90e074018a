package android.ext;

// Searcher of the program.
public class Searcher {
}
