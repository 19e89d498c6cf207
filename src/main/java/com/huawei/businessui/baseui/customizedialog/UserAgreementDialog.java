/*
 * Shows an agreement page in a WebView inside a centered dialog with cancel and agree buttons and
 * a checkbox, configured by a fluent Builder that the dialog keeps. init inflates the layout,
 * hides it, loads the builder's url, applies WebView settings, wires the buttons and sizes the
 * window. The content becomes visible only when the page finishes loading. Link taps are caught by
 * UrlLoadingWebViewClient: file links carrying known markers are reported to the builder's
 * AgreementListener, and other links open CommonWebViewActivity. Cancel and agree clicks also go
 * to that listener, with agree carrying the checkbox state.
 */
package com.huawei.businessui.baseui.customizedialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import com.huawei.businessui.baseui.activity.CommonWebViewActivity;
import com.huawei.businessui.baseui.dialog.BaseDialog;
import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

import app.core.SwitchClickListener;

/**
 * class name: user agreement dialog
 */
public class UserAgreementDialog extends BaseDialog {
    /**
     * 用戶协议
     */
    public static final int TYPE_USER = 1;

    /**
     * 隐私协议
     */
    public static final int TYPE_PRIVACY = 2;

    /**
     * scale height
     */
    private static final float SCALE_HEIGHT = 0.7f;
    private TextView titleTv;
    private WebView contentWeb;
    private TextView cancelTv;
    private TextView confirmTv;
    private View dialogView;
    /**
     * Kept after init because the button handlers and the WebView client read the context and
     * listener from it at click time.
     */
    private Builder builder;
    private UrlLoadingWebViewClient client;

    /**
     * builder.context must already be set, because it is passed to the superclass before init
     * runs.
     */
    public UserAgreementDialog(Builder builder) {
        //Default style.
        super(builder.context, R.style.baseui_dialog_default_style);
        init(builder);
    }

    /**
     * 处理取消按钮点击
     *
     * @param userAgreementDialog 对话框
     * @param view 被点击的视图
     */
    public static void handleCancelClick(UserAgreementDialog userAgreementDialog, View view) {

        userAgreementDialog.notifyCancel(view);
    }

