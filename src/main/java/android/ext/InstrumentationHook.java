package android.ext;

// InstrumentationHook of the program.
public class InstrumentationHook extends android.app.Instrumentation {
}
