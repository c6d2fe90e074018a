/*
 * Provides only a public class with an implicit default constructor.
 */
package android.scripting;

public class _u6dfu6e6u6e1u6df {
}
