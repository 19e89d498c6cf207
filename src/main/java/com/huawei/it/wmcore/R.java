package com.huawei.it.wmcore;

public final class R {
  private R() {}

  public static final class drawable {
    public static int wm_custom_toast_background = 2131233816;

    private drawable() {}
  }

  public static final class id {
    public static int wm_custom_snackbar_text = 2131431239;

    private id() {}
  }

  public static final class layout {
    public static int wm_custom_snackbar_layout = 2131624999;

    private layout() {}
  }

  public static final class string {
    public static int wm_openNavigation_dName = 2132021263;

    private string() {}
  }

  public static final class style {
    public static int Wm_Theme_Activity = 2132084177;

    public static int Wm_Theme_Translucent = 2132084178;

    private style() {}
  }

  public static final class xml {
    public static int wm_provider_paths = 2132213777;

    private xml() {}
  }

  public static final class dimen {
    public static int wm_border_0_5x = 2131167396;

    public static int wm_border_2x = 2131167397;

    public static int wm_border_4x = 2131167398;

    public static int wm_border_8x = 2131167399;

    public static int wm_border_base = 2131167400;

    public static int wm_font_body_l = 2131167401;

    public static int wm_font_body_m = 2131167402;

    public static int wm_font_body_s = 2131167403;

    public static int wm_font_caption_m = 2131167404;

    public static int wm_font_caption_s = 2131167405;

    public static int wm_font_display_l = 2131167406;

    public static int wm_font_display_m = 2131167407;

    public static int wm_font_display_s = 2131167408;

    public static int wm_font_display_xl = 2131167409;

    public static int wm_font_display_xs = 2131167410;

    public static int wm_font_headline_l = 2131167411;

    public static int wm_font_headline_m = 2131167412;

    public static int wm_font_headline_s = 2131167413;

    public static int wm_font_headline_xl = 2131167414;

    public static int wm_font_headline_xs = 2131167415;

    public static int wm_font_headline_xxl = 2131167416;

    public static int wm_font_headline_xxs = 2131167417;

    public static int wm_image_avatar_l = 2131167418;

    public static int wm_image_avatar_m = 2131167419;

    public static int wm_image_avatar_s = 2131167420;

    public static int wm_image_avatar_xl = 2131167421;

    public static int wm_image_avatar_xs = 2131167422;

    public static int wm_image_default_base = 2131167423;

    public static int wm_image_icon_l = 2131167424;

    public static int wm_image_icon_m = 2131167425;

    public static int wm_image_icon_s = 2131167426;

    public static int wm_image_icon_xl = 2131167427;

    public static int wm_image_icon_xs = 2131167428;

    public static int wm_image_icon_xxl = 2131167429;

    public static int wm_radius_0_5x = 2131167431;

    public static int wm_radius_2x = 2131167432;

    public static int wm_radius_5x = 2131167433;

    public static int wm_radius_8x = 2131167434;

    public static int wm_radius_base = 2131167435;

    public static int wm_radius_full = 2131167436;

    public static int wm_radius_none = 2131167437;

    public static int wm_space_0_5x = 2131167447;

    public static int wm_space_100x = 2131167448;

    public static int wm_space_12x = 2131167449;

    public static int wm_space_2_5x = 2131167450;

    public static int wm_space_2x = 2131167451;

    public static int wm_space_3_5x = 2131167452;

    public static int wm_space_3x = 2131167453;

    public static int wm_space_4_5x = 2131167454;

    public static int wm_space_4x = 2131167455;

    public static int wm_space_5x = 2131167456;

    public static int wm_space_6x = 2131167457;

    public static int wm_space_base = 2131167458;

    private dimen() {}
  }
}
