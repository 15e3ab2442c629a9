/*
 * Holds integer constants numbered from 0 upward in name order, one for each name, with _all as 0.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int gamedetail = 1;

  public static final int handlers = 2;

  public static final int headtest111 = 3;

  public static final int imaUrl = 4;

  public static final int itemData = 5;

  public static final int news = 6;

  public static final int order = 7;

  public static final int viewModel = 8;

  public static final int viewmodel = 9;
}
