package android.base;

// KeyProvider: program helper.
public class KeyProvider {
}
