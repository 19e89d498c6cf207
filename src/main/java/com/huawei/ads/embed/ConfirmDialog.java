/*
 * A two-button confirmation dialog. Callers store the title, message, button labels, message
 * style, callbacks and a bottom-placement flag through the setters. onCreate then inflates
 * layout_dialog, finds the four text views and copies those stored values onto them. The texts are
 * read only in onCreate, so they must be set before the dialog is first created; later setter
 * calls change the fields but not the views. Button clicks look up the callbacks at click time, so
 * the callbacks can be replaced at any point.
 */
package com.huawei.ads.embed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.releaseadssdk.R;

public class ConfirmDialog extends Dialog {
    private static final int DEFAULT_BOTTOM_MARGIN_DP = 20;
    
    private TextView mTvConfirm;
    private TextView mTvCancel;
    private TextView mTvTitle;
    private TextView mTvMessage;
    
    private String title;
    private String message;
    private String yesStr;
    private String noStr;
    
    private ConfirmListener confirmOnclickListener;
    private CancelListener cancelOnclickListener;
    
    /**
     * Zero means no custom color was given, and initData then leaves the layout's message color in
     * place.
     */
    private int textColor;
    private Typeface typeface;
    
    private boolean mIsBottomGravity;
    
    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }
    
    public ConfirmDialog(@NonNull Context context, int i) {
        super(context, i);
    }
    
    private void initData() {
        // Each text that is still null keeps whatever the layout already shows.
        if (title != null) {
            mTvTitle.setText(title);
        }
        
        if (message != null) {
            mTvMessage.setText(message);
        }
        
        if (yesStr != null) {
            mTvConfirm.setText(yesStr);
        }
        
        if (noStr != null) {
            mTvCancel.setText(noStr);
        }
        
        // The typeface is applied whether or not setMessageStyle was called.
        mTvMessage.setTypeface(typeface);
        if (textColor != 0) {
            mTvMessage.setTextColor(textColor);
        }
        
        Window window = this.getWindow();
        if (mIsBottomGravity && window != null) {
            //设置底部显示
            WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
            // Copying the current attributes first keeps every other window setting, so only
            // gravity and y change. With Gravity.BOTTOM, y is the offset up from the bottom edge,
            // here 20 dp converted to pixels.
            attributes.copyFrom(window.getAttributes());
            attributes.y = DisplayUtils.dp2px(DEFAULT_BOTTOM_MARGIN_DP);
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
    }
    
    private void initEvent() {
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only forwards to the callback and nothing here dismisses the dialog. A
                // null callback makes the button do nothing.
                if (confirmOnclickListener != null) {
                    confirmOnclickListener.onConfirmOnclick();
                }
            }
        });
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelOnclickListener != null) {
                    cancelOnclickListener.onCancelClick();
                }
            }
        });
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog);
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancel = findViewById(R.id.tv_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mTvMessage = findViewById(R.id.tv_tips);
        // initData and initEvent dereference the four views, so they must run after the lookups
        // above.
        DialogLayoutUtils.updateDialogUI(this);
        initData();
        initEvent();
    }
    
    public void setCancelOnclickListener(String noStr, CancelListener cancelOnclickListener) {
        // A null label keeps the previously stored one, but the callback is replaced every time,
        // even by null.
        if (noStr != null) {
            this.noStr = noStr;
        }
        this.cancelOnclickListener = cancelOnclickListener;
    }
    
    public void setConfirmOnclickListener(String yesStr, ConfirmListener confirmOnclickListener) {
        if (yesStr != null) {
            this.yesStr = yesStr;
        }
        this.confirmOnclickListener = confirmOnclickListener;
    }
    
    public void setIsBottomGravity(boolean isBottomGravity) {
        this.mIsBottomGravity = isBottomGravity;
    }
    
    public void setMessage(String message) {
        this.message = message;
    }
    
    public void setMessageStyle(int color, Typeface typeface) {
        this.textColor = color;
        this.typeface = typeface;
    }
    
    /**
     * Only stores the text for tv_title; this overload does not call the Dialog title setters.
     */
    public void setTitle(String title) {
        this.title = title;
    }
    
    public interface CancelListener {
        void onCancelClick();
    }
    
    public interface ConfirmListener {
        void onConfirmOnclick();
    }
}
