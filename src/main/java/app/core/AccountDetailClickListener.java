/*
 * One click listener serves several buttons of the account detail screen. The int mode fixed at
 * construction picks which static AccountDetailActivity handler receives the click, and the
 * activity and the clicked view are passed straight through.
 */
package app.core;

import android.view.View;

import com.huawei.ias.business.mine.activity.AccountDetailActivity;

public final class AccountDetailClickListener implements View.OnClickListener {

    /**
     * Fixed per button by the creator and not range-checked; see onClick for the mapping.
     */
    public final int mode;
    public final AccountDetailActivity activity;

    public AccountDetailClickListener(AccountDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        AccountDetailActivity accountDetailActivity = this.activity;
        // Mode 0 goes back and 1 sets the password. Any other value, not just 2, falls through to
        // the password reset.
        switch (mode) {
            case 0:
                AccountDetailActivity.onBackClick(accountDetailActivity, view);
                return;
            case 1:
                AccountDetailActivity.onSetPasswordClick(accountDetailActivity, view);
                return;
            default:
                AccountDetailActivity.onResetPasswordClick(accountDetailActivity, view);
                return;
        }
    }

}
