package android.ext;

import java.io.File;

// FileEntry of the program.
public class FileEntry {
	public File file;
	public boolean flag;
	public String name;
	public String text;
}
