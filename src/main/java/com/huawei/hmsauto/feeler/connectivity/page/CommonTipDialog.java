/*
 * Modal tip dialog that shows one message and a single confirm button. Confirm runs an optional
 * action and then cancels the dialog. Back presses are only logged, so they never dismiss it.
 * Callers can also turn off dismissal by an outside touch through the no-argument
 * setCanceledOnTouchOutside.
 */
package com.huawei.hmsauto.feeler.connectivity.page;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.spacelink.kit.R;

public class CommonTipDialog extends Dialog {
    private static final String TAG = "CommonTipDialog";

    private String tipContent;
    private TextView describe;
    private Runnable confirmAction;

    public CommonTipDialog(@NonNull Context context, @StyleRes int themeId, @NonNull String tipContent, Runnable runnable) {
        super(context, themeId);
        this.tipContent = tipContent;
        this.confirmAction = runnable;
    }

    /**
     * The action runs before cancel, so it runs while the dialog is still showing. A null action
     * just closes the dialog.
     */
    private void handleConfirm(View view) {
        if (confirmAction != null)
            confirmAction.run();
        this.cancel();
    }

    @Override
    public void onBackPressed() {
        LogUtil.info(TAG, "onBackPressed.");

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_tip);
        describe = findViewById(R.id.common_tip_content);
        describe.setText(tipContent);
        Button confirmBtn = findViewById(R.id.common_tip_confirm);
        confirmBtn.setOnClickListener(view -> handleConfirm(view));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * This no-argument overload always turns outside-touch dismissal off. It has no effect unless
     * a caller invokes it.
     */
    public void setCanceledOnTouchOutside() {
        setCanceledOnTouchOutside(false);
    }

    public void setContentText(String tipContent) {
        // describe is assigned only in onCreate. Before the dialog is first shown, this call
        // changes nothing, and the text given to the constructor is what appears.
        if(describe != null)
            describe.setText(tipContent);
    }
}
