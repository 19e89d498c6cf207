/*
 * Exposes two observable values for the safety-score screen: whether loading has finished, which
 * starts as false, and the latest response, which starts unset.
 */
package com.elvatra.ads.qiankun.userservice;

import androidx.lifecycle.MutableLiveData;

import com.elvatra.ads.qiankun.userservice.model.SafetyScoreRespBo;

public final class SafetyScoreViewModel extends KpiReportViewModel {
    public static final int NO_ERROR_CODE = 0;

    public final MutableLiveData<Boolean> loadedLiveData = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<SafetyScoreRespBo> safetyScoreLiveData = new MutableLiveData<>();
}
