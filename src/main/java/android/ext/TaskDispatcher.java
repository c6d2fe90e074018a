package android.ext;

// TaskDispatcher of the program.
public class TaskDispatcher {
}
