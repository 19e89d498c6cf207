/*
 * Holds one LineStyle for each side of a divider, fixed at construction; each getter returns its
 * side exactly as passed in, null included.
 */
package com.huawei.ads.embed;

/**
 * 分隔线的四条边（左、上、右、下），每条边一个LineStyle
 */
public class DividerSpec {
    private final LineStyle mLeftSideLine;

    private final LineStyle mTopSideLine;

    private final LineStyle mRightSideLine;

    private final LineStyle mBottomSideLine;

    /**
     * Arguments run left, top, right, bottom; swapping two still compiles but styles the wrong
     * sides.
     */
    public DividerSpec(LineStyle leftSideLine, LineStyle topSideLine, LineStyle rightSideLine,
        LineStyle bottomSideLine) {
        mLeftSideLine = leftSideLine;
        mTopSideLine = topSideLine;
        mRightSideLine = rightSideLine;
        mBottomSideLine = bottomSideLine;
    }

    public LineStyle getLeftSideLine() {
        return mLeftSideLine;
    }

    public LineStyle getTopSideLine() {
        return mTopSideLine;
    }

    public LineStyle getRightSideLine() {
        return mRightSideLine;
    }

    public LineStyle getBottomSideLine() {
        return mBottomSideLine;
    }
}
