package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/**
 * Hooks a custom outline into a view's lifecycle: init once, then onSizeChanged, then preDraw
 * before and drawPath during each draw.
 */
public interface PathDrawable extends RadiusSettable {

    /**
     * PathDrawable设置是否为圆形
     *
     * @param circle 是否为圆形
     */
    void setCircle(boolean circle);

    /**
     * 初始化入口
     *
     * @param context 上下文
     * @param attrs attring属性
     * @param view 挂在弧线背景的class
     */
    void init(Context context, AttributeSet attrs, View view);

    /**
     * onSizeChanged调用的方法
     *
     * @param w 宽度
     * @param h 高度
     * @param oldw 旧宽度
     * @param oldh 旧高度
     */
    void onSizeChanged(int w, int h, int oldw, int oldh);

    /**
     * Draw之前的方法
     *
     * @param canvas 画布
     */
    void preDraw(Canvas canvas);

    /**
     * draw的方法
     *
     * @param canvas 画布
     */
    void drawPath(Canvas canvas);
}
