/*
 * Holds the resource id of the home menu; the private constructor prevents instantiation.
 */
package com.elvatra.qiankunapp;

public final class R$menu {
    public static int app_menu_home=0x7f100000;

    private R$menu() {
    }
}