    /**
     * 处理同意按钮点击
     *
     * @param userAgreementDialog 对话框
     * @param checkBox 勾选框
     * @param view 被点击的视图
     */
    public static void handleConfirmClick(UserAgreementDialog userAgreementDialog, CheckBox checkBox, View view) {

        userAgreementDialog.notifyConfirm(checkBox, view);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init(Builder builder) {
        this.builder = builder;
        dialogView = LayoutInflater.from(builder.context).inflate(R.layout.baseui_agreement_dialog, null);
        setContentView(dialogView);
        // Hidden until onPageFinished, so the dialog does not show its content before the page has
        // loaded.
        dialogView.setVisibility(View.INVISIBLE);
        titleTv = dialogView.findViewById(R.id.title);
        contentWeb = findViewById(R.id.agreement_web);
        cancelTv = dialogView.findViewById(R.id.tv_cancel);
        confirmTv = dialogView.findViewById(R.id.tv_agree);
        titleTv.setText(this.builder.title);
        client = new UrlLoadingWebViewClient();
        contentWeb.loadUrl(this.builder.url);
        cancelTv.setText(this.builder.leftBtn);
        confirmTv.setText(this.builder.rightBtn);
        WebSettings webSetting = contentWeb.getSettings();
        // Pages are fetched without cache and drawn at 100 percent text zoom; JavaScript runs,
        // while new windows, geolocation, content access and file access are turned off.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setTextZoom(100);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportMultipleWindows(false);
        webSetting.setGeolocationEnabled(false);
        webSetting.setAllowContentAccess(false);
        webSetting.setAllowFileAccess(false);
        contentWeb.setWebViewClient(client);
        CheckBox checkBox = dialogView.findViewById(R.id.check_box);
        // Cancel reaches the builder's listener through notifyCancel, so actionListener must be
        // set before the user clicks, or the call throws NullPointerException.
        cancelTv.setOnClickListener(view -> handleCancelClick(this, view));
        confirmTv.setOnClickListener(new SwitchClickListener(9, this, checkBox));

        Window window = getWindow(true);
        window.setGravity(Gravity.CENTER);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = windowManager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width comes from ScreenUtil; height is set to 70 percent of the display unless height
        // adaption is on, so for example 2400 pixels give 1680. With adaption on, the window keeps
        // its existing height attribute.
        lp.width = ScreenUtil.getDialogWidth();
        if (!this.builder.isHeightAdaption) {
            lp.height = (int) (displayMetrics.heightPixels * SCALE_HEIGHT);
        }
        window.setAttributes(lp);
    }

    private void notifyCancel(View view) {
        builder.listener.onCancelClick(this);
    }

    private void notifyConfirm(CheckBox checkBox, View view) {
        // Passes the checkbox state as it is at click time; this method does not dismiss the
        // dialog.
        builder.listener.onConfirmClick(this, checkBox.isChecked());
    }

    /**
     * Takes over links the page tries to open; both overrides return true, so the WebView does not
     * load the link itself.
     */
    public class UrlLoadingWebViewClient extends WebViewClient {
        private UrlLoadingWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                Intent intent = new Intent(builder.context, CommonWebViewActivity.class);
                intent.putExtra("html_url", url);
                builder.context.startActivity(intent);
            }
            return true;
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (request.getUrl() != null) {
                String url = request.getUrl().toString();
                // Links starting with file are not opened; they are only reported to the listener
                // when they contain a marker, and other file links are ignored.
                if (url.startsWith("file")) {
                    // The user marker is tested first, so a link containing both markers reports
                    // TYPE_USER; for example, a file link to privacy-policy reports TYPE_PRIVACY.
                    if (url.contains("user-agreement")) {
                        builder.listener.onPrivacyPolicyClick(TYPE_USER);
                    } else if (url.contains("privacy-policy")) {
                        builder.listener.onPrivacyPolicyClick(TYPE_PRIVACY);
                    }
                } else {
                    // Every other scheme, such as https, opens CommonWebViewActivity, started from
                    // the builder's context.
                    Intent intent = new Intent(builder.context, CommonWebViewActivity.class);
                    intent.putExtra("html_url", request.getUrl().toString());
                    builder.context.startActivity(intent);
                }
            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Reveals the content hidden in init once loading completes.
            dialogView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 协议内容链接点击监听回调接口
     */
    public interface AgreementListener {
        /**
         * 点击取消
         *
         * @param dialog dialog
         */
        void onCancelClick(Dialog dialog);

        /**
         * 点击确认
         *
         * @param dialog dialog
         * @param isChecked 是否选择
         */
        void onConfirmClick(Dialog dialog, boolean isChecked);

        /**
         * 点击链接
         *
         * @param type 点击的类型
         */
        void onPrivacyPolicyClick(int type);
    }

    /**
     * 构建
     */
    public static class Builder {
        private Context context;
        private String title;
        private String url;
        /**
         * Both button labels default to the shared agree and cancel strings, while title and url
         * have no default.
         */
        private int rightBtn = R.string.baseui_agree;
        private int leftBtn = R.string.baseui_cancel;
        private AgreementListener listener;
        /**
         * False by default, which gives the window 70 percent of the display height.
         */
        private boolean isHeightAdaption;

        /**
         * 新建dialog方法
         *
         * @return builder
         */
        public static Builder create() {
            return new Builder();
        }

        /**
         * 设置监听
         *
         * @param listener 监听
         * @return builder
         */
        public Builder actionListener(AgreementListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 构建
         *
         * @return userAgreementDialog
         */
        public UserAgreementDialog build() {
            return new UserAgreementDialog(this);
        }

        /**
         * 设置上下文
         *
         * @param context 上下文
         * @return builder
         */
        public Builder from(Context context) {
            this.context = context;
            return this;
        }

        /**
         * 设置左边按钮
         *
         * @param resId 资源id
         * @return builder
         */
        public Builder leftBtn(@StringRes int resId) {
            this.leftBtn = resId;
            return this;
        }

        /**
         * 设置右边按钮
         *
         * @param resId 资源id
         * @return builder
         */
        public Builder rightBtn(@StringRes int resId) {
            this.rightBtn = resId;
            return this;
        }

        /**
         * 设置高度自适应
         *
         * @param heightAdaption 是否高度自适应，true为自适应，false为宽高适配
         * @return builder
         */
        public Builder setHeightAdaption(boolean heightAdaption) {
            this.isHeightAdaption = heightAdaption;
            return this;
        }

        /**
         * 设置标题
         *
         * @param title 标题
         * @return builder
         */
        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /**
         * 链接
         *
         * @param url url
         * @return builder
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

    }
}
