/*
 * Integer ids for eleven bindable property names, numbered 0 to 10 with _all first and vm last,
 * one distinct constant per name.
 */
package com.huawei.releaseadssdk;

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
