package android.ext;

// SafeSharedPreferencesEditor of the program.
public class SafeSharedPreferencesEditor implements android.content.SharedPreferences.Editor {
}
