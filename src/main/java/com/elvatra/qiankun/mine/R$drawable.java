/*
 * Maps each drawable resource name to its integer Android resource identifier through a public
 * static field, so code can refer to an image or shape as R$drawable.name rather than a literal
 * number. The values rise down the list but are not contiguous, jumping for example from
 * 2131232807 to 2131232864. Nothing should compute one id from another.
 */
package com.elvatra.qiankun.mine;

public final class R$drawable {

  public static int ic_mine_detail = 2131232806;

  public static int ic_mine_vip_shape_bg = 2131232807;

  public static int icon_bonus_point_rec_bg = 2131232864;

  public static int linear_gradient = 2131232934;

  public static int linear_gradient_bonus = 2131232935;

  public static int mine_bonus_shape_tab_indicator = 2131233091;

  public static int mine_vehicle_authorize_tag_radius_bg = 2131233092;

  public static int mine_vehicle_dialog_radius_bg = 2131233093;

  public static int selector_authorize_family_user_image = 2131233262;

  public static int selector_authorize_temp_user_image = 2131233263;

  public static int selector_authorized_btn_bg = 2131233264;

  public static int selector_btn_text_color = 2131233271;

  public static int selector_vehicle_plate_text_color = 2131233293;

  public static int textview_border = 2131233501;

  public static int textview_border_background_white = 2131233502;

  public static int vehicle_ctrl_popup_shape = 2131233672;

  public static int vehicle_ctrl_switch_default_icon_bg = 2131233675;

  public static int vehicle_ctrl_switch_vehicle_selector = 2131233676;

  private R$drawable() {}
}
