/*
 * Holds the flags a report screen observes. onReportLoaded turns a ReportRespBo into "no ADS
 * mileage" and "no smart parking" flags and marks the data as loaded.
 */
package com.elvatra.ads.qiankun.userservice;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.qiankun.userservice.model.ReportRespBo;

public final class ReportViewModel extends KpiReportViewModel {
    public static final int DEFAULT_VALUE = 0;
    public final MutableLiveData<ReportRespBo> reportInfo;
    public final MutableLiveData<Boolean> noAdsMileage;
    public final MutableLiveData<Boolean> noSmartParking;
    public final MutableLiveData<Boolean> loaded;
    public final MutableLiveData<Boolean> failed;
    public final MutableLiveData<String> submitting;
    public final MutableLiveData<Integer> pendingCount;

    public ReportViewModel() {
        this.reportInfo = new MutableLiveData();
        // Both "no data" flags start true, so the screen shows empty states until a report
        // arrives.
        this.noAdsMileage = new MutableLiveData(true);
        this.noSmartParking = new MutableLiveData(true);
        this.loaded = new MutableLiveData(false);
        this.failed = new MutableLiveData(false);
        this.submitting = new MutableLiveData();
        this.pendingCount = new MutableLiveData(0);
    }

    /**
     * A null report resets the flags to their empty state. Otherwise each flag is true when its
     * value is zero or negative. For example, mileage 0 and parking count 3 give noAdsMileage
     * true, noSmartParking false and loaded true. Callers must be on the main thread because it
     * uses setValue.
     */
    public void onReportLoaded(ReportRespBo reportInfo) {
        if (reportInfo == null) {
            this.noAdsMileage.setValue(true);
            this.noSmartParking.setValue(true);
            this.loaded.setValue(false);
            return;
        }
        MutableLiveData<Boolean> mutableLiveData = this.noAdsMileage;
        boolean z = false;
        if (reportInfo.getAdsMileage() <= 0) {
            z = true;
        }
        mutableLiveData.setValue(z);
        this.noSmartParking.setValue(reportInfo.getSmartParkingCount() <= 0);
        this.loaded.setValue(true);
    }
}
