/*
 * Shows a two-button prompt with a caller-supplied title and message. The constructor stores the
 * texts and listener and gives the window a translucent background. onCreate sets the layout,
 * applies DialogLayoutUtils, finds the four text views, then fills them and binds the click
 * handler. initView must run before initEvent. Either button reports to the listener and then
 * dismisses the dialog.
 */
package com.huawei.ads.embed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.releaseadssdk.R;

/**
 * 引导弹窗，防止跳转系统设置页面时直接跳走，但是用户又不知道如何跳回导航刷新
 */
public class GuidanceDialog extends Dialog implements View.OnClickListener {

    private TextView mCancelBtn;
    private TextView mConfirmBtn;
    private OnButtonClickListener mOnButtonClickListener;
    private TextView mTitle;
    private TextView mMessage;
    private final String mInfoText;
    private final String mTitleText;

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param onButtonClickListener 确认取消按钮回调
     * @param titleStr 弹框标题
     * @param infoText 弹框提示
     */
    public GuidanceDialog(@NonNull Context context, OnButtonClickListener onButtonClickListener,
        String titleStr, String infoText) {
        super(context);
        mOnButtonClickListener = onButtonClickListener;
        // The window is null-checked before the translucent background colour is applied, so a
        // missing window only skips the styling.
        Window mDialogWindow = getWindow();
        if (mDialogWindow != null) {
            mDialogWindow.setBackgroundDrawableResource(R.color.dialog_bg_translucent);
        }
        mTitleText = titleStr;
        mInfoText = infoText;

    }

    /**
     * This must run after initView, because it dereferences all four views found there. The button
     * labels come from string resources, not from the constructor arguments.
     */
    private void initEvent() {
        mTitle.setText(mTitleText);
        mMessage.setText(mInfoText);
        mCancelBtn.setText(ContextResources.getString(R.string.permission_dialog_cancel));
        mConfirmBtn.setText(ContextResources.getString(R.string.permission_dialog_goto_settings));
        mCancelBtn.setOnClickListener(this);
        mConfirmBtn.setOnClickListener(this);
    }

    private void initView() {
        mTitle = findViewById(R.id.tv_title);
        mMessage = findViewById(R.id.tv_message);
        mCancelBtn = findViewById(R.id.tv_cancel);
        mConfirmBtn = findViewById(R.id.tv_confirm);
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by view id. Each button notifies the listener first, if one was
        // given, and then dismisses. Clicks from any other id are ignored.
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.guidanceCancel();
            }
            dismiss();
        } else if (viewId == R.id.tv_confirm) {
            if (mOnButtonClickListener != null) {
                mOnButtonClickListener.guidanceOK();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because findViewById only searches the
        // layout installed here.
        setContentView(R.layout.vpd_system_loc_guidance_dialog);
        DialogLayoutUtils.updateDialogUI(this);
        initView();
        initEvent();
    }

    /**
     * 按钮点击回调
     */
    public interface OnButtonClickListener {
        /**
         * 确定
         */
        void guidanceOK();

        /**
         * 取消
         */
        void guidanceCancel();
    }
}
