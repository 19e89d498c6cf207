/*
 * An AppCompatImageView that hands corner rounding and border drawing to a RoundCornerHelperImpl
 * it owns. It feeds the helper the construction attributes, each new size, and the canvas before
 * and after normal drawing.
 */
package com.elvatra.ads.qiankun.userservice.ui.widgets.roundcornerview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elvatra.ads.qiankun.userservice.RoundCornerHelperImpl;

@SuppressWarnings("unused")
public class RoundCornerImageView extends AppCompatImageView implements IRoundCorner {

    public final RoundCornerHelperImpl helper = new RoundCornerHelperImpl();

    public RoundCornerImageView(Context context) {
        // Both shorter constructors chain to the three-argument one, so helper.init runs once per
        // view, whichever constructor inflation uses.
        this(context, null);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        helper.init(context, attrs, this);
    }

    @Override
    public final void draw(Canvas canvas) {
        // preDraw comes before the image content and drawPath after it, so the helper works with
        // the canvas on both sides of the view's own drawing.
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
