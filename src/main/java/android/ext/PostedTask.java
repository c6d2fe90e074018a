package android.ext;

// PostedTask of the program.
public class PostedTask {
}
