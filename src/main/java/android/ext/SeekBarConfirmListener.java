package android.ext;

// SeekBarConfirmListener of the program.
public class SeekBarConfirmListener {
}
