/*
 * Holds the integer id of one style resource, ExplorePopupWindowAnimation.
 */
package com.elvatra.qiankun.explore;

public final class R$style {
    public static int ExplorePopupWindowAnimation = 2132083045;

    private R$style() {
    }
}
