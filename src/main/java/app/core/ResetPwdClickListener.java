/*
 * Click listener for the reset password screen. It forwards each click, together with the binding
 * and the activity, to one of three static ResetPwdActivity handlers picked by an action code.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.mine.activity.ResetPwdActivity;
import ivcs.ResetPwdBinding;

public final class ResetPwdClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View enterButton) {
        int action = this.action;
        ResetPwdActivity activity = this.activity;
        ResetPwdBinding callback = this.callback;
        // Action 0 picks the first handler and 1 the second; every other value, not only 2, goes
        // to the third.
        switch (action) {
            case 0:
                ResetPwdActivity.onFirstButtonClick(callback, activity, enterButton);
                return;
            case 1:
                ResetPwdActivity.onSecondButtonClick(callback, activity, enterButton);
                return;
            default:
                ResetPwdActivity.onThirdButtonClick(callback, activity, enterButton);
        }
    }
    public ResetPwdClickListener(ResetPwdBinding binding, ResetPwdActivity activity, int i) {
        this.action = i;
        this.callback = binding;
        this.activity = activity;
    }
    public final int action;
    public final ResetPwdBinding callback;
    public final ResetPwdActivity activity;
}
