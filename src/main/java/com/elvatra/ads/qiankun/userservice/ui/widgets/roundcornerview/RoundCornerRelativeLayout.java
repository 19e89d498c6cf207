/*
 * A RelativeLayout that takes the IRoundCorner setters. Its draw and onSizeChanged overrides are
 * final, so subclasses cannot replace them, and onSizeChanged calls super before anything else.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview;

import android.graphics.Canvas;
import android.widget.RelativeLayout;

@SuppressWarnings("unused")
public class RoundCornerRelativeLayout extends RelativeLayout implements IRoundCorner {

    protected RoundCornerRelativeLayout() {
        super(null);
    }

    @Override
    public IRoundCornerHelper getHelperImpl() {
        return null;
    }

    @Override
    public final void draw(Canvas canvas) {
        throw null;
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        throw null;
    }

}
