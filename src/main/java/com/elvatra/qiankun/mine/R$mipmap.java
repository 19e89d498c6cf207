/*
 * Maps mipmap image names to integer Android resource identifiers in rising order, read as static
 * fields without creating an instance.
 */
package com.elvatra.qiankun.mine;

public final class R$mipmap {

  public static int ic_copy = 2131821111;

  public static int ic_disassociate_error = 2131821116;
  public static int ic_disassociate_success = 2131821117;
  public static int ic_maintance_portrait = 2131821364;
  public static int ic_mine_car = 2131821368;
  public static int icon_authorize_tips = 2131821427;

  public static int icon_bonus_bg = 2131821428;
  public static int icon_bonus_point_bg = 2131821429;
  public static int icon_contacts_list = 2131821430;
  public static int icon_empty_data = 2131821432;
  /**
   * icon_family_user and icon_temp_user each have a _check variant with the next value, for
   * example 2131821433 and 2131821434. Picking the wrong one loads the other image without any
   * error.
   */
  public static int icon_family_user = 2131821433;
  public static int icon_family_user_check = 2131821434;
  public static int icon_temp_user = 2131821450;
  public static int icon_temp_user_check = 2131821451;
  public static int icon_vehicle_delete = 2131821452;
  public static int vehicle_ctrl_model_mhero = 2131821700;

  private R$mipmap() {}
}
