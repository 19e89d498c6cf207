/*
 * Holds the resource ID of one style used by this module.
 */
package com.elvatra.qiankun.media;

public final class R$style {

    public static int ExoStyledControls_Button_Center_PlayPause = 2132083037;

    private R$style() {}
}
