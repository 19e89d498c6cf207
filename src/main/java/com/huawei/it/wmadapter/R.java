package com.huawei.it.wmadapter;

public final class R {
  private R() {}

  public static final class array {
    public static int spinnerarr_backgroundcolor = 0x7f03000c;
    public static int spinnerarr_color = 0x7f03000d;
    public static int spinnerarr_margin = 0x7f03000e;
    public static int spinnerarr_type = 0x7f03000f;

    private array() {}
  }

  public static final class attr {
    public static int cornerColor = 0x7f0401f0;
    public static int frameColor = 0x7f0402dd;
    public static int frameHeight = 0x7f0402de;
    public static int frameWidth = 0x7f0402e0;
    public static int gridColumn = 0x7f0402e6;
    public static int gridHeight = 0x7f0402e7;
    public static int labelText = 0x7f04049b;
    public static int labelTextColor = 0x7f04049c;
    public static int labelTextLocation = 0x7f04049d;
    public static int labelTextPadding = 0x7f04049e;
    public static int labelTextSize = 0x7f04049f;
    public static int laserColor = 0x7f0404a2;
    public static int laserStyle = 0x7f0404a3;
    public static int maskColor = 0x7f04054d;
    public static int metaButtonBarButtonStyle = 0x7f040593;
    public static int metaButtonBarStyle = 0x7f040594;
    public static int resultPointColor = 0x7f040664;
    public static int showResultPoint = 0x7f0406cb;

    private attr() {}
  }

  public static final class color {
    public static int black_overlay = 0x7f0600e8;

    public static int colorAccent = 0x7f06010f;

    public static int colorPrimary = 0x7f06011a;

    public static int colorPrimaryDark = 0x7f06011b;

    public static int gray_400 = 0x7f0603ff;

    public static int gray_600 = 0x7f060400;

    public static int light_blue_400 = 0x7f0605a5;

    public static int light_blue_600 = 0x7f0605a6;

    public static int viewfinder_corner = 0x7f060922;

    public static int viewfinder_laser = 0x7f060923;

    public static int viewfinder_mask = 0x7f060924;

    public static int viewfinder_result_point_color = 0x7f060925;

    private color() {}
  }

  public static final class id {
    public static int bottom = 0x7f0b0154;
    public static int grid = 0x7f0b0529;
    public static int line = 0x7f0b07c4;
    public static int none = 0x7f0b0925;
    public static int top = 0x7f0b0be7;

    private id() {}
  }

  public static final class string {
    public static int add_calendar = 0x7f14002d;
    public static int add_contact = 0x7f14002e;
    public static int barcode_backgroundcolor = 0x7f140303;
    public static int barcode_color = 0x7f140304;
    public static int barcode_content = 0x7f140305;
    public static int barcode_height = 0x7f140306;
    public static int barcode_margin = 0x7f140307;
    public static int barcode_type = 0x7f140308;
    public static int barcode_width = 0x7f140309;
    public static int bitmap_api_decode = 0x7f1405a2;
    public static int call = 0x7f1405bf;
    public static int code_format = 0x7f14062c;
    public static int confirm = 0x7f14068e;
    public static int connect_network = 0x7f140696;
    public static int content_detail = 0x7f140699;
    public static int content_detailb = 0x7f14069a;
    public static int copy = 0x7f14069b;
    public static int copy_toast = 0x7f14069e;
    public static int customized_view_decode = 0x7f1406a3;
    public static int default_view_decoe = 0x7f1406c6;
    public static int generate_QR_code = 0x7f14086d;
    public static int generate_barcode = 0x7f14086e;
    public static int height_value = 0x7f14087d;
    public static int light = 0x7f140993;
    public static int light_off = 0x7f140997;
    public static int multiProcessor_api_asyn_decode = 0x7f140a4d;
    public static int multiProcessor_api_syn_decode = 0x7f140a4e;
    public static int mwc_detail = 0x7f140a4f;
    public static int mwc_subject = 0x7f140a50;
    public static int mwc_title = 0x7f140a51;
    public static int nivigation = 0x7f140ae2;
    public static int no_code_tip = 0x7f140ae3;
    public static int open_browser = 0x7f140af7;
    public static int photo_decode = 0x7f140c04;
    public static int result_content = 0x7f140c85;
    public static int result_type = 0x7f140c86;
    public static int save_barcode = 0x7f140cae;
    public static int scan_showresult = 0x7f140caf;
    public static int scan_tip = 0x7f140cb0;
    public static int send_email = 0x7f140ce2;
    public static int send_sms = 0x7f140ce3;
    public static int title_result = 0x7f140d88;
    public static int width_value = 0x7f140fea;
    public static int wm_adapter_cancel = 0x7f140fed;
    public static int wm_adapter_permission_message = 0x7f140fee;
    public static int wm_adapter_permission_title = 0x7f140fef;
    public static int wm_adapter_setting = 0x7f140ff0;

