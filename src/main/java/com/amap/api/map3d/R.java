package com.amap.api.map3d;

public final class R {

  public static final class attr {
    public static int amap_map3d_progressColor = 0x7f040035;
    public static int amap_map3d_progressText = 0x7f040036;
    public static int amap_map3d_progressTextColor = 0x7f040037;
    public static int amap_map3d_progressTextSize = 0x7f040038;

    private attr() {}
  }

  public static final class dimen {
    public static int amap_map3d_city_name_size = 0x7f0700d8;
    public static int amap_map3d_city_progress_size = 0x7f0700d9;
    public static int amap_map3d_city_size_size = 0x7f0700da;
    public static int amap_map3d_font_160 = 0x7f0700db;
    public static int amap_map3d_font_170 = 0x7f0700dc;
    public static int amap_map3d_font_22 = 0x7f0700dd;
    public static int amap_map3d_font_24 = 0x7f0700de;
    public static int amap_map3d_font_26 = 0x7f0700df;
    public static int amap_map3d_font_28 = 0x7f0700e0;
    public static int amap_map3d_font_30 = 0x7f0700e1;
    public static int amap_map3d_font_32 = 0x7f0700e2;
    public static int amap_map3d_font_34 = 0x7f0700e3;
    public static int amap_map3d_font_58 = 0x7f0700e4;
    public static int amap_map3d_margin_left = 0x7f0700e5;
    public static int amap_map3d_margin_padding = 0x7f0700e6;
    public static int amap_map3d_margin_right = 0x7f0700e7;
    public static int amap_map3d_normal_margin = 0x7f0700e8;
    public static int amap_map3d_offline_down_title_hight = 0x7f0700e9;
    public static int amap_map3d_offset_title = 0x7f0700ea;
    public static int amap_map3d_offset_title_left = 0x7f0700eb;
    public static int amap_map3d_poi_field_size = 0x7f0700ec;
    public static int amap_map3d_poi_title_size = 0x7f0700ed;
    public static int amap_map3d_title_text_size = 0x7f0700ee;
    public static int amap_map3d_trace_spinner_padding = 0x7f0700ef;
    public static int amap_map3d_width_title_leftImg = 0x7f0700f0;
    public static int amap_map3d_zero = 0x7f0700f1;

    private dimen() {}
  }

  public static final class drawable {
    public static int amap_map3d_collapse = 0x7f08022b;
    public static int amap_map3d_divider_vertical_bright_opaque = 0x7f08022c;
    public static int amap_map3d_down = 0x7f08022d;
    public static int amap_map3d_downarrow = 0x7f08022e;
    public static int amap_map3d_expand = 0x7f08022f;
    public static int amap_map3d_group_collapse = 0x7f080230;
    public static int amap_map3d_group_expand = 0x7f080231;
    public static int amap_map3d_offline_common_bar_bg = 0x7f080232;
    public static int amap_map3d_offlinearrow_start = 0x7f080233;
    public static int amap_map3d_offlinearrow_stop = 0x7f080234;
    public static int amap_map3d_rightarrow = 0x7f080235;
    public static int amap_map3d_route_history_close = 0x7f080236;
    public static int amap_map3d_shape = 0x7f080237;
    public static int amap_map3d_sousuo = 0x7f080238;
    public static int amap_map3d_title_back = 0x7f080239;

    private drawable() {}
  }

  public static final class id {
    public static int amap_map3d_city_header = 0x7f0b00d0;
    public static int amap_map3d_city_header_image = 0x7f0b00d1;
    public static int amap_map3d_city_listview = 0x7f0b00d2;
    public static int amap_map3d_dialog_cancle = 0x7f0b00d3;
    public static int amap_map3d_dialog_delete = 0x7f0b00d4;
    public static int amap_map3d_dialog_status = 0x7f0b00d5;
    public static int amap_map3d_dialog_title = 0x7f0b00d6;
    public static int amap_map3d_divider1 = 0x7f0b00d7;
    public static int amap_map3d_download_header = 0x7f0b00d8;
    public static int amap_map3d_download_header_image = 0x7f0b00d9;
    public static int amap_map3d_download_header_text = 0x7f0b00da;
    public static int amap_map3d_download_listview = 0x7f0b00db;
    public static int amap_map3d_download_progress_status = 0x7f0b00dc;
    public static int amap_map3d_download_status_image = 0x7f0b00dd;
    public static int amap_map3d_download_status_layout = 0x7f0b00de;
    public static int amap_map3d_download_title_back = 0x7f0b00df;
    public static int amap_map3d_download_title_layout = 0x7f0b00e0;
    public static int amap_map3d_download_title_text = 0x7f0b00e1;
    public static int amap_map3d_footer = 0x7f0b00e2;
    public static int amap_map3d_group_image = 0x7f0b00e3;
    public static int amap_map3d_group_text = 0x7f0b00e4;
    public static int amap_map3d_header = 0x7f0b00e5;
    public static int amap_map3d_name = 0x7f0b00e6;
    public static int amap_map3d_name_size = 0x7f0b00e7;
    public static int amap_map3d_progress = 0x7f0b00e8;
    public static int amap_map3d_search_input = 0x7f0b00e9;
    public static int amap_map3d_search_input_clean = 0x7f0b00ea;
    public static int amap_map3d_search_input_searchimg = 0x7f0b00eb;
    public static int amap_map3d_search_listview = 0x7f0b00ec;

    private id() {}
  }

  public static final class layout {
    public static int amap_map3d_expand_header = 0x7f0e0087;
    public static int amap_map3d_mapdialog_layout = 0x7f0e0088;
    public static int amap_map3d_offlinemap_child = 0x7f0e0089;
    public static int amap_map3d_offlinemap_group = 0x7f0e008a;
    public static int amap_map3d_service_offlinemap_layout = 0x7f0e008b;

    private layout() {}
  }

  public static final class string {
    public static int amap_map3d_app_name = 0x7f14029f;

    private string() {}
  }

  public static final class style {
    public static int amap_map3d_AppBaseTheme = 0x7f1505d6;
    public static int amap_map3d_AppTheme = 0x7f1505d7;

    private style() {}
  }

  public static final class styleable {
    public static int amap_map3d_DownloadProgressView_amap_map3d_progressColor = 0;
    public static int amap_map3d_DownloadProgressView_amap_map3d_progressText = 1;
    public static int amap_map3d_DownloadProgressView_amap_map3d_progressTextColor = 2;
    public static int amap_map3d_DownloadProgressView_amap_map3d_progressTextSize = 3;
    public static int[] amap_map3d_DownloadProgressView = { 0x7f040035, 0x7f040036, 0x7f040037, 0x7f040038 };

    private styleable() {}
  }
}
