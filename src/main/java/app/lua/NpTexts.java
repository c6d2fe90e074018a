/*
 * Provides only a public class with an implicit default constructor.
 */
package app.lua;

public class NpTexts {
}
