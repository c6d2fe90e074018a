/*
 * Defines an empty public class that holds no data or behavior.
 */
package android.scripting;

public class EnvProbe {
}
