/*
 * Shows a centered, indeterminate progress dialog with an optional line of text. Either
 * constructor stores the context and outside-touch flag before calling init. init inflates the
 * layout, caches the text view, and picks the background and spinner drawables by whether the app
 * runs under the package in JAC_PACKET_NAME. The show methods set the text and its visibility
 * before calling show, and isShowing(int) compares the cached text against a string resource.
 */
package com.huawei.businessui.baseui.customizedialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.velleria.sdk.R;

import app.core.ListUtils;

/**
 * loading弹窗
 */
public class LoadingDialog extends BaseDialog {

    private TextView tvDesc;
    private Context context;
    /**
     * Read by init, so the two-argument constructor must assign it before calling init; the
     * one-argument constructor keeps this default of true.
     */
    private boolean isCanceledOnTouchOutside = true;


    private static final String JAC_PACKET_NAME = "com.jac.global";

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.baseui_dialog);
        this.context = context;
        init();
    }

    /**
     * loading
     */
    public void showLoading() {
        showLoading(R.string.baseui_loading_text);
    }

    /**
     * 调起loading
     *
     * @param resId 字符串资源id
     */
    public void showLoading(@StringRes int resId) {
        // The text is set even when it is hidden below, so isShowing(int) can still match it.
        tvDesc.setText(resId);
        //该包名下不显示文字
        tvDesc.setVisibility(ListUtils.isPackageName(JAC_PACKET_NAME) ? View.GONE : View.VISIBLE);
        show();
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param isCanceledOnTouchOutside 是否设置点击空白区取消对话框
     */
    public LoadingDialog(@NonNull Context context, boolean isCanceledOnTouchOutside) {
        super(context, R.style.baseui_dialog);
        this.context = context;
        this.isCanceledOnTouchOutside = isCanceledOnTouchOutside;
        init();
    }

    private void init() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.baseui_loading_dialog, null);
        setContentView(rootView);
        setCanceledOnTouchOutside(isCanceledOnTouchOutside);

        final Window window = getWindow(true);
        window.setGravity(Gravity.CENTER);

        tvDesc = rootView.findViewById(R.id.tv_desc);
        LinearLayout linearLayout = rootView.findViewById(R.id.ll_container);
        ProgressBar pbLoading = rootView.findViewById(R.id.pb_loading_bar);

            // Both branches set the background and the indeterminate drawable, so the spinner
            // always gets one of the two drawable pairs.
            if (ListUtils.isPackageName(JAC_PACKET_NAME)) {
                linearLayout.setBackground(context.getResources().getDrawable(R.drawable.baseui_jac_dialog_bg));
                pbLoading.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.baseui_jac_anim));
            }else{
                linearLayout.setBackground(context.getResources().getDrawable(R.drawable.baseui_dialog_bg));
                pbLoading.setIndeterminateDrawable(context.getResources().getDrawable(R.drawable.baseui_anim));
            }

    }

    /**
     * 判断当前Dialog是否正在显示
     *
     * @param stringId 与Dialog文字相同的String,例如：正在更新
     * @return true表示正在显示，false表示不在显示或者文字不一致
     */
    public boolean isShowing(@StringRes int stringId) {
        // The text is compared even while the view is hidden; for example, after showLoading(id)
        // and then showLoadingWithoutMsg(), isShowing(id) is still true because the earlier text
        // is kept.
        return isShowing() && ResUtils.getString(stringId).equals(tvDesc.getText().toString());
    }



    /**
     * loading dialog显示时，不显示正在加载
     */
    public void showLoadingWithoutMsg() {
        // Only visibility changes here; a later showLoading call sets it back according to the
        // package check.
        tvDesc.setVisibility(View.GONE);
        show();
    }
}
