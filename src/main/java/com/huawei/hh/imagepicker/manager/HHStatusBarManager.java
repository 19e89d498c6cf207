/*
 * Lets an activity draw under a transparent status bar, can cover that strip with a view that
 * shows a given drawable, and pads the content view so it starts below the status bar and action
 * bar. Callers chain with(activity), then setDrawable and clearActionBarShadow as needed, then
 * init, which does the window work in a fixed order. The static helpers read the status bar height
 * from the platform dimension resource and the action bar height from the theme attribute.
 */
package com.huawei.hh.imagepicker.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.hh.hhxlog.HHLogger;

/**
 * 状态栏工具
 */
public class HHStatusBarManager {
    private static final String TAG = "hh:imagepicker:HHStatusBarUtils";
    private final Activity mActivity;

    private View statusBarView;

    private Drawable mDrawable;

    public HHStatusBarManager(Activity activity) {
        this.mActivity = activity;
    }

    private void addStatusViewWithDrawble(Activity activity, Drawable drawable) {
        // As tall as the status bar and added on top of the decor view, so it fills the strip
        // behind the now transparent bar.
        statusBarView = new View(activity);
        ViewGroup.LayoutParams lp =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
        statusBarView.setBackground(drawable);
        ((ViewGroup) mActivity.getWindow().getDecorView()).addView(statusBarView, lp);
        ((ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content))
                .setPadding(0, getStatusBarHeight(mActivity), 0, 0);
    }

    private void fullScreen(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        // Clearing the translucent flag and enabling bar backgrounds lets setStatusBarColor take
        // effect, and the layout flags let content extend under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * 或得ActionBar高度
     *
     * @param context Context
     * @return int
     */
    public static int getActionBarHeight(Context context) {
        TypedValue tv = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        int actionBarHeight =
                TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        return actionBarHeight;
    }

    /**
     * 获得StatusBarHeight
     *
     * @param activity Activity
     * @return int
     */
    public static int getStatusBarHeight(Activity activity) {
        int statusBarHeight = 0;
        // Looks up the platform status_bar_height dimension; if no id is found, 0 is returned and
        // no space is kept for the bar.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        }
        HHLogger.i(TAG, statusBarHeight + "");
        return statusBarHeight;
    }

    /**
     * with Activity.
     *
     * @param activity Activity
     * @return HHStatusBarManager
     */
    public static HHStatusBarManager with(Activity activity) {
        return new HHStatusBarManager(activity);
    }

    /**
     * 清理ActionBar影子
     *
     * @return HHStatusBarManager
     */
    public HHStatusBarManager clearActionBarShadow() {
        // The cast requires an AppCompatActivity; any other activity throws ClassCastException
        // here.
        ActionBar actionBar = ((AppCompatActivity) mActivity).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
        }
        return this;
    }

    public View getStatusBarView() {
        return statusBarView;
    }

    /**
     * 参数初始化
     */
    public void init() {
        // fullScreen runs first so the content extends under the bar before the padding below
        // pushes it back down.
        fullScreen(mActivity);
        if (mDrawable != null) {
            addStatusViewWithDrawble(mActivity, mDrawable);
        }

        // This padding replaces the one set by addStatusViewWithDrawble and adds the action bar
        // height; a 72 px status bar and a 168 px action bar give a top padding of 240 px.
        ViewGroup window = (ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        int windowPaddingTop = getStatusBarHeight(mActivity);
        int windowPaddingBottom = 0;
        window.setPadding(0, windowPaddingTop + getActionBarHeight(mActivity), 0, windowPaddingBottom);
    }

    public HHStatusBarManager setDrawable(Drawable drawable) {
        this.mDrawable = drawable;
        return this;
    }

    public void setStatusBarView(View statusBarView) {
        this.statusBarView = statusBarView;
    }
}
