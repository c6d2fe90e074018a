package android.ext;

// RecordController of the program.
public class RecordController {
	public boolean update(byte a0, long a1) { return false; }
}
