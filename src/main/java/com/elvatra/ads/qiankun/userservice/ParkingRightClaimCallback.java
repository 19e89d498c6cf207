/*
 * Listener for reqClaimParkingRight that publishes the claimed benefit id into
 * ParkingRightViewModel2. Every path either sets or clears rightResult, and every path ends by
 * setting isLoading to false, so loading stops whatever the outcome. Ordinary failures are passed
 * to the view model's handleClaimError, while network errors set the fixed INTERNET_ERROR message
 * instead.
 */
package com.elvatra.ads.qiankun.userservice;

import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.interfaces.RequestListener;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightClaimRespBo;

//reqClaimParkingRight
public final class ParkingRightClaimCallback extends BaseRequestListener implements RequestListener {
    public final ParkingRightViewModel2 viewModel;

    public ParkingRightClaimCallback(ParkingRightViewModel2 viewModel) {
        super("reqClaimParkingRight");
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(BaseException e) {
        super.onFailure(e);
        String str = this.tag;
        Log.i("p0", str, " onFailure ", e.message, " errorCode: ", e.detail);
        ParkingRightViewModel2 parkingRightViewModel2 = this.viewModel;
        // rightResult is cleared before the error is handled, so observers never keep an earlier
        // benefit id after a failure.
        parkingRightViewModel2.rightResult.setValue(null);
        ParkingRightViewModel2.handleClaimError(parkingRightViewModel2, e);
        parkingRightViewModel2.isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onNetworkError(NetworkException networkException) {
        super.onNetworkError(networkException);
        String str = this.tag;
        Log.i("p0", str, " onNetworkError ", networkException.message);
        this.viewModel.rightResult.setValue(null);
        this.viewModel.errorMessage.setValue("INTERNET_ERROR");
        this.viewModel.isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onSuccess(Object o) {
        ParkingRightClaimRespBo parkingRightClaimRespBo2 = (ParkingRightClaimRespBo) o;
        // A reply counts as a claim only when it carries a non-empty benefit id. A null body or an
        // empty id is reported as UNKNOW_ERROR, with rightResult set to null.
        if (parkingRightClaimRespBo2 != null && !TextUtils.isEmpty(parkingRightClaimRespBo2.getBenefitId())) {
            String str = this.tag;
            Log.i("p0", str, " onSuccess ", parkingRightClaimRespBo2.toString());
            this.viewModel.rightResult.setValue(parkingRightClaimRespBo2.getBenefitId());
        } else {
            String str2 = this.tag;
            Log.i("p0", str2, " data == null");
            this.viewModel.rightResult.setValue(null);
            this.viewModel.errorMessage.setValue("UNKNOW_ERROR");
        }
        this.viewModel.isLoading.setValue(Boolean.FALSE);
    }
}
