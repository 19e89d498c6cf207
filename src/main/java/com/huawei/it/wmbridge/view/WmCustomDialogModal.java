/*
 * Shows a modal dialog built from a WMUI.ShowModalOption, with a title, a description, an optional
 * text input, and cancel and confirm buttons. The constructor calls init, which inflates the
 * layout, looks up the views and then applies each option through the public setters. Those
 * setters depend on the view fields set in init. Tapping either button sends a JSON result to the
 * callback's onSuccess and then dismisses the dialog. The root width is sized to a share of the
 * screen width chosen by orientation.
 */
package com.huawei.it.wmbridge.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.JsonObject;
import com.huawei.it.wmbridge.R;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.ui.WMUI;
import com.huawei.it.wmcore.utils.WmColorUtil;

import java.util.HashMap;
import java.util.Objects;

@SuppressLint("RtlHardcoded")
public class WmCustomDialogModal extends Dialog {
    
    /**
     * Maps alignment names to Gravity values; any other value, null included, leaves the layout's
     * default gravity.
     */
    private static final HashMap<String, Integer> ALIGN_GRAVITY_MAP = new HashMap<>();
    
    private TextView mTitle;
    
    private TextView mDescription;
    
    private EditText mInput;
    
    private Button mLeftBtn;
    
    private Button mRightBtn;
    
    static {
        ALIGN_GRAVITY_MAP.put("left", Gravity.LEFT);
        ALIGN_GRAVITY_MAP.put("center", Gravity.CENTER);
        ALIGN_GRAVITY_MAP.put("right", Gravity.RIGHT);
    }
    
    public WmCustomDialogModal(@NonNull Context context, WMUI.ShowModalOption options, IWmBridgeCallback callback) {
        super(context);
        init(options, callback);
    }
    
    /**
     * setContentView must run before findViewById, and the view fields must be filled before the
     * setters run. The transparent window background leaves only the layout's own drawn background
     * visible.
     */
    private void init(WMUI.ShowModalOption options, IWmBridgeCallback callback) {
        setContentView(R.layout.wm_dialog_modal);
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mTitle = findViewById(R.id.wm_dialog_modal_title);
        mDescription = findViewById(R.id.wm_dialog_modal_description);
        mInput = findViewById(R.id.wm_dialog_modal_input);
        mLeftBtn = findViewById(R.id.wm_dialog_modal_left_btn);
        mRightBtn = findViewById(R.id.wm_dialog_modal_right_btn);
        adjustDialogWidth();
        setModalTitle(options.title, options.titleAlign);
        setDescription(options.content, options.contentAlign);
        setInputEditable(options.editable, options.placeholderText);
        setLeftButton(options.cancelText, options.cancelColor, options.showCancel, callback);
        setRightButton(options.confirmText, options.confirmColor, callback);
    }
    
    /**
     * Cancel is reported as {"cancel": true} through onSuccess, not as a failure.
     */
    private void handleLeftButtonClick(IWmBridgeCallback callback, View view) {
        JsonObject json = new JsonObject();
        json.addProperty("cancel", true);
        callback.onSuccess(json);
        this.dismiss();
    }
    
    /**
     * Reports confirm: true, and the entered text as content when the input is shown, to the
     * callback before the dialog is dismissed.
     */
    private void handleRightButtonClick(IWmBridgeCallback callback, View view) {
        JsonObject json = new JsonObject();
        json.addProperty("confirm", true);
        if (mInput.getVisibility() == View.VISIBLE) {
            json.addProperty("content", mInput.getText().toString());
        }
        callback.onSuccess(json);
        this.dismiss();
    }
    
