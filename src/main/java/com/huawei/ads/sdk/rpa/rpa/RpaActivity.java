/*
 * Extends the base RPA activity by filling in the hooks it leaves empty: jumpToRda starts
 * RdaActivity, and sendContinuous forwards payloads to the AdsRpaInterface read from VariableUtil.
 * onCreate sets the log path and car type from the launch intent and clears the RDA flag in
 * RpaState. When the activity is launched with FROM_VPD_ADS, onCreate also uploads feedback
 * obtained from the refresh-token listener.
 */
package com.huawei.ads.sdk.rpa.rpa;

import android.content.Intent;
import android.os.Bundle;

import com.huawei.ads.ddi.dialog.service.DdiRequestUtils;
import com.huawei.ads.ddi.dialog.service.request.bean.DdiFeedbackBean;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.service.AdsRpaInterface;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.rpa.rda.RdaActivity;
import com.huawei.ads.sdk.rpa.utils.VehicleStatusUtils;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;

public class RpaActivity extends RpaActivityOrigin {
    public AdsRpaInterface adsRpaInterface;

    @Override
    public void jumpToRda() {
        VariableUtil.setIsJumpRda(true);
        Intent rdaIntent = new Intent(RpaActivity.this, RdaActivity.class);
        rdaIntent.putExtra("carType", VariableUtil.getCarType());
        rdaIntent.putExtra("PROJECT_NAME", getIntent().getStringExtra("PROJECT_NAME"));
        if (getIntent() != null && getIntent().getStringExtra("LOG_PATH") != null) {
            rdaIntent.putExtra("LOG_PATH", getIntent().getStringExtra("LOG_PATH"));
        }
        // Puts the interface held by this activity into VariableUtil before the RDA activity
        // starts, next to the jump flag set at the top of this method.
        VariableUtil.setAdsRpaInterface(adsRpaInterface);
        startActivity(rdaIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the log path and car type taken from the intent are
        // already set when the parent's creation steps run.
        VehicleStatusUtils.initLogPathAndInitCarType(getIntent(), this);
        super.onCreate(savedInstanceState);
        // Assigned only after super.onCreate returns, so until then the field is null and
        // sendContinuous drops any payload.
        adsRpaInterface = VariableUtil.getAdsRpaInterface();
        RpaState.setRda(false);
        // vpd -> ads init。
        if (getIntent().getBooleanExtra("FROM_VPD_ADS", false)) {
            // Reached only when the intent carries FROM_VPD_ADS set to true, because a missing
            // extra reads as false.
            DdiFeedbackBean requestFeedbackParams = DdiRefreshTokenListenerUtils.getRefreshTokenListener().refreshToken();
            if (requestFeedbackParams != null) {
                DdiRequestUtils.getInstance(this).automaticUpload(this, requestFeedbackParams);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void sendContinuous(byte[] payload) {
        // Payloads are dropped without notice while no interface is set, which also covers the
        // case where VariableUtil held none.
        if (adsRpaInterface != null) {
            adsRpaInterface.sendContinuous(payload);
        }
    }
}
