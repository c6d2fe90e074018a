/*
 * Opens the named file for writing, as FileOutputStream(String) does, and holds the given
 * GgLib$saveVariable.
 */
package luaj.lib;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;

// Output file of saveVariable.
public class i extends FileOutputStream {
	final GgLib$saveVariable owner;

	public i(GgLib$saveVariable owner, String fileName) throws FileNotFoundException {
		super(fileName);
		this.owner = owner;
	}
}
