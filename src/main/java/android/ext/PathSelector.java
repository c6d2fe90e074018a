package android.ext;

import java.io.File;
import java.util.ArrayList;

// PathSelector of the program.
public class PathSelector {
	public static boolean toggled;
	public static String[] childNames(File dir) { return dir.list(); }
	// At most max names of the directory starting with the expected text, only directories when asked.
	public static ArrayList collect(int max, File dir, String[] names, String expected, boolean dirsOnly) {
		ArrayList list = new ArrayList();
		for (String name : names) {
			if (list.size() >= max) break;
			if (!name.startsWith(expected)) continue;
			if (dirsOnly && !new File(dir, name).isDirectory()) continue;
			list.add(name);
		}
		return list;
	}
	public static boolean isDirectory(File file) { return file.isDirectory(); }
	// The named files of the directory, without hidden ones unless asked, whose names end with the filter.
	public static ArrayList listFiles(int mode, File dir, String[] names, String filter, boolean showHidden) {
		ArrayList list = new ArrayList();
		for (String name : names) {
			if (!showHidden && name.startsWith(".")) continue;
			File f = new File(dir, name);
			if (f.isDirectory() || filter == null || name.endsWith(filter)) list.add(f);
		}
		return list;
	}
	public static String[] listNames(File dir) { return dir.list(); }
	CharSequence text;
	public void setText(CharSequence a0) { text = a0; }
}
