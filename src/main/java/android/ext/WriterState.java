package android.ext;

import java.io.Writer;

// WriterState of the program.
public class WriterState {
	public luaj.__ globals;
	public Writer writer;
}
