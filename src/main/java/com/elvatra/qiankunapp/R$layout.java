/*
 * Holds layout resource ids for the home and launcher screens; construction is blocked.
 */
package com.elvatra.qiankunapp;

public final class R$layout {
    public static int activity_home=0x7f0e0020;
    public static int activity_launcher=0x7f0e0021;

    private R$layout() {
    }
}
