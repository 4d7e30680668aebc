package com.selrovex.core;

/**
 * Ids of the binding variables used by the layouts of com.selrovex.core. 0 is "_all"; the others
 * follow in sorted order from 1.
 */
public class BR {
  public static final int _all = 0;

  public static final int bg = 1;

  public static final int item = 2;

  public static final int optionListDialogHandler = 3;

  public static final int selectionListener = 4;

  public static final int targetItem = 5;
}
