/*
 * Holds the integer id of the single menu resource, explore_menu.
 */
package com.elvatra.qiankun.explore;

public final class R$menu {
    public static int explore_menu = 2131755010;

    private R$menu() {
    }
}
