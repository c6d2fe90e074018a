package android.helpers;

// ActivityRef: program helper.
public class ActivityRef {
}
