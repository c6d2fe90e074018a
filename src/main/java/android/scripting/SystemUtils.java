/*
 * Provides only a public class with an implicit default constructor.
 */
package android.scripting;

public class SystemUtils {
}
