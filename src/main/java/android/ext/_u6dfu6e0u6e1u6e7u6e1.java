package android.ext;

// _u6dfu6e0u6e1u6e7u6e1 of the program.
public class _u6dfu6e0u6e1u6e7u6e1 {
}
