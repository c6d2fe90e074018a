/*
 * Declares a public class with no fields, methods or state.
 */
package com.fennovan.app;

public class KeyStrings {
}
