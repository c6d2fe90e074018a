package android.ext;

// Script of the program.
public class Script {
}
