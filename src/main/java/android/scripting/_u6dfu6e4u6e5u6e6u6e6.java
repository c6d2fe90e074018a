/*
 * Defines an empty public class that holds no data or behavior.
 */
package android.scripting;

public class _u6dfu6e4u6e5u6e6u6e6 {
}
