/*
 * Holds the resource IDs of three drawables, named for play and pause controls and a view
 * background.
 */
package com.elvatra.qiankun.media;

public final class R$drawable {

    public static int exo_styled_controls_pause = 2131231830;

    public static int exo_styled_controls_play = 2131231831;

    public static int media_icon_view_bg = 2131233087;

    private R$drawable() {}
}
