package android.app;

// SortFlags: program helper.
public class SortFlags {
}
