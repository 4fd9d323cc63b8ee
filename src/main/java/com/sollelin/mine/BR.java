/*
 * Integer ids of data binding variables for the mine module, numbered the same as the common and
 * tool modules' BR classes.
 */
package com.sollelin.mine;

public class BR {
  /**
   * Data binding reserves id 0, _all, to mean every bound property at once.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int dataBean = 2;

  public static final int docAdapter = 3;

  public static final int homeItemBean = 4;

  public static final int listener = 5;

  public static final int recommend_item = 6;

  public static final int snapshotUrl = 7;

  public static final int suCaiPkgDetail = 8;

  public static final int sucaiDetail = 9;

  public static final int url = 10;

  public static final int viewModel = 11;
}