    private string() {}
  }

  public static final class style {
    public static int AppTheme = 0x7f150017;
    public static int AppTheme_AppBarOverlay = 0x7f150018;
    public static int AppTheme_NoActionBar = 0x7f150019;
    public static int AppTheme_PopupOverlay = 0x7f15001a;
    public static int FullscreenActionBarStyle = 0x7f150167;
    public static int FullscreenTheme = 0x7f150168;
    public static int OnClick = 0x7f150188;

    private style() {}
  }

  public static final class styleable {
    public static int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0x0;

    public static int ButtonBarContainerTheme_metaButtonBarStyle = 0x1;

    public static int ViewfinderView_cornerColor = 0x0;

    public static int ViewfinderView_frameColor = 0x1;

    public static int ViewfinderView_frameHeight = 0x2;

    public static int ViewfinderView_frameWidth = 0x3;

    public static int ViewfinderView_gridColumn = 0x4;

    public static int ViewfinderView_gridHeight = 0x5;

    public static int ViewfinderView_labelText = 0x6;

    public static int ViewfinderView_labelTextColor = 0x7;

    public static int ViewfinderView_labelTextLocation = 0x8;

    public static int ViewfinderView_labelTextPadding = 0x9;

    public static int ViewfinderView_labelTextSize = 0xa;

    public static int ViewfinderView_laserColor = 0xb;

    public static int ViewfinderView_laserStyle = 0xc;

    public static int ViewfinderView_maskColor = 0xd;

    public static int ViewfinderView_resultPointColor = 0xe;

    public static int ViewfinderView_scankit_cornerColor = 0xf;

    public static int ViewfinderView_scankit_frameColor = 0x10;

    public static int ViewfinderView_scankit_frameHeight = 0x11;

    public static int ViewfinderView_scankit_frameWidth = 0x12;

    public static int ViewfinderView_scankit_gridColumn = 0x13;

    public static int ViewfinderView_scankit_gridHeight = 0x14;

    public static int ViewfinderView_scankit_labelText = 0x15;

    public static int ViewfinderView_scankit_labelTextColor = 0x16;

    public static int ViewfinderView_scankit_labelTextLocation = 0x17;

    public static int ViewfinderView_scankit_labelTextPadding = 0x18;

    public static int ViewfinderView_scankit_labelTextSize = 0x19;

    public static int ViewfinderView_scankit_laserColor = 0x1a;

    public static int ViewfinderView_scankit_laserStyle = 0x1b;

    public static int ViewfinderView_scankit_line_anim = 0x1c;

    public static int ViewfinderView_scankit_maskColor = 0x1d;

    public static int ViewfinderView_scankit_resultPointColor = 0x1e;

    public static int ViewfinderView_scankit_showResultPoint = 0x1f;

    public static int ViewfinderView_scankit_titleColor = 0x20;

    public static int ViewfinderView_scankit_titleSize = 0x21;

    public static int ViewfinderView_showResultPoint = 0x22;

    public static int[] ButtonBarContainerTheme = new int[] {
      0x7f040593,
      0x7f040594
    };

    public static int[] ViewfinderView = new int[] {
      0x7f0401f0,
      0x7f0402dd,
      0x7f0402de,
      0x7f0402e0,
      0x7f0402e6,
      0x7f0402e7,
      0x7f04049b,
      0x7f04049c,
      0x7f04049d,
      0x7f04049e,
      0x7f04049f,
      0x7f0404a2,
      0x7f0404a3,
      0x7f04054d,
      0x7f040664,
      0x7f040688,
      0x7f040689,
      0x7f04068a,
      0x7f04068b,
      0x7f04068c,
      0x7f04068d,
      0x7f04068e,
      0x7f04068f,
      0x7f040690,
      0x7f040691,
      0x7f040692,
      0x7f040693,
      0x7f040694,
      0x7f040695,
      0x7f040696,
      0x7f040697,
      0x7f040698,
      0x7f040699,
      0x7f04069a,
      0x7f0406cb
    };

    private styleable() {}
  }
}
