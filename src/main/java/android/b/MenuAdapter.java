package android.b;

public class MenuAdapter {
}
