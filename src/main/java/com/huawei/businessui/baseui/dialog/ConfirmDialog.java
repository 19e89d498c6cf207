/*
 * Single-button prompt dialog with an icon, text and a confirm button, set up through Builder.
 * build passes the builder to the constructor, which inflates the layout, binds the builder's
 * values and then calls initWindow for a centered window of default width. Touching outside and
 * pressing back do not cancel it. The change methods update the shown views afterwards, each
 * ignoring null, empty or zero input.
 */
package com.huawei.businessui.baseui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velleria.sdk.R;

import app.core.ConstantHolder;
import app.core.DismissClickListener;

public class ConfirmDialog extends BaseDialog {

    private Builder builder;

    private ImageView promptIconIv;

    private TextView promptContentTv;

    private TextView confirmTv;

    public ConfirmDialog(Builder builder) {
        // from must be called before build, because builder.context is handed to the dialog here
        // and to the inflater in init.
        super(builder.context, R.style.baseui_dialog_default_style);
        init(builder);
        initWindow();
    }

    /**
     * Forwards to the private onConfirmClick, which only dismisses the dialog.
     */
    public static void handleConfirmClick(ConfirmDialog dialog, View view) {
        dialog.onConfirmClick(view);
    }

    private void init(Builder builder) {
        View view = LayoutInflater.from(builder.context).inflate(R.layout.baseui_warn_dialog, null);
        setContentView(view);
        // Stored before initView, which reads every value from it.
        this.builder = builder;
        initView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initView(View view) {
        promptIconIv = view.findViewById(R.id.wd_prompt_icon_iv);
        promptContentTv = view.findViewById(R.id.wd_prompt_content_tv);
        confirmTv = view.findViewById(R.id.wd_confirm_tv);

        // A zero id keeps the icon set in the layout.
        if (builder.imgId != 0) promptIconIv.setImageResource(builder.imgId);
        promptContentTv.setText(builder.promptContent);
        confirmTv.setText(builder.btnText);
        // A supplied listener replaces the dismissal entirely, so it must close the dialog itself
        // if it needs to.
        if (builder.listener == null) {
            // default action just dismisses the dialog
            confirmTv.setOnClickListener(new DismissClickListener(this));
        } else {
            confirmTv.setOnClickListener(builder.listener);
        }
    }

    private void onConfirmClick(View v) {
        dismiss();
    }

    public void changeConfirmListener(View.OnClickListener listener) {
        // Null is ignored and the current listener stays.
        if (listener == null) {
            return;
        }
        confirmTv.setOnClickListener(listener);
    }

    public void changeConfirmText(String str) {
        // Input that ConstantHolder.isEmpty reports as empty is ignored, and the current text
        // stays.
        if (ConstantHolder.isEmpty(str)) {
            return;
        }
        confirmTv.setText(str);
    }

    public void changeImgId(int imgId) {
        if (imgId == 0) return;
        promptIconIv.setImageResource(imgId);
    }

    public void changePromptContent(String str) {
        if (ConstantHolder.isEmpty(str)) {
            return;
        }
        promptContentTv.setText(str);
    }

    public void startTextShake() {
        // Loads the shake animation with the builder's context.
        Animation shakeAnim = AnimationUtils.loadAnimation(builder.context, R.anim.baseui_shake);
        promptContentTv.startAnimation(shakeAnim);
    }

    public static class Builder {

        /**
         * Text fields start as empty strings and imgId as 0, so unset values show empty text and
         * the layout's own icon.
         */
        private String promptContent = "";

        private String btnText = "";

        private int imgId;

        private View.OnClickListener listener;

        private Context context;

        public Builder setImgId(int imgId) {
            this.imgId = imgId;
            return this;
        }

        public Builder setPromptContent(String promptContent) {
            this.promptContent = promptContent;
            return this;
        }

        public Builder setConfirmText(String btnText) {
            this.btnText = btnText;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder from(Context context) {
            this.context = context;
            return this;
        }

        public ConfirmDialog build() {
            return new ConfirmDialog(this);
        }
    }
}
