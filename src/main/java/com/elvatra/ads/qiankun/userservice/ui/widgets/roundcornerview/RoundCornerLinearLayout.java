/*
 * A LinearLayout that hands corner rounding and border drawing to a RoundCornerHelperImpl it owns,
 * using the same init, resize and draw hooks as the image view.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.elvatra.ads.qiankun.userservice.RoundCornerHelperImpl;

@SuppressWarnings("unused")
public class RoundCornerLinearLayout extends LinearLayout implements IRoundCorner {

    public final RoundCornerHelperImpl helper = new RoundCornerHelperImpl();

    public RoundCornerLinearLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RoundCornerLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // init runs after super, so the helper is given a fully constructed view as this.
        helper.init(context, attrs, this);
    }

    @Override
    public final void draw(Canvas canvas) {
        // View.draw also draws the children, so whatever drawPath paints lands on top of the child
        // views, not just the background.
        helper.preDraw(canvas);
        super.draw(canvas);
        helper.drawPath(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Forwarded after super, so the helper is given the new width and height, not the old
        // ones.
        helper.onSizeChanged(w,h);
    }

    @Override
    public IRoundCornerHelper getHelperImpl() {
        return helper;
    }
}
