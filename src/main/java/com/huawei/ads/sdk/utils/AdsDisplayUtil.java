/*
 * Makes an activity's status bar transparent and draws the content and a background image from
 * resources beneath it.
 */
package com.huawei.ads.sdk.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class AdsDisplayUtil {


    /**
     *透明背景设置
     *
     * @param activity 当前activity
     * @param backGroundImageId 背景图片文件id
     */
    public static void transparencyBar(Activity activity, int backGroundImageId) {
        Window window = activity.getWindow();
        //内容延伸到状态栏下方，状态栏使用浅色模式
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置状态栏全透明
        window.setStatusBarColor(Color.TRANSPARENT);
        // 由窗口负责绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // 设置窗口背景
        window.setBackgroundDrawableResource(backGroundImageId);
    }
}
