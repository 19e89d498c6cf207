/*
 * Thin Dialog wrapper that inflates a layout on demand and offers helpers to wire clicks, toggle
 * visibility and show the window next to an anchor view. initUi must be called first, because the
 * helpers look up views in the content it sets.
 */
package com.huawei.businessui.baseui.customizedialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.velleria.sdk.R;

/**
 * 自定义弹窗
 */
public class CustomDialog extends Dialog {
    public CustomDialog(@NonNull Context context) {
        super(context, R.style.baseui_dialog);
    }

    public void initUi(int resId) {
        View view = LayoutInflater.from(getContext()).inflate(resId, null);
        setContentView(view);
    }

    public void addChildViewClick(int viewId, View.OnClickListener onMyClickListener) {
        findViewById(viewId).setOnClickListener(onMyClickListener);
    }

    public void setViewVisibility(int viewId, int visibility) {
        View view = findViewById(viewId);
        view.setVisibility(visibility);
    }

    /**
     * 根据某个控件弹出
     *
     * @param anchorView 控件
     * @param height     垂直偏移
     */
    public void showAnchorView(View anchorView, int height) {
        // The anchor's window coordinates become the window offset. For example, an anchor at (40,
        // 300) with a height of 120 gives x 40 and y 420, which is 120 pixels below the anchor's
        // top edge.
        Window window = getWindow();
        window.setGravity(Gravity.TOP);
        WindowManager.LayoutParams attributes = window.getAttributes();
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        attributes.x = location[0];
        attributes.y = location[1]+ height;
        window.setAttributes(attributes);
        show();
    }
}
