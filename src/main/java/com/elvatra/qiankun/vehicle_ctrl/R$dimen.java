/*
 * Holds ten static int ids for dimension entries, numbered one apart from 0x7f070889 to 0x7f070892
 * in declaration order; it has no behavior and cannot be instantiated.
 */
package com.elvatra.qiankun.vehicle_ctrl;

@SuppressWarnings("unused")
public final class R$dimen {
    private R$dimen() {}

    public static int vehicle_ctrl_AC_item_spacing=0x7f070889;
    public static int vehicle_ctrl_dp_2=0x7f07088a;
    public static int vehicle_ctrl_dp_4=0x7f07088b;
    public static int vehicle_ctrl_dp_6=0x7f07088c;
    /**
     * Five seat_gl entries follow, each with its own id.
     */
    public static int vehicle_ctrl_seat_gl_front=0x7f07088d;
    public static int vehicle_ctrl_seat_gl_left=0x7f07088e;
    public static int vehicle_ctrl_seat_gl_rear=0x7f07088f;
    public static int vehicle_ctrl_seat_gl_right=0x7f070890;
    public static int vehicle_ctrl_seat_gl_steering_wheel=0x7f070891;
    public static int vehicle_ctrl_timepicker_alert_dialog_width=0x7f070892;
}
