/*
 * Sizes and places a dialog's window by scaling design values, given against a 360 by 780
 * reference layout, to the device's real display pixels. adaptDialog ignores a null dialog and
 * passes its window to adaptWindow. adaptWindow makes the background transparent, clears the decor
 * padding and lets the window lay out over the whole screen. Only when real display metrics give a
 * positive width and height does it then set width, height and a bottom-anchored vertical offset,
 * and write them back to the window.
 */
package com.huawei.hmsauto.spacelink.kit.share.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.util.Optional;

public class DialogAdaptUtil {
    private static final String TAG = "DialogAdaptUtil";

    // UX 设计稿分辨率 W:360px H:780px
    private static final float UX_SCREEN_WIDTH = 360.0f;
    private static final float UX_SCREEN_HEIGHT = 780.0f;

    public static void adaptDialog(Context context, Dialog dialog, int width, int height, int gravityByY) {
        LogUtil.info(TAG, "adaptDialog");
        if (dialog == null) {
            return;
        }
        adaptWindow(context, dialog.getWindow(), width, height, gravityByY);
    }

    private static void adaptWindow(Context context, Window window, int width, int height, int gravityByY) {
        if (window == null) {
            return;
        }

        // 移除 Window 背景色
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // 设置 decorView padding 0
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // 窗口布局占满整个屏幕
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

        // 计算宽高
        int deviceWidth = 0;
        int deviceHeight = 0;
        if (context != null) {
            Optional<DisplayMetrics> metricsOptional = CommonUtil.getRealDisplayMetrics(context);
            if (metricsOptional.isPresent()) {
                DisplayMetrics metrics = metricsOptional.get();
                deviceWidth = metrics.widthPixels;
                deviceHeight = metrics.heightPixels;
            }
        }

        // When context is null or no metrics are returned, both sizes stay 0 and the method stops
        // here, so the transparency and padding changes apply but size and gravity keep the
        // window's defaults.
        if (deviceWidth <= 0 || deviceHeight <= 0) {
            return;
        }

        // Width is scaled by the ratio to the 360 design width in float math, then truncated; for
        // example, 320 on a 1080-pixel-wide display gives 1080 * (320 / 360) = 960 pixels.
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 计算 Dialog 宽
        attributes.width = (int) (deviceWidth * (width / UX_SCREEN_WIDTH));
        // 计算 Dialog 高
        if (height > 0) {
            // A height of 390 on a 2340-pixel-tall display gives 1170 pixels; zero or a negative
            // height falls through to WRAP_CONTENT instead.
            attributes.height = (int) (deviceHeight * (height / UX_SCREEN_HEIGHT));
        } else {
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        // 设置 Dialog Gravity 与屏幕底部的距离
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER;
        // Because gravity includes BOTTOM, y is the offset up from the bottom edge; a gravityByY
        // of 24 on a 2340-pixel-tall display gives 72 pixels.
        attributes.y = (int) (deviceHeight * (gravityByY / UX_SCREEN_HEIGHT));

        // Changes to the attributes object take effect only once they are set back on the window.
        window.setAttributes(attributes);
    }
}
