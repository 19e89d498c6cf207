/*
 * Builds a themed AlertDialog around an inflated layout with a title, content text, and cancel and
 * confirm buttons separated by a divider view. The constructor wires both buttons to dismiss only;
 * setOnCancelClickListener and setOnSureClickListener replace those handlers with
 * dismiss-then-callback handlers. Text, color and visibility setters work on the inflated views at
 * any time. showDialog puts the layout into the dialog window only after show().
 */
package com.elvatra.ivcs.cloudbase.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;

import com.huawei.businessui.baseui.utils.OnViewFreqClickListener;
import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

public class CommonDialog {
    private final View parentView;
    private final AppCompatTextView tvTitle;
    private final AppCompatTextView tvContent;
    private final AppCompatTextView tvCancel;
    private final View viewLine;
    private final AppCompatTextView tvSure;
    /**
     * Created once in the constructor and reused by every show and dismiss call.
     */
    private AlertDialog dialog;

    public CommonDialog(@NonNull Context context) {
        this(context, R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    public CommonDialog(@NonNull Context context, int themeResId) {
        // Inflated without a parent; it is attached only when showDialog sets it as the window
        // content.
        parentView = LayoutInflater.from(context).inflate(R.layout.cloud_live_common_dialog, null);
        tvTitle = parentView.findViewById(R.id.tv_title);
        tvContent = parentView.findViewById(R.id.tv_content);
        tvCancel = parentView.findViewById(R.id.tv_cancel);
        viewLine = parentView.findViewById(R.id.view_line);
        tvSure = parentView.findViewById(R.id.tv_sure);

        // These handlers only dismiss; the setOn...ClickListener methods overwrite them.
        tvCancel.setOnClickListener(view -> dismissOnCancel(view));
        tvSure.setOnClickListener(view -> dismissOnSure(view));

        dialog = new AlertDialog.Builder(context, themeResId).create();
        // Cancelable, so the back key can close the dialog without running any button callback.
        dialog.setCancelable(true);
    }

    public void dismissOnCancel(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void dismissOnSure(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Dismisses first, then passes the clicked view to the callback. A null listener just
     * dismisses.
     */
    public void notifyCancel(OnCommonClickListener onClickListener, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }

        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Unlike the button handlers, this checks isShowing, so a call while the dialog is hidden does
     * nothing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setOnCancelClickListener(OnCommonClickListener onClickListener) {
        if (tvCancel != null) {
            tvCancel.setOnClickListener(view -> notifyCancel(onClickListener, view));
        }
    }

    public void setOnSureClickListener(OnCommonClickListener onClickListener) {
        if (tvSure != null) {
            // Same dismiss-then-notify order as notifyCancel, but the click is delivered through
            // OnViewFreqClickListener's onViewClick.
            tvSure.setOnClickListener(new OnViewFreqClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (onClickListener != null) {
                        onClickListener.onClick(v);
                    }
                }
            });
        }
    }

    public void setSureText(String string) {
        if (this.tvSure != null) {
            this.tvSure.setText(string);
        }
    }

    public void setTextColor(int color) {
        tvCancel.setTextColor(color);
        tvSure.setTextColor(color);
    }

    /**
     * 设置弹窗的主题色 取消 确认按钮的文字颜色
     *
     * @param color
     */
    public void setThemeColor(int color) {
        if (tvCancel != null) {
            tvCancel.setTextColor(color);
        }

        if (tvSure != null) {
            tvSure.setTextColor(color);
        }
    }

    /**
     * The divider view is shown and hidden together with the cancel button.
     */
    public void showCancel(boolean isShow) {
        if (isShow) {
            if (tvCancel != null) {
                tvCancel.setVisibility(View.VISIBLE);
                viewLine.setVisibility(View.VISIBLE);
            }
        } else {
            if (tvCancel != null) {
                tvCancel.setVisibility(View.GONE);
                viewLine.setVisibility(View.GONE);
            }
        }
    }

    public void showDialog() {
        if (dialog != null) {
            // Returns early, so a repeated call while the dialog is showing does not redo the
            // window setup.
            if (dialog.isShowing()) {
                return;
            }
            // The dialog is shown first, and the background, content, gravity and offset below are
            // then applied to its window.
            dialog.show();
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.drawable.cl_ic_corner_bg_dialog);
                window.setContentView(parentView);

                // 弹框居中
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // With CENTER gravity, this y offset moves the dialog 16 dp below the exact
                // center, converted to pixels.
                layoutParams.y = ScreenUtil.dp2Px(16.0F);
                window.setAttributes(layoutParams);
            }
        }
    }

    public void showTitle(boolean isShow) {
        if (tvTitle != null) {
            tvTitle.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public interface OnCommonClickListener {
        /**
         * 点击了某个按钮
         */
        void onClick(View view);
    }
}
