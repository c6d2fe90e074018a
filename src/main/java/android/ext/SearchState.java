package android.ext;

// SearchState of the program.
public class SearchState {
	public String currentText;
	public boolean highlight;
	public int origin;
}
