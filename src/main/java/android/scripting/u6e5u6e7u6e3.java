/*
 * Defines an empty public class that holds no data or behavior.
 */
package android.scripting;

public class u6e5u6e7u6e3 {
}
