package android.codec;

public class SecurityStrings {
}
