/*
 * A dialog with two image buttons whose clicks go to optional confirm and cancel listeners.
 * onCreate sets the layout, looks up both buttons and only then wires their click handlers. Each
 * click reads the listener field when it happens, so the listeners can be set before or after the
 * dialog is shown.
 */
package com.huawei.ads.embed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import com.huawei.releaseadssdk.R;

public class ConfirmDialog2 extends Dialog {
    private ImageButton mTvConfirm;
    private ImageButton mTvCancel;
    private ConfirmClickListener confirmOnclickListener;
    private CancelClickListener cancelOnclickListener;

    public ConfirmDialog2(@NonNull Context context) {
        super(context);
    }

    public ConfirmDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Must run only after both buttons have been found in onCreate, because it dereferences them.
     */
    private void initEvent() {
        mTvConfirm.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no listener set, a click does nothing, and nothing in this handler
                        // dismisses the dialog.
                        if (confirmOnclickListener != null) {
                            confirmOnclickListener.onConfirmOnclick();
                        }
                    }
                });
        mTvCancel.setOnClickListener(
                new View.OnClickListener() {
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
        setContentView(R.layout.light_dialog);
        // These ids must exist in light_dialog, or the buttons stay null and initEvent fails.
        mTvConfirm = findViewById(R.id.confirm);
        mTvCancel = findViewById(R.id.cancel);
        initEvent();
    }

    public void setCancelOnclickListener(CancelClickListener cancelOnclickListener) {
        this.cancelOnclickListener = cancelOnclickListener;
    }

    public void setConfirmOnclickListener(ConfirmClickListener confirmOnclickListener) {
        this.confirmOnclickListener = confirmOnclickListener;
    }

    public interface CancelClickListener {
        void onCancelClick();
    }

    public interface ConfirmClickListener {
        void onConfirmOnclick();
    }
}
