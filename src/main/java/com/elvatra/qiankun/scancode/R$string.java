/*
 * Integer IDs of the scan module's string resources, held in static fields of a class that cannot
 * be instantiated.
 */
package com.elvatra.qiankun.scancode;

public final class R$string {

    private R$string() {
    }

    public static int scancode_scan = 2132020401;
    public static int scancode_scan_can_not_recognize = 2132020402;
    /**
     * An ID with this name is used by LoginConfirmActivity for the toast shown when confirmLogin
     * gets no QR code.
     */
    public static int scancode_scan_cancel_failed = 2132020403;
    public static int scancode_scan_cancel_success = 2132020404;
    public static int scancode_scan_error = 2132020405;
    public static int scancode_scan_flashlight = 2132020406;
    public static int scancode_scan_info = 2132020407;
    public static int scancode_scan_login_button = 2132020408;
    public static int scancode_scan_login_confirm_info = 2132020409;
    public static int scancode_scan_login_confirm_title = 2132020410;
    public static int scancode_scan_login_error = 2132020411;
    public static int scancode_scan_login_success = 2132020412;
    public static int scancode_scan_picture = 2132020413;
}
