package android.ext;

// RunnableWrapper of the program.
public class RunnableWrapper {
}
