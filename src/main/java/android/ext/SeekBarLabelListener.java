package android.ext;

// SeekBarLabelListener of the program.
public class SeekBarLabelListener {
}
