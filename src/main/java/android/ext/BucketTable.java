package android.ext;

// BucketTable of the program.
public class BucketTable {
}
