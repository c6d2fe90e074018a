package android.ext;

// AppLaunchTask of the program.
public class AppLaunchTask {
	final DetailsClickListener owner;
	final String path;
	final boolean flag;
	public AppLaunchTask(DetailsClickListener owner, String path, boolean flag) { this.owner = owner; this.path = path; this.flag = flag; }
}
