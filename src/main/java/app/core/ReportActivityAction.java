package app.core;

import com.huawei.ads.uavp.sdksource.view.report.AnnualReportActivity;

/**
 * UI action of the annual report page posted to the main thread: 1 shares the page, any other
 * code quits it.
 */
public final class ReportActivityAction implements Runnable {
    public final AnnualReportActivity activity;
    public final int action;

    public ReportActivityAction(AnnualReportActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        if (action == 1) {
            activity.share();
        } else {
            activity.finish();
        }
    }
}
