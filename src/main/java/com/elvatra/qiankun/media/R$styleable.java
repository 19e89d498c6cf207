/*
 * Pairs the ClipViewLayout attribute array with index constants, each of which must match its
 * position in the array.
 */
package com.elvatra.qiankun.media;

public final class R$styleable {
    public static int ClipViewLayout_clipBorderWidth = 0;
    public static int ClipViewLayout_clipType = 1;
    public static int ClipViewLayout_mHorizontalPadding = 2;
    public static int ClipViewLayout_mVerticalPadding = 3;
    /**
     * Each index names its slot: ClipViewLayout[ClipViewLayout_clipType], which is index 1, holds
     * R$attr.clipType.
     */
    public static int[] ClipViewLayout = {R$attr.clipBorderWidth,
            R$attr.clipType, R$attr.mHorizontalPadding, R$attr.mVerticalPadding};

    private R$styleable() {}
}
