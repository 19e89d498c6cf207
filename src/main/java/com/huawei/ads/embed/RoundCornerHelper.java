/*
 * Forwards each PathDrawable call unchanged to one RoundCornerHelperImpl that this object holds
 * for its whole life, so the circle, radius and stroke settings are kept by that delegate and not
 * here. The helper adds no checks or defaults of its own, so calls to init, onSizeChanged, preDraw
 * and drawPath reach the delegate in the same order the view makes them.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.elvatra.ads.qiankun.userservice.RoundCornerHelperImpl;

/**
 * Default round corner rendering for the SDK views: the PathDrawable calls are handed to the
 * app's RoundCornerHelperImpl, which clips and strokes the view outline.
 */
public class RoundCornerHelper implements PathDrawable {
    /**
     * Created along with the helper, so one helper shared by two views would share every setting.
     */
    private final RoundCornerHelperImpl mImpl = new RoundCornerHelperImpl();

    @Override
    public PathDrawable getHelperImpl() {
        // Returns this wrapper rather than mImpl, so callers keep going through these forwarding
        // methods.
        return this;
    }

    @Override
    public void setCircle(boolean circle) {
        mImpl.setCircle(circle);
    }

    @Override
    public void init(Context context, AttributeSet attrs, View view) {
        mImpl.init(context, attrs, view);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The old size is dropped, and only the new width and height reach the delegate.
        mImpl.onSizeChanged(w, h);
    }

    @Override
    public void preDraw(Canvas canvas) {
        mImpl.preDraw(canvas);
    }

    @Override
    public void drawPath(Canvas canvas) {
        mImpl.drawPath(canvas);
    }

    @Override
    public void setRadius(float radius) {
        mImpl.setRadius(radius);
    }

    @Override
    public void setRadius(float tl, float tr, float br, float bl) {
        // The corners run clockwise from top left and are passed on in that same order.
        mImpl.setRadius(tl, tr, br, bl);
    }

    @Override
    public void setRadiusTop(float top) {
        mImpl.setRadiusTop(top);
    }

    @Override
    public void setRadiusBottom(float bottom) {
        mImpl.setRadiusBottom(bottom);
    }

    @Override
    public void setRadiusLeft(float left) {
        mImpl.setRadiusLeft(left);
    }

    @Override
    public void setRadiusRight(float right) {
        mImpl.setRadiusRight(right);
    }

    @Override
    public void setRadiusTopLeft(float tl) {
        mImpl.setRadiusTopLeft(tl);
    }

    @Override
    public void setRadiusTopRight(float tr) {
        mImpl.setRadiusTopRight(tr);
    }

    @Override
    public void setRadiusBottomRight(float br) {
        mImpl.setRadiusBottomRight(br);
    }

    @Override
    public void setRadiusBottomLeft(float bl) {
        mImpl.setRadiusBottomLeft(bl);
    }

    @Override
    public void setStrokeWidth(float strokeWidth) {
        mImpl.setStrokeWidth(strokeWidth);
    }

    @Override
    public void setStrokeColor(int color) {
        mImpl.setStrokeColor(color);
    }

    @Override
    public void setStrokeWidthColor(float strokeWidth, int color) {
        mImpl.setStrokeWidthColor(strokeWidth, color);
    }
}
