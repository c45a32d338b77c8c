/*
 * Integer IDs for the binding variables callback and story, with _all at 0.
 */
package com.zenrador.whatsappstatussaver;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int story = 2;
}
