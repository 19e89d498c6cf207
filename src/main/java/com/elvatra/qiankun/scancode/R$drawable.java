/*
 * Integer resource IDs for the scan module's drawables, held in static fields of a class that
 * cannot be instantiated.
 */
package com.elvatra.qiankun.scancode;

public final class R$drawable {

    private R$drawable() {
    }

    public static int scan_tail = 2131233219;
    public static int scancode_drawable = 2131233220;
    public static int scancode_ic_flashlight_close = 2131233221;
    public static int scancode_ic_flashlight_open = 2131233222;
    public static int scancode_ic_login = 2131233223;
    public static int scancode_ic_picture = 2131233224;
    public static int scancode_ic_scan = 2131233225;
}
