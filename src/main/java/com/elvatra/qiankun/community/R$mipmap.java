/*
 * Holds the id of the community package's one mipmap resource.
 */
package com.elvatra.qiankun.community;

public final class R$mipmap {
    private R$mipmap() {}

    public static int community_ic_delete = 2131820788;
}
