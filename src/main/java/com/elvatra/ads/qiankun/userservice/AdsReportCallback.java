/*
 * Listener for the reqADSReport request that writes its outcome into ReportViewModel's LiveData.
 * Both paths call the base listener first. They then store the report, or null, in reportInfo and
 * pass the same value to onReportLoaded, so observers and the loaded hook agree.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.ReportRespBo;

public final class AdsReportCallback extends BaseRequestListener {
    public final ReportViewModel viewModel;

    public AdsReportCallback(ReportViewModel viewModel) {
        super("reqADSReport");
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(BaseException e) {
        super.onFailure(e);
        viewModel.reportInfo.setValue(null);
        viewModel.onReportLoaded(null);
        Log.i("p0", "reqADSReport Exception e: " + e.message);
        // A NetworkException sets the fixed INTERNET_ERROR message and pendingCount 2. Any other
        // error sets pendingCount 3 and exposes its detail code through submitting.
        if (e instanceof NetworkException) {
            viewModel.submitting.setValue("INTERNET_ERROR");
            viewModel.pendingCount.setValue(2);
        } else {
            viewModel.pendingCount.setValue(3);
            viewModel.submitting.setValue(e.detail);
            String detail = e.detail;
            // Only this one detail code raises the failed flag; any other code leaves the flag
            // unchanged.
            if (detail != null && detail.equals("adsapp.bizmgmt.service.041009")) {
                viewModel.failed.setValue(Boolean.TRUE);
            }
        }
    }

    @Override
    public final void onSuccess(Object o) {
        ReportRespBo reportRespBo2 = (ReportRespBo) o;
        super.onSuccess(reportRespBo2);

        Log.i("p0", new StringBuilder("reqADSReport onSuccess:").append(reportRespBo2 == null ? "null" : reportRespBo2.toString()).toString());
        viewModel.reportInfo.setValue(reportRespBo2);
        viewModel.onReportLoaded(reportRespBo2);

        // Success also ends at 3, the same value that the non-network failure path sets.
        viewModel.pendingCount.setValue(3);
    }
}
