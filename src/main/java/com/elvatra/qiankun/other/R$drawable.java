/*
 * Holds integer IDs of this module's drawable resources, for Android calls that load an image by
 * ID. The class cannot be instantiated from outside.
 */
package com.elvatra.qiankun.other;

public final class R$drawable {
    private R$drawable() {

    }

    public static int other_car_ic = 2131233152;
    public static int other_deep_uninstall_operate_ic = 2131233153;
    public static int other_gift_ic = 2131233154;
    public static int other_illegal_redirect_bg = 2131233155;
    public static int other_launch_ic = 2131233156;
    public static int other_more_ic = 2131233157;
}
