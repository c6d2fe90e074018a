/*
 * Defines an empty public class that holds no data or behavior.
 */
package app.lua;

public class Guards {
}
