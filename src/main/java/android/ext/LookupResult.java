package android.ext;

// LookupResult of the program.
public class LookupResult {
}
