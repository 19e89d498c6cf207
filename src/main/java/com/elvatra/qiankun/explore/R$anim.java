/*
 * Holds integer ids for two animation resources as non-final static fields.
 */
package com.elvatra.qiankun.explore;

public final class R$anim {
    public static int popup_enter = 2130772057;
    public static int popup_exit = 2130772058;

    private R$anim() {
    }
}
