/*
 * Defers one of two calls on an annual report activity until the runnable is run: action 0 calls
 * onBackPressed, and any other value calls share.
 */
package app.core;

import com.huawei.ads.uavp.sdksource.view.report.AnnualReportActivity;

public final class AnnualReportRunnable implements Runnable {
    public AnnualReportRunnable(AnnualReportActivity annualReportActivity, int i) {
        this.action = i;
        this.activity = annualReportActivity;
    }

    public final int action;
    public final AnnualReportActivity activity;

    @Override
    public final void run() {
        switch (action) {
            case 0:
                this.activity.onBackPressed();
                return;
            // Every nonzero action, not only 1, ends up in share.
            default:
                this.activity.share();
                return;
        }
    }
}
