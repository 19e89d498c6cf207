package com.huawei.it.wmbridgebase;

public final class R {
  private R() {}

  public static final class string {
    public static int wm_bridgebase_agree = 2132021240;

    public static int wm_bridgebase_allow = 2132021241;

    public static int wm_bridgebase_ban = 2132021242;

    public static int wm_bridgebase_no_allow = 2132021243;

    public static int wm_bridgebase_use = 2132021244;

    public static int wm_permission_bluetooth = 2132021266;

    public static int wm_permission_camera = 2132021267;

    public static int wm_permission_fuzzy_location = 2132021268;

    public static int wm_permission_location = 2132021269;

    public static int wm_permission_microphone = 2132021270;

    public static int wm_permission_network_type = 2132021271;

    public static int wm_permission_scan = 2132021272;

    public static int wm_permission_storage = 2132021273;

    public static int wm_permission_video = 2132021274;

    private string() {}
  }
}
