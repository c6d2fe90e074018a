/*
 * Search state with a mode and types value fixed at construction, and a depth counter and ready
 * flag read through getters, plus search, refresh and item accessors.
 */
package android.ext;

import android.fix.SearchHandle;

// Searcher of the program.
public class Searcher {
	public int getDepth() { return depth; }
	int depth;
	public EditText getEditText() { return null; }
	public SearchHandle getHandle(int a0) { return null; }
	public android.fix.ResultHandler getItem(int a0) { return null; }
	public String getText() { return null; }
	public boolean isReady() { return ready; }
	boolean ready;
	final int mode;
	final int types;
	public Searcher(int mode, int types) { this.mode = mode; this.types = types; }
	public void refresh() {}
	public void search(String a0) {}
}
