/*
 * Assigns fixed integer ids to the names of bindable properties, with _all at 0 and the rest
 * numbered 1 to 10 in alphabetical order.
 */
package com.elvatra.ads.qiankun.userservice;

public class BR {
  public static final int _all = 0;

  public static final int appVm = 1;

  public static final int entity = 2;

  public static final int errorMsg = 3;

  public static final int isNetAvailable = 4;

  public static final int layerVisible = 5;

  public static final int message = 6;

  public static final int pickFile = 7;

  public static final int title = 8;

  public static final int v = 9;

  public static final int vm = 10;
}
