/*
 * Shows a help dialog, centred and of fixed width, that closes when the "know" button is tapped or
 * when the user touches outside it.
 */
package com.huawei.businessui.baseui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.velleria.sdk.R;

public class ScanHelpDialog extends Dialog implements View.OnClickListener{
    private Context mContext;

    public ScanHelpDialog(@NonNull Context context) {
        super(context, R.style.baseui_dialog_default_style);
        mContext = context;
        initView();
        initWindow();

    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_scan_help, null);
        setContentView(view);
        view.findViewById(R.id.know_tv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.know_tv) {
            dismiss();
        }
    }

    private void initWindow() {

        Window window = getWindow();
        if (window != null) {
            // The window is laid out over the full screen with a translucent status bar.
            window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Only the width is set from a dimension resource; the height stays as the window
            // attributes already give it.
            lp.width = mContext.getResources().getDimensionPixelOffset(R.dimen.baseui_dp_288);
            window.setAttributes(lp);
        }
        setCanceledOnTouchOutside(true);
    }

}
