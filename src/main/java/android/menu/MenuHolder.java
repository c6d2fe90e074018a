package android.menu;

// MenuHolder: program helper.
public class MenuHolder {
}
