/*
 * Dialog base that gives subclasses a shared window setup. The initWindow overloads default to
 * full-screen flags and the common dialog width resource, then call initWindow(boolean, int). That
 * method gets the window through getWindow(boolean), centers it and sets its width. It must run
 * once the dialog has its window, as ConfirmDialog does in its constructor.
 */
package com.huawei.businessui.baseui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

import app.core.ListUtils;

public class BaseDialog extends Dialog {

    public BaseDialog(@NonNull Context context) {
        super(context);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void initWindow() {
        initWindow(true, Utils.getApp().getResources().getDimensionPixelOffset(R.dimen.baseui_dp_common_dialog_width));
    }

    public void initWindow(boolean fullScreen) {
        initWindow(fullScreen, Utils.getApp().getResources().getDimensionPixelOffset(R.dimen.baseui_dp_common_dialog_width));
    }

    public void initWindow(int width) {
        initWindow(true, width);
    }

    public void initWindow(boolean fullScreen, int width) {
        Window window = getWindow(fullScreen);
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is replaced; the height and the other attributes keep their current
        // values.
        layoutParams.width = width;
        window.setAttributes(layoutParams);
    }

    /**
     * When fullScreen is set, the window is laid out over the whole screen and the status bar is
     * made translucent. The dim behind the dialog is 0.4 when the running package matches the
     * checked name and 0.7 otherwise. The transparent background leaves only the content view's
     * own background visible.
     */
    public Window getWindow(boolean fullScreen) {
        Window window = getWindow();

        if (fullScreen) {
            window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (ListUtils.isCurrentPackage("com.example.global")){
            window.setDimAmount(0.4f);
        }else {
            window.setDimAmount(0.7f);
        }

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return window;
    }
}
