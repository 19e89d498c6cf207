/*
 * Shows short messages either as a plain Toast or as a Snackbar whose content is replaced by a
 * custom layout. Both show methods route through WmThreadUtil.runOnUiThread, so they may be called
 * from any thread and the view work always happens on the main thread.
 */
package com.huawei.it.wmcore.utils;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.huawei.it.wmcore.R;
import com.huawei.it.wmcore.WmCore;

/**
 * 规范统一的Toast工具类
 * 1、使用固有的位置策略
 * 2、杜绝异步在后台线程使用
 *
 */
@Keep
public class WmToastUtil {
    private static final String TAG = "wema:core:WmToastUtil";

    @SuppressLint("RestrictedApi")
    public static void show(View view, String message, int duration) {
        // Runs inline when already on the main thread and is posted otherwise, so view must still
        // be attached when the post runs.
        WmThreadUtil.runOnUiThread(() -> displaySnackbar(view, duration, message));
    }

    public static void show(String message) {
        WmThreadUtil.runOnUiThread(() -> displayToast(message));
    }

    private static void displaySnackbar(View view, int duration, String message) {
        // Text is left empty because the default content is removed and replaced below.
        Snackbar snackbar = Snackbar.make(view, "", duration);
        View snackbarView = snackbar.getView();
        // Transparent background so only the custom layout's own styling is visible.
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbarView;

        View customSnackView = LayoutInflater.from(view.getContext())
                .inflate(R.layout.wm_custom_snackbar_layout, null);

        TextView textView = customSnackView.findViewById(R.id.wm_custom_snackbar_text);
        textView.setText(message);
        // Drops the Snackbar's built-in text and action views before adding the custom one.
        snackbarLayout.removeAllViews();
        snackbarLayout.addView(customSnackView);

        // The cast requires the Snackbar layout's parameters to be FrameLayout.LayoutParams.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // Bottom margin is 15% of the anchor view's height, truncated: a 2000-pixel view gives 300
        // pixels.
        layoutParams.setMargins(0, 0, 0, (int) ((double) view.getHeight() * 0.15));
        snackbarLayout.setLayoutParams(layoutParams);

        snackbar.setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_FADE);
        snackbar.show();
    }


    private static void displayToast(String message) {
        // Uses the application context, so no Activity has to be alive to show it.
        Toast.makeText(WmCore.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
