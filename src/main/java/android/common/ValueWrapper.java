package android.common;

// ValueWrapper: program helper.
public class ValueWrapper {
}
