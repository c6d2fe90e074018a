/*
 * Declares a public class with no fields, methods or state.
 */
package android.scripting;

public class AppletSeeds {
}
