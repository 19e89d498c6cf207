/*
 * Holds the resource ids of six view attributes; R$styleable repeats these same values, in this
 * order, in its DKSettingCellView array.
 */
package com.elvatra.qiankun.digitalkey;

public final class R$attr {
  public static int contentImageSrc = 2130969050;
  
  public static int contentText = 2130969065;
  
  public static int icon = 2130969639;
  
  public static int selected = 2130970283;
  
  public static int subTitle = 2130970481;
  
  public static int title = 2130970655;
  
  private R$attr() {}
}
