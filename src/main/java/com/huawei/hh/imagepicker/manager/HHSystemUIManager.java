/*
 * Switches an activity between showing and hiding system bars, and picks the method by whether the
 * device appears to have a navigation bar. Without one, it toggles the window's FLAG_FULLSCREEN;
 * with one, it sets the decor view's system UI flags, in immersive sticky mode when hiding. The
 * navigation bar check runs once per process, and its result is cached in the lazily created
 * singleton.
 */
package com.huawei.hh.imagepicker.manager;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * 系统UI工具
 */
public class HHSystemUIManager {
    private static final String TAG = "hh:imagepicker:HHPictureUtils";
    private static HHSystemUIManager instance;

    /**
     * Null means not yet measured; after the first hasNavigationBar call it holds the answer for
     * every later activity.
     */
    private Boolean hasNavigation = null;

    private HHSystemUIManager() {}

    /**
     * 获取单例
     *
     * @return HHSystemUIManager
     */
    public static synchronized HHSystemUIManager getInstance() {
        if (instance == null) {
            instance = new HHSystemUIManager();
        }
        return instance;
    }

    private void hideStatusBar(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        activity.getWindow().setAttributes(lp);
    }

    private void showStatusBar(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 显示系统UI
     *
     * @param activity Activity
     * @param decor decor
     */
    public void displaySystemUi(Activity activity, View decor) {
        if (!hasNavigationBar(activity)) {
            showStatusBar(activity);
            return;
        }
        // setSystemUiVisibility replaces the whole flag set, so this drops the hide and immersive
        // flags from systemUiHide while content stays laid out under the bars.
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public boolean hasNavigationBar(Activity activity) {
        if (hasNavigation == null) {
            // Compares the app's usable height with the display's real height: 2208 usable against
            // 2340 real leaves 132 px taken by a bar, giving true.
            int height = activity.getResources().getDisplayMetrics().heightPixels;
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            int with = dm.heightPixels;
            hasNavigation = with - height > 0;
        }
        return hasNavigation;
    }

    /**
     * 系统UI隐藏
     *
     * @param activity Activity
     * @param decor decor
     */
    public void systemUiHide(Activity activity, View decor) {
        if (!hasNavigationBar(activity)) {
            hideStatusBar(activity);
            return;
        }
        decor.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide navigation bar
                        | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
