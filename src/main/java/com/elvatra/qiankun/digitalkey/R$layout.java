/*
 * Holds the ids of seven layout resources, all named with the digitalkey_ prefix; each id names
 * one layout to inflate.
 */
package com.elvatra.qiankun.digitalkey;

public final class R$layout {
  public static int digitalkey_home_activity = 2131624287;
  
  public static int digitalkey_more_dialog = 2131624288;
  
  public static int digitalkey_pair_code_activity = 2131624289;
  
  public static int digitalkey_pop_dialog_item = 2131624290;
  
  public static int digitalkey_pop_dialog_layout = 2131624291;
  
  public static int digitalkey_setting_activity = 2131624292;
  
  public static int digitalkey_setting_cell_view = 2131624293;
  
  private R$layout() {}
}
