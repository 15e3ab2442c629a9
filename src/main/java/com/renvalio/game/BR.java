/*
 * Holds ten int constants, 0 to 9, assigned in character-code order of their names; viewModel and
 * viewmodel differ only by case and get separate values.
 */
package com.renvalio.game;

/**
 * 生成的数据结合
 */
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
