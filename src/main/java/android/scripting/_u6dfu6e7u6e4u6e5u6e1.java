/*
 * Declares a public class with no fields, methods or state.
 */
package android.scripting;

public class _u6dfu6e7u6e4u6e5u6e1 {
}
