package app.core;

import android.view.View;

import com.huawei.ias.business.mine.activity.AboutActivity;

/**
 * One listener class covers the about screen's clicks, chosen by the action code given at
 * construction: 0 back, 1 user agreement, 2 privacy, 3 third-party sharing list, 4 personal
 * information list, 5 open source licences, 6 recordal link.
 */
public final class AboutClickListener implements View.OnClickListener {
    public final int action;

    public final AboutActivity activity;

    public AboutClickListener(AboutActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                AboutActivity.onBackClick(activity, view);
                return;
            case 1:
                AboutActivity.onUserAgreementClick(activity, view);
                return;
            case 2:
                AboutActivity.onPrivacyClick(activity, view);
                return;
            case 3:
                AboutActivity.onThirdSharedListClick(activity, view);
                return;
            case 4:
                AboutActivity.onPersonalInfoClick(activity, view);
                return;
            case 5:
                AboutActivity.onOpenSourceLicenceClick(activity, view);
                return;
            default:
                AboutActivity.onRecordalClick(activity, view);
        }
    }
}
