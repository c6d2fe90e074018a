/*
 * Declares a public class with no fields, methods or state.
 */
package app.lua;

public class TokenStrings {
}
