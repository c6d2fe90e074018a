package android.app;

// ViewFlags: program helper.
public class ViewFlags {
}
