package android.ext;

// FileEntry of the program.
public class FileEntry {
}
