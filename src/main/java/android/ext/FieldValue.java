package android.ext;

// FieldValue of the program.
public class FieldValue {
	public double doubleStep;
	public float floatStep;
	public long longStep;
}
