/*
 * Holds the resource IDs of two mipmap icons, named for pause and play.
 */
package com.elvatra.qiankun.media;

public final class R$mipmap {
    public static int media_exo_ic_controls_pause = 2131821454;
    public static int media_exo_ic_controls_play = 2131821455;

    private R$mipmap() {}
}
