/*
 * Holds the resource ID of one color used by this module.
 */
package com.elvatra.qiankun.media;

public final class R$color {
    public static int exo_black_opacity_60 = 2131100650;

    private R$color() {}
}
