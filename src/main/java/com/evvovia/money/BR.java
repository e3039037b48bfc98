package com.evvovia.money;

/**
 * The money module's binding variable ids. _all (0) notifies a change to every variable at once;
 * bean is 2, as the other modules number it.
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 2;
}
