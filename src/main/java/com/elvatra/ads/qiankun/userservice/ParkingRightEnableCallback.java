/*
 * Listener for reqCheckParkingRightFreeEnable that updates the parking-right status in
 * ParkingRightViewModel2 and then signals an optional TransactionStatusListener. Every outcome
 * leaves canClaim false. Failures and network errors mark the right INELIGIBLE and notify with 2
 * and the exception, while success notifies with 1 and no error. refreshState runs on failure and
 * on a success that has a body, but never on a network error.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.interfaces.RequestListener;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;
import com.elvatra.ads.qiankun.userservice.enums.ParkingRightStatus;
import com.elvatra.ads.qiankun.userservice.model.CheckParkingRightFreeEnableRespBo;

// reqCheckParkingRightFreeEnable
public final class ParkingRightEnableCallback extends BaseRequestListener implements RequestListener {
    public final ParkingRightViewModel2 viewModel;
    public final TransactionStatusListener listener;

    public ParkingRightEnableCallback(ParkingRightViewModel2 viewModel, TransactionStatusListener listener) {
        super("reqCheckParkingRightFreeEnable");
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void onFailure(BaseException e) {
        super.onFailure(e);
        String str = this.tag;
        Log.i("p0", str, " onFailure ", e.message);
        viewModel.canClaim.setValue(Boolean.FALSE);
        viewModel.rightStatus.setValue(ParkingRightStatus.INELIGIBLE);
        // Runs only after canClaim and rightStatus have both been updated.
        viewModel.refreshState();
        if (listener != null) {
            listener.notify(2, e);
        }
    }

    @Override
    public final void onNetworkError(NetworkException networkException) {
        super.onNetworkError(networkException);
        String str = tag;
        Log.i("p0", str, " onNetworkError ", networkException.message);
        // Unlike onFailure, this path sets the same fields but does not call refreshState.
        viewModel.canClaim.setValue(Boolean.FALSE);
        viewModel.rightStatus.setValue(ParkingRightStatus.INELIGIBLE);
        if (listener != null) {
            listener.notify(2, networkException);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        CheckParkingRightFreeEnableRespBo freeEnableBo = (CheckParkingRightFreeEnableRespBo) o;
        String respText = freeEnableBo == null ? "null" : freeEnableBo.toString();
        Log.i("p0", new StringBuilder("getCheckParkingRightFreeEnable onSuccess: ").append(respText).toString());
        if (freeEnableBo != null) {
            String str = this.tag;
            Log.i("p0", str, " onSuccess ", freeEnableBo.getParkingRightCardStatus());
            // The server-reported card status replaces the current value directly, and a null
            // status is stored as it is.
            this.viewModel.rightStatus.setValue(freeEnableBo.getParkingRightCardStatus());
            this.viewModel.refreshState();
        } else {
            // A null body leaves rightStatus unchanged, yet the listener below is still told the
            // request succeeded.
            String str = this.tag;
            Log.i("p0", str, "data is null");
        }
        // canClaim is forced to false even on success, so this check never enables claiming.
        this.viewModel.canClaim.setValue(Boolean.FALSE);
        if (this.listener != null) {
            this.listener.notify(1, (BaseException) null);
        }
    }

}
