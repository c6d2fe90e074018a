package android.ext;

// A flag bit and the name that a dump writes for it.
public class FlagDescriptor {
	public int flag;
	public String name;
}
