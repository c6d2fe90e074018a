/*
 * Defines an empty public class that holds no data or behavior.
 */
package com.fennovan.app;

public class _u6e4u6dfu6e2u6e4 {
}
