/*
 * Describes the DKSettingCellView attribute set: the array lists the R$attr ids in order, and each
 * DKSettingCellView_ constant is an index into it. For example, DKSettingCellView_title is 5,
 * which selects 2130970655, the value of R$attr.title.
 */
package com.elvatra.qiankun.digitalkey;

public final class R$styleable {
  public static int DKSettingCellView_contentImageSrc = 0;
  
  public static int DKSettingCellView_contentText = 1;
  
  public static int DKSettingCellView_icon = 2;
  
  public static int DKSettingCellView_selected = 3;
  
  public static int DKSettingCellView_subTitle = 4;
  
  public static int DKSettingCellView_title = 5;
  
  /**
   * Styled-attribute reads with this array return values by array position, so each index constant
   * must stay aligned with its entry here.
   */
  public static int[] DKSettingCellView = new int[] { 2130969050, 2130969065, 2130969639, 2130970283, 2130970481, 2130970655 };
  
  private R$styleable() {}
}
