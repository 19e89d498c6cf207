package app.core;

import android.content.DialogInterface;

import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;

/**
 * Confirm button of the quick-start prompt: closes the prompt and lets the control run.
 */
public final class ConfirmStartListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BaseViewHolder holder;
    public final ActionLayoutCheckCallback callback;

    public ConfirmStartListener(int kind, BaseViewHolder holder, ActionLayoutCheckCallback callback) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.callback.onShow();
    }
}