    /**
     * Sets the root layout width to 90% of the screen in portrait and 50% in landscape; for
     * example, 1080 px in portrait gives 972 px and 2400 px in landscape gives 1200 px. Any other
     * orientation value leaves the width unchanged.
     */
    public void adjustDialogWidth() {
        // 获取屏幕尺寸
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        
        // 获取当前屏幕方向
        int orientation = getContext().getResources().getConfiguration().orientation;
        
        // 获取对话框根布局
        LinearLayout dialogLayout = findViewById(R.id.wm_dialog_modal);
        
        if (dialogLayout != null) {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                // 竖屏模式：宽度设为屏幕的90%
                ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
                layoutParams.width = (int) (screenWidth * 0.90);
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // 横屏模式：宽度设为屏幕的50%
                ViewGroup.LayoutParams layoutParams = dialogLayout.getLayoutParams();
                layoutParams.width = (int) (screenWidth * 0.5);
            }
            // 更新视图布局
            dialogLayout.requestLayout();
        }
    }
    
    /**
     * A null description returns early and skips the alignment too, while an empty one keeps the
     * layout's text but still applies the alignment.
     */
    public void setDescription(String description, String align) {
        if (description == null) {
            return;
        }
        if (!TextUtils.isEmpty(description)) {
            mDescription.setText(description);
        }
        if (!ALIGN_GRAVITY_MAP.containsKey(align)) {
            return;
        }
        mDescription.setGravity(ALIGN_GRAVITY_MAP.get(align));
    }
    
    /**
     * The input shows only when editable is exactly true; null is treated as false. The hint is
     * set only for a non-empty placeholder.
     */
    public void setInputEditable(Boolean editable, String placeholderText) {
        if(editable == null || !editable){
            mInput.setVisibility(View.GONE);
            return;
        }else{
            mInput.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(placeholderText)) {
            return;
        }
        if (!TextUtils.isEmpty(placeholderText)) {
            mInput.setHint(placeholderText);
        }
    }
    
    public void setLeftButton(String cancelText, String cancelColor, Boolean showCancel, IWmBridgeCallback callback) {
        // Only an explicit false hides cancel, and null shows it. When cancel is hidden, the
        // confirm button gets new MATCH_PARENT params, replacing those from the layout, so it
        // fills the row alone.
        if(showCancel != null && !showCancel){
            mLeftBtn.setVisibility(View.GONE);
            mRightBtn.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return;
        }else{
            mLeftBtn.setVisibility(View.VISIBLE);
        }
        
        if (!TextUtils.isEmpty(cancelText)) {
            // Labels over 4 characters keep only the first 4, so "Dismiss" becomes "Dism"; null or
            // empty uses the default cancel string.
            mLeftBtn.setText(cancelText.length() > 4 ? cancelText.substring(0, 4) : cancelText);
        } else {
            mLeftBtn.setText(R.string.wm_bridge_cancel);
        }
        // A null or unparsable color keeps the button's layout text color.
        Integer num = WmColorUtil.parseColorOrNull(cancelColor);
        if (num != null) {
            mLeftBtn.setTextColor(num);
        }
        mLeftBtn.setOnClickListener(v -> handleLeftButtonClick(callback, v));
    }
    
    public void setModalTitle(String title, String align) {
        // A null title keeps the layout's title text and skips the alignment.
        if (title == null) {
            return;
        }
        
        // Titles over 20 characters become their first 20 plus "...", so a 25-character title
        // shows 23 characters.
        if (title.length() > 20) {
            title = title.substring(0, 20) + "...";
        }
        
        mTitle.setText(title);
        if (!ALIGN_GRAVITY_MAP.containsKey(align)) {
            return;
        }
        mTitle.setGravity(ALIGN_GRAVITY_MAP.get(align));
    }
    
    /**
     * The confirm button is always shown, using the same 4-character limit and default-string
     * fallback as cancel.
     */
    public void setRightButton(String confirmText, String confirmColor, IWmBridgeCallback callback) {
        if (!TextUtils.isEmpty(confirmText)) {
            mRightBtn.setText(confirmText.length() > 4 ? confirmText.substring(0, 4) : confirmText);
        } else {
            mRightBtn.setText(R.string.wm_bridge_confirm);
        }
        
        Integer num = WmColorUtil.parseColorOrNull(confirmColor);
        if (num != null) {
            mRightBtn.setTextColor(num);
        }
        mRightBtn.setOnClickListener(v -> handleRightButtonClick(callback, v));
    }
}
