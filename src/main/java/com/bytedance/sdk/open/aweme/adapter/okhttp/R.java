package com.bytedance.sdk.open.aweme.adapter.okhttp;

public final class R {
  private R() {}

  public static final class attr {
    public static int left_bottom_radius=0x7f0404ff;

    public static int left_top_radius=0x7f040504;

    public static int radius=0x7f040651;

    public static int right_bottom_radius=0x7f040669;

    public static int right_top_radius=0x7f04066e;

    private attr() {}
  }

  public static final class color {
    public static int aweme_loading_view_background=0x7f06007a;

    public static int aweme_loading_view_text_color=0x7f06007b;

    public static int aweme_network_error_button_color=0x7f06007c;

    public static int aweme_network_error_content_color=0x7f06007d;

    public static int aweme_network_error_dialog_bg=0x7f06007e;

    public static int aweme_network_error_title_color=0x7f06007f;

    public static int aweme_open_loading_color1=0x7f060080;

    public static int aweme_open_loading_color2=0x7f060081;

    public static int open_platform_common_System_Primary=0x7f06086c;

    private color() {}
  }

  public static final class dimen {
    public static int default_loading_side=0x7f070212;

    private dimen() {}
  }

  public static final class drawable {
    public static int aweme_open_common_retry_bg=0x7f080274;

    public static int icon_web_authorize_titlebar_back=0x7f08087d;

    public static int openplatform_auth_backpress_icon=0x7f08097d;

    public static int openplatform_open_custom_dialog_bg=0x7f08097e;

    public static int selector_web_authorize_titlebar_back=0x7f080a0e;

    private drawable() {}
  }

  public static final class id {
    public static int auth_title_tv=0x7f0b0108;

    public static int auth_top_divider=0x7f0b0109;

    public static int aweme_web_auth_content_webview=0x7f0b0120;

    public static int cancel=0x7f0b01cc;

    public static int click_ll=0x7f0b02aa;

    public static int confirm=0x7f0b0322;

    public static int content_fl=0x7f0b0335;

    public static int content_tv=0x7f0b033b;

    public static int custom_dialog_fl=0x7f0b035f;

    public static int double_loading_view=0x7f0b03c7;

    public static int error_retry_click=0x7f0b042d;

    public static int error_tips=0x7f0b042f;

    public static int horizontal_divide=0x7f0b0556;

    public static int open_header_view=0x7f0b0961;

    public static int open_loading_group=0x7f0b0963;

    public static int open_rl_container=0x7f0b0964;

    public static int progressBarLayout=0x7f0b09e9;

    public static int statusbar_image_view_offset=0x7f0b0b4d;

    public static int statusbar_status_bar_view=0x7f0b0b4e;

    public static int tv_confirm=0x7f0b0c5d;

    public static int tv_content=0x7f0b0c62;

    public static int tv_title=0x7f0b0e0b;

    public static int vertical_divide=0x7f0b0ecc;

    private id() {}
  }

  public static final class layout {
    public static int aweme_open_loading_layout=0x7f0e008f;

    public static int layout_aweme_open_common_error=0x7f0e027f;

    public static int layout_open_loading_view=0x7f0e0289;

    public static int layout_open_network_error_dialog=0x7f0e028a;

    public static int layout_open_web_authorize=0x7f0e028b;

    public static int openplatform_open_custom_dialog=0x7f0e034c;

    private layout() {}
  }

  public static final class string {
    public static int aweme_loading=0x7f1402e9;

    public static int aweme_open_auth_title=0x7f1402ea;

    public static int aweme_open_dialog_cancel=0x7f1402eb;

    public static int aweme_open_dialog_confirm=0x7f1402ec;

    public static int aweme_open_error_tips_cancel=0x7f1402ed;

    public static int aweme_open_network_error_confirm=0x7f1402ee;

    public static int aweme_open_network_error_tips=0x7f1402ef;

    public static int aweme_open_network_error_title=0x7f1402f0;

    public static int aweme_open_request_click_to_retry=0x7f1402f1;

    public static int aweme_open_request_error=0x7f1402f2;

    public static int aweme_open_ssl_cancel=0x7f1402f3;

    public static int aweme_open_ssl_continue=0x7f1402f4;

    public static int aweme_open_ssl_error=0x7f1402f5;

    public static int aweme_open_ssl_expired=0x7f1402f6;

    public static int aweme_open_ssl_mismatched=0x7f1402f7;

    public static int aweme_open_ssl_notyetvalid=0x7f1402f8;

    public static int aweme_open_ssl_ok=0x7f1402f9;

    public static int aweme_open_ssl_untrusted=0x7f1402fa;

    public static int aweme_open_ssl_warning=0x7f1402fb;

    public static int aweme_open_web_auth_cancel=0x7f1402fc;

    private string() {}
  }

  public static final class style {
    public static int custom_dialog=0x7f1505fb;

    private style() {}
  }

  public static final class styleable {
    public static int RoundCornerImageView_left_bottom_radius=0;

    public static int RoundCornerImageView_left_top_radius=1;

    public static int RoundCornerImageView_radius=2;

    public static int RoundCornerImageView_right_bottom_radius=3;

    public static int RoundCornerImageView_right_top_radius=4;

    public static int[] RoundCornerImageView={0x7f0404ff, 0x7f040504, 0x7f040651, 0x7f040669, 0x7f04066e};

    private styleable() {}
  }
}
