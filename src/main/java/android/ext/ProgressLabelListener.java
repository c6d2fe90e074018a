package android.ext;

// ProgressLabelListener of the program.
public class ProgressLabelListener {
}
