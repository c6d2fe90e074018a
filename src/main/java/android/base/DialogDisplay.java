package android.base;

// DialogDisplay: program helper.
public class DialogDisplay {
}
