/*
 * Holds the integer ids for bindable property names used by data binding; DataBinderMapperImpl
 * maps the same numbers back to names.
 */
package com.torrilix.affapp;

public class BR {
  /**
   * Id 0 stands for all bindable properties at once, not for any single one.
   */
  public static final int _all = 0;

  public static final int affirName = 9;

  public static final int camViewModel = 6;

  public static final int commonViewModel = 1;

  public static final int completed = 8;

  public static final int object = 12;

  public static final int program = 7;

  public static final int programName = 4;

  public static final int selected = 11;

  public static final int snoozeDelay = 3;

  public static final int snoozeReps = 10;

  public static final int viewModel = 5;

  public static final int viewmodel = 2;
}
