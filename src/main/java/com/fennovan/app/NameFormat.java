/*
 * Defines an empty public class that holds no data or behavior.
 */
package com.fennovan.app;

public class NameFormat {
}
