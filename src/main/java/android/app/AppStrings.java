package android.app;

// AppStrings: program helper.
public class AppStrings {
}
