/*
 * Shows a message in a Dialog placed near the bottom of the screen, styled by the theme passed to
 * the constructor. The text must be set with setStrToastStr before the dialog is first shown.
 * onCreate inflates the data-bound layout, positions the window and only then binds strToastStr,
 * once; later changes to the field are not pushed to the view.
 */
package com.huawei.hh.filepicker.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.huawei.hh.filepicker.R;
import com.huawei.hh.filepicker.databinding.HhToastUtilBinding;
import com.huawei.hh.tools.common.utils.HHResourceUtil;

/**
 * toast utilities.
 */
public class HHToastUtil extends Dialog {
    private HhToastUtilBinding utilBinding;

    private final Context mContext;

    private String strToastStr;

    public HHToastUtil(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    private void init() {
        utilBinding =
                DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.hh_toast_util, null, false);
        setContentView(utilBinding.getRoot());
    }

    private void initData() {
        utilBinding.setMessage(strToastStr);
    }

    private void setDialogParameter() {
        // Touches outside the dialog don't dismiss it; the window is anchored to the bottom and
        // lifted 64dp from that edge.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.y = HHResourceUtil.dp2px(64.0F);
            dialogWindow.setAttributes(lp);
        }
    }

    public String getStrToastStr() {
        return strToastStr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation comes first because initData writes into the binding created here.
        init();
        setDialogParameter();
        initData();
    }

    public void setStrToastStr(String strToastStr) {
        this.strToastStr = strToastStr;
    }
}
