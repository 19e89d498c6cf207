/*
 * View ID constants for this module, one static int per ID name. The fields are not final, so they
 * are not compile-time constants and cannot be used as switch case labels.
 */
package com.elvatra.qiankun.media;

public final class R$id {

    public static int btn_negative = 2131427740;
    public static int btn_positive = 2131427751;

    public static int btn_submit = 2131427765;

    public static int circle = 2131427887;

    public static int clip_layout = 2131428012;

    public static int grid_view = 2131428653;

    public static int iv_play = 2131429159;

    public static int ll_bottom_layout = 2131429347;

    public static int play_view = 2131429844;

    public static int rectangle = 2131429927;

    public static int selectText = 2131430098;

    public static int time_container = 2131430344;

    public static int toolbar = 2131430372;

    public static int tv_title = 2131430923;

    public static int view_pager = 2131431148;

    private R$id() {}
}
