/*
 * Maps the ota package's icon and tip-marker image names to integer mipmap resource ids.
 */
package com.elvatra.qiankun.ota;

public final class R$mipmap {
    public static int ota_arrow_down = 2131821467;

    public static int ota_arrow_up = 2131821468;

    public static int ota_no_data = 2131821469;

    public static int ota_preference_setting = 2131821470;

    public static int ota_tip_point = 2131821471;

    public static int ota_tip_point_red = 2131821472;

    public static int ota_tip_reserved = 2131821473;

    public static int ota_tip_success = 2131821474;

    public static int ota_tip_waiting_reserved = 2131821475;

    /**
     * The private constructor blocks instantiation; only the static fields are used.
     */
    private R$mipmap() {
    }
}
