package android.ext;

// AssemblyException of the program.
public class AssemblyException extends NumberFormatException {
	public AssemblyException(String message) { super(message); }
	public Object hint;
	public Object input;
	public String replacement;
	public String target;
}
