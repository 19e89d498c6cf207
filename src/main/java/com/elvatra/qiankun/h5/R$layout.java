/*
 * Layout resource ID holder for the web activity and its error view; it cannot be instantiated.
 */
package com.elvatra.qiankun.h5;

public final class R$layout {
    public static int h5_error_view = 2131624388;
    public static int h5_web_activity = 2131624389;

    private R$layout() {
    }
}
