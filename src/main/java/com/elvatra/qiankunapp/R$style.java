/*
 * Holds the resource id of the toolbar title style; construction is blocked.
 */
package com.elvatra.qiankunapp;

public final class R$style {
    public static int ias_Toolbar_Title=0x7f15060e;

    private R$style() {
    }
}
