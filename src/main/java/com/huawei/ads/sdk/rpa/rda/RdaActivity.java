/*
 * Concrete RDA page that connects RdaActivityOrigin to the data channel registered by
 * AdsRpaActivityBase. onCreate reads the AdsRpaInterface back from VariableUtil and marks the
 * state as RDA. When the page is opened with FROM_VPD_ADS, it also uploads a refreshed token
 * feedback. Outgoing bytes go through that interface, and jumpToRpa hands the interface on to
 * RpaActivity.
 */
package com.huawei.ads.sdk.rpa.rda;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.rpa.rpa.RpaActivity;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;

public class RdaActivity extends RdaActivityOrigin {

    public AdsRpaInterface adsRpaInterface;

    @Override
    public void jumpToRpa() {
        // Set before leaving, so RdaActivityOrigin.onPause keeps the park page flag when this page
        // finishes on its way to RPA.
        isJumpRpa = true;
        Intent intent = new Intent(RdaActivity.this, RpaActivity.class);
        intent.putExtra("carType", VariableUtil.getCarType());
        intent.putExtra("PROJECT_NAME", getIntent().getStringExtra("PROJECT_NAME"));
        if (getIntent() != null && getIntent().getStringExtra("LOG_PATH") != null) {
            intent.putExtra("LOG_PATH", getIntent().getStringExtra("LOG_PATH"));
        }
        VariableUtil.setAdsRpaInterface(adsRpaInterface);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adsRpaInterface = VariableUtil.getAdsRpaInterface();
        RpaState.setRda(true);
        // The extra defaults to false, so the token refresh and upload run only for launches that
        // set it; a null feedback skips the upload.
        if (getIntent().getBooleanExtra("FROM_VPD_ADS", false)) {
            DdiFeedbackBean ddiFeedbackBean = DdiRefreshTokenListenerUtils.getRefreshTokenListener().refreshToken();
            if (ddiFeedbackBean != null) {
                DdiRequestUtils.getInstance(this).automaticUpload(this, ddiFeedbackBean);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void sendContinuous(byte[] data) {
        // Payloads are dropped when no interface was registered before this page was created.
        if (adsRpaInterface != null) {
            adsRpaInterface.sendContinuous(data);
        }
    }
}
