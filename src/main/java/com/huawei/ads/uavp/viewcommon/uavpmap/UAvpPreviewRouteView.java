/*
 * Draws a static route preview from a DriveTaskPreviewLayer instead of a live map. setData builds
 * the layer and requests layout, onMeasure then sizes the view to the layer's boundary, and onDraw
 * paints the layer into that boundary. Until setData is called the view measures like a plain View
 * and draws nothing.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

import com.huawei.ads.embed.DriveTaskPreviewLayer;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * 路线预览View，在给定坐标情况下，绘制路线，自适应独享
 */
public class UAvpPreviewRouteView extends View {
    private DriveTaskPreviewLayer mLayer;

    public UAvpPreviewRouteView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLayer == null) {
            return;
        }

        mLayer.onDrawSelf(canvas, mLayer.getBoundary());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mLayer == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        RectF boundary = mLayer.getBoundary();
        // With a layer set, the parent's size specs are ignored and the boundary is truncated to
        // whole pixels, e.g. 200.7 by 120.2 becomes 200 by 120.
        setMeasuredDimension((int) boundary.width(), (int) boundary.height());
    }

    /**
     * scale op
     *
     * @param w 宽
     * @param h 高
     */
    public void scale(int w, int h) {
        if (w <= 0 || h <= 0) {
            return;
        }

        if (mLayer == null) {
            return;
        }

        mLayer.scale(w, h);
    }

    /**
     * 设置绘制数据
     *
     * @param list 绘制的数据
     * @param center 需要对齐中心点
     * @param width 绘制的宽度
     */
    public void setData(List<UAvpPoint> list, UAvpPoint center, float width) {
        // Each call replaces the whole layer; requestLayout makes onMeasure pick up the new
        // boundary.
        this.mLayer = new DriveTaskPreviewLayer(list, center, width);
        requestLayout();
    }
}
