/*
 * Feeds the safety-score request result into SafetyScoreViewModel's LiveData. On success it
 * publishes the response and marks loading finished. One specific failure detail instead publishes
 * a placeholder with abnormalFlag -1 and also marks loading finished. Every other failure is only
 * logged after the base token handling. Because setValue is used, these callbacks must arrive on
 * the main thread.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.model.SafetyScoreRespBo;

public final class SafetyScoreRequestListener extends BaseRequestListener {
    public final SafetyScoreViewModel viewModel;

    public SafetyScoreRequestListener(SafetyScoreViewModel safetyScoreViewModel) {
        super("reqSafetyScoreInfo");
        this.viewModel = safetyScoreViewModel;
    }

    @Override
    public final void onFailure(BaseException baseException) {
        // The base session checks run first, so a token failure still clears the token and shows
        // its toast.
        super.onFailure(baseException);
        Log.i("p0", tag, " onFailure ", baseException.message);
        // isEmpty also covers a null detail, so equals is never called on null.
        if (!TextUtils.isEmpty(baseException.detail) && baseException.detail.equals("adsapp.bizmgmt.service.041006")) {
            SafetyScoreRespBo safetyScoreRespBo = new SafetyScoreRespBo();
            safetyScoreRespBo.setAbnormalFlag(-1);
            this.viewModel.safetyScoreLiveData.setValue(safetyScoreRespBo);
            this.viewModel.loadedLiveData.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final void onNetworkError(NetworkException networkException) {
        super.onNetworkError(networkException);
        Log.w("p0", tag, " onNetworkError ", networkException.message);
    }

    @Override
    public final void onSuccess(Object obj) {
        SafetyScoreRespBo safetyScoreRespBo = (SafetyScoreRespBo) obj;
        if (safetyScoreRespBo.getAbnormalFlag() == null) {
            // A missing flag is treated as 1 before the response is published.
            safetyScoreRespBo.setAbnormalFlag(1);
        }
        this.viewModel.safetyScoreLiveData.setValue(safetyScoreRespBo);
        this.viewModel.loadedLiveData.setValue(Boolean.TRUE);
    }
}
