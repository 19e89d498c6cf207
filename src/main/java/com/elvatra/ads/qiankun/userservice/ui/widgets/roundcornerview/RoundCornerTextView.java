/*
 * An AppCompatTextView that takes the IRoundCorner setters. Its draw and onSizeChanged overrides
 * are final, so subclasses cannot replace them, and onSizeChanged calls super first.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview;

import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatTextView;

@SuppressWarnings("unused")
public class RoundCornerTextView extends AppCompatTextView implements IRoundCorner {

    protected RoundCornerTextView() {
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
