package android.menu;

// ActionItem: program helper.
public class ActionItem {
}
