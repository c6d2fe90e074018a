package android.ext;

// SearchState of the program.
public class SearchState {
}
