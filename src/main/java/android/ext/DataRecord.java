package android.ext;

// DataRecord of the program.
public class DataRecord {
}
