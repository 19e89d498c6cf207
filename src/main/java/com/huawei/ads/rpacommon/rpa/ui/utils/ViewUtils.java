/*
 * View helpers that scale a child view to fill a parent view and then move it so that the scaled
 * result lines up at the top, centre or bottom. Scale factors come from the current width and
 * height of both views, so they must already be laid out. Without that, a zero child size gives
 * infinite or NaN factors.
 */
package com.huawei.ads.rpacommon.rpa.ui.utils;

import android.content.Context;
import android.view.View;

import com.huawei.ads.log.AdsLogUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ViewUtils {

    public static final int ALIGN_TOP = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_BOTTOM = 2;
    private static final String TAG = "ViewUtils";
    private static boolean isLayout;

    /**
     * Reads the platform status_bar_height dimension; getIdentifier returns 0 when it is missing,
     * in which case the result stays 0.
     */
    private static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }

        AdsLogUtil.d(TAG, " getStatusBarHeight:" + result);

        return result;
    }


    /**
     * 全屏适配准则(有虚拟按键的： 高铺满；无虚拟按键的：宽铺满)
     *
     * @param childView  需要操作的view
     * @param parentView 作为尺寸基准的view
     * @param context    上下文
     * @param isHideNav  是否按宽度铺满
     * @param align      对齐方式，有ALIGN_TOP顶部、ALIGN_CENTER居中和ALIGN_BOTTOM底部三种
     */
    public static void matchViewLayoutFullScreen(View childView, View parentView, Context context, boolean isHideNav, @AlignType int align) {

        int rootWidth = parentView.getWidth();
        int rootHeight = parentView.getHeight();
        int childWidth = childView.getWidth();
        int childHeight = childView.getHeight();

        // Example: a 1000x2000 parent and a 500x800 child give dx=2 and dy=2.5.
        float dx = (float) rootWidth / (float) childWidth;
        float dy = (float) rootHeight / (float) childHeight;
        int topPixel = 0;
        // Offset by the status bar height only while isLayout is true; otherwise topPixel is 0.
        if (isLayout) {
            topPixel = ViewUtils.getStatusBarHeight(context);
        }

        /*
         * 适配全屏相关处理步骤:
         * 1. 第一步缩放，宽高按同一比例缩放；
         * 2. 第二步平移，按对齐方式计算偏移
         *
         */
        childView.setScaleX(childView.getScaleX() * (isHideNav ? dx : dy));
        // Both axes use one factor, dx when isHideNav is true and dy otherwise, so the aspect
        // ratio is kept.
        childView.setScaleY(childView.getScaleY() * (isHideNav ? dx : dy));

        // Scaling happens about the default centre pivot, so the left edge moves out by (s-1)*w/2;
        // with dx=2 and w=500, x=250 puts the scaled left edge back at 0.
        float x = (dx - 1) * 0.5f * (float) childWidth;
        float y = 0f;

        switch (align) {
            case ALIGN_TOP: // 顶部对齐
            {
                // With isHideNav true: (2-1)*0.5*800=400, which brings the scaled top edge to 0.
                y = ((isHideNav ? dx : dy) - 1) * 0.5f * (float) childHeight;

                break;
            }
            case ALIGN_CENTER: // 居中对齐
            {
                y = topPixel + (dy - 1) * 0.5f * (float) childHeight;

                break;
            }
            case ALIGN_BOTTOM:
                // The last term adds (dy-dx)*h/2 only when isHideNav is true; with isHideNav false
                // it is 0 and the result equals ALIGN_CENTER.
                y = topPixel + (dy - 1) * 0.5f * (float) childHeight + ((isHideNav ? dy - dx : 0)) * 0.5f * (float) childHeight;
                break;
            default: {
            }
        }

        childView.setX(x);
        childView.setY(y);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AlignType {
    }
}
