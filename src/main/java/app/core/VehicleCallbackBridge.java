/*
 * Forwards ICallback results from two vehicle service requests to a TransactionCallback; mode
 * chooses which request is being answered. Mode 0 answers a charge info query and converts the
 * returned VehicleInfo into a ChargeInfo. Any other mode answers signProtectData and passes the
 * result on as a Map. Every path logs under the VPDApi tag and stops after logging when callback
 * is null.
 */
package app.core;

import com.huawei.ads.uavp.uavpbase.bean.bo.ChargeInfo;
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;

import java.util.Map;

public final class VehicleCallbackBridge implements ICallback {
    public final int mode;
    public final TransactionCallback callback;

    public VehicleCallbackBridge(TransactionCallback transactionCallback, int i) {
        this.mode = i;
        this.callback = transactionCallback;
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        int i = this.mode;
        TransactionCallback transactionCallback = this.callback;
        switch (i) {
            case 0:
                Logger.INSTANCE.debug("VPDApi", "getChargeInfo onBusinessError");
                if (transactionCallback != null) {
                    // A null error is reported as code -1 with a null message; otherwise the
                    // error's own code and message are forwarded.
                    transactionCallback.onFailure(basicError != null ? basicError.getCode() : -1, basicError != null ? basicError.getMsg() : null);
                    return;
                }
                return;
            default:
                // The other mode logs the whole BasicError through string concatenation, so a null
                // error appears as "null" in the log line.
                Logger.INSTANCE.info("VPDApi", "signProtectData:onBusinessError: vehError= " + basicError);
                if (transactionCallback != null) {
                    transactionCallback.onFailure(basicError != null ? basicError.getCode() : -1, basicError != null ? basicError.getMsg() : null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onNetworkError(Throwable th) {
        int i = this.mode;
        TransactionCallback transactionCallback = this.callback;
        switch (i) {
            case 0:
                Logger.INSTANCE.info("VPDApi", "getChargeInfo onNetworkError");
                if (transactionCallback != null) {
                    // Mode 0 drops the Throwable and reports a fixed message. The other mode
                    // forwards the throwable's message, or null when there is no throwable.
                    transactionCallback.onFailure(-1, "onNetworkError");
                    return;
                }
                return;
            default:
                Logger.INSTANCE.info("VPDApi", "signProtectData:onNetworkError");
                if (transactionCallback != null) {
                    transactionCallback.onFailure(-1, th != null ? th.getMessage() : null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.mode;
        TransactionCallback transactionCallback = this.callback;
        switch (i) {
            case 0:
                VehicleInfo vehicleInfo = (VehicleInfo) obj;
                Logger.INSTANCE.debug("VPDApi", "getChargeInfo success");
                // A missing VehicleInfo or a missing charge block is reported as a failure with
                // code -1 instead of a ChargeInfo.
                if (vehicleInfo == null || vehicleInfo.getCharge() == null) {
                    if (transactionCallback != null) {
                        transactionCallback.onFailure(-1, "vehicleInfo or charge is empty");
                        return;
                    }
                    return;
                }
                if (transactionCallback != null) {
                    int maxSocPercent = vehicleInfo.getCharge().getMaxSocPercent();
                    // The remaining charge time is multiplied by 60 before the cast to long; for
                    // example, 45 becomes 2700.
                    long remainChargeTime = (long) (vehicleInfo.getCharge().getRemainChargeTime() * 60);
                    Integer soc2 = vehicleInfo.getCharge().getSoc();
                    // A null state of charge is sent as 0; the maximum percent is passed through
                    // unchanged.
                    transactionCallback.onSuccess(new ChargeInfo(maxSocPercent, remainChargeTime, soc2 != null ? soc2.intValue() : 0));
                    return;
                }
                return;
            default:
                Logger.INSTANCE.debug("VPDApi", "signProtectData:onSuccess");
                if (transactionCallback != null) {
                    // The result is cast to Map with no check, so a result of any other type
                    // throws ClassCastException here.
                    transactionCallback.onSuccess((Map) obj);
                    return;
                }
                return;
        }
    }
}
