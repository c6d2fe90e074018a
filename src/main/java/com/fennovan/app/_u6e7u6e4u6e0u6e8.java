/*
 * Declares a public class with no fields, methods or state.
 */
package com.fennovan.app;

public class _u6e7u6e4u6e0u6e8 {
}
