/*
 * Holds the id of the community package's single menu resource.
 */
package com.elvatra.qiankun.community;

public final class R$menu {
    private R$menu() {}

    public static int community_menu = 2131755009;
}
