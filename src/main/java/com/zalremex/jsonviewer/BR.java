/*
 * Gives integer ids to two binding property names: 0 for _all and 1 for data.
 */
package com.zalremex.jsonviewer;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
