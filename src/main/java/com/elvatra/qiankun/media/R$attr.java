/*
 * Resource ID constants for the clip layout's custom attributes, which R$styleable indexes.
 */
package com.elvatra.qiankun.media;

public final class R$attr {
  public static int clipType = 2130968906;
  public static int clipBorderWidth = 2130968905;
  public static int mHorizontalPadding = 2130969923;
  public static int mVerticalPadding = 2130969924;

  private R$attr() {}
}
