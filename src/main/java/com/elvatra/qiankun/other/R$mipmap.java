/*
 * Holds the integer ID of this module's only mipmap image.
 */
package com.elvatra.qiankun.other;

public final class R$mipmap {
    private R$mipmap() {

    }

    public static int other_deep_uninstall_top_bg = 2131821476;
}
