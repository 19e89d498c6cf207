/*
 * Listener for reqParkingRightFreeInfo that loads free parking-right entries into
 * ParkingRightViewModel2 and then notifies an optional TransactionStatusListener. Every outcome
 * sets canClaim to false. On success, freeInfoList receives the server list, or a one-item list
 * holding a placeholder for the current VIN when the server sends nothing. freeInfo receives the
 * first entry, and the listener is told 1 with no error exactly once on each success path.
 * Failures and network errors notify 2 with the exception.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.common.net.interfaces.RequestListener;
import com.elvatra.ads.qiankun.userservice.common.transaction.TransactionStatusListener;
import com.elvatra.ads.qiankun.userservice.enums.ParkingRightFreeInfoStatus;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeInfoRespBo;
import com.elvatra.ads.qiankun.userservice.model.ParkingRightFreeVo;

import app.core.CommonUtils2;

import java.util.ArrayList;
import java.util.List;

// reqParkingRightFreeInfo
public final class ParkingRightFreeInfoCallback extends BaseRequestListener implements RequestListener {
    public final ParkingRightViewModel2 viewModel;
    public final TransactionStatusListener listener;

    public ParkingRightFreeInfoCallback(ParkingRightViewModel2 viewModel, TransactionStatusListener listener) {
        super("reqParkingRightFreeInfo");
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public final void onFailure(BaseException e) {
        super.onFailure(e);
        String str = this.tag;
        Log.i("p0", str, " onFailure ", e.message);
        ParkingRightViewModel2 parkingRightViewModel2 = this.viewModel;
        parkingRightViewModel2.canClaim.setValue(Boolean.FALSE);
        parkingRightViewModel2.refreshState();
        // Ordinary failures go through the shared handleClaimError, after refreshState has run
        // with canClaim already false.
        ParkingRightViewModel2.handleClaimError(parkingRightViewModel2, e);
        if (this.listener != null) {
            this.listener.notify(2, e);
        }
    }

    @Override
    public final void onNetworkError(NetworkException networkException) {
        super.onNetworkError(networkException);
        String str = this.tag;
        Log.i("p0", str, " onNetworkError ", networkException.message);
        this.viewModel.canClaim.setValue(Boolean.FALSE);
        // Network errors set INTERNET_ERROR directly and skip both refreshState and
        // handleClaimError.
        this.viewModel.errorMessage.setValue("INTERNET_ERROR");
        if (this.listener != null) {
            this.listener.notify(2, networkException);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        ParkingRightFreeInfoRespBo parkingRightFreeInfoRespBo2 = (ParkingRightFreeInfoRespBo) o;
        String respText = parkingRightFreeInfoRespBo2 == null ? "null" : parkingRightFreeInfoRespBo2.toString();
        Log.i("p0", new StringBuilder("queryParkingFreeInfo success:").append(respText).toString());
        ParkingRightViewModel2 parkingRightViewModel2 = this.viewModel;
        String str = this.tag;
        TransactionStatusListener transactionStatusListener = this.listener;
        // Clears any earlier error message before the new result is applied, including an
        // INTERNET_ERROR left by onNetworkError.
        parkingRightViewModel2.errorMessage.setValue(null);
        ArrayList arrayList = new ArrayList();
        // The placeholder for the current vehicle has UN_APPLY status, two zero longs and an empty
        // string. It is built on every call but used only when the server returns no entries.
        ParkingRightFreeVo parkingRightFreeVo = new ParkingRightFreeVo(ADSUserService.getInstance().getCurrentVin(), ParkingRightFreeInfoStatus.UN_APPLY.intValue(), 0L, 0L, "");
        // A null body, a null list and an empty list are all handled as no data.
        if (parkingRightFreeInfoRespBo2 == null || parkingRightFreeInfoRespBo2.getParkingRightFreeVoList() == null || parkingRightFreeInfoRespBo2.getParkingRightFreeVoList().isEmpty()) {
            Log.i("p0", CommonUtils2.concatTwo(str, " data == null or list is empty"));
            arrayList.add(parkingRightFreeVo);
            parkingRightViewModel2.freeInfoList.setValue(arrayList);
            parkingRightViewModel2.freeInfo.setValue(parkingRightFreeVo);
            parkingRightViewModel2.canClaim.setValue(Boolean.FALSE);
            parkingRightViewModel2.refreshState();
            if (transactionStatusListener != null) {
                transactionStatusListener.notify(1, (BaseException) null);
            }
        } else {
            Log.i("p0", str + " onSuccess " + parkingRightFreeInfoRespBo2);
            List<ParkingRightFreeVo> parkingRightFreeVoList = parkingRightFreeInfoRespBo2.getParkingRightFreeVoList();
            parkingRightViewModel2.freeInfoList.setValue(parkingRightFreeVoList);
            // Only the first entry drives freeInfo and the status check; later entries are
            // reachable only through freeInfoList.
            parkingRightViewModel2.freeInfo.setValue(parkingRightFreeVoList.get(0));
            // A positive status notifies and returns early, while a zero or negative status falls
            // through to the shared tail below.
            if (parkingRightFreeVoList.get(0).getStatus() > 0) {
                Log.i("p0", "queryParkingFreeInfo has right");
                parkingRightViewModel2.canClaim.setValue(Boolean.FALSE);
                parkingRightViewModel2.refreshState();
                if (transactionStatusListener != null) {
                    transactionStatusListener.notify(1, (BaseException) null);
                }
                return;
            }
        }
        // Reached on a non-positive first status, and also after the placeholder path, which has
        // already notified the listener.
        parkingRightViewModel2.canClaim.setValue(Boolean.FALSE);
        // On the placeholder path this second refreshState runs with the same values as the first
        // one.
        parkingRightViewModel2.refreshState();
        // arrayList is filled only on the placeholder path, so its emptiness shows whether the
        // listener has already been notified. For example, an empty server list adds one
        // placeholder and skips this notify, while a first entry with status 0 leaves arrayList
        // empty and notifies here.
        if (transactionStatusListener != null && arrayList.isEmpty()) {
            transactionStatusListener.notify(1, (BaseException) null);
        }
    }
}
