/*
 * Holds one int constant, _all, fixed at zero, and nothing else.
 */
package com.solvalor.ringtonemaker;

public class BR {
  public static final int _all = 0;
}
