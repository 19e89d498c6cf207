/*
 * Holds the resource ID of one dimension used by this module.
 */
package com.elvatra.qiankun.media;

public final class R$dimen {

    public static int exo_styled_progress_margin_bottom = 2131166010;

    private R$dimen() {}
}
