/*
 * Provides only a public class with an implicit default constructor.
 */
package com.fennovan.app;

public class ValueFlags {
}
