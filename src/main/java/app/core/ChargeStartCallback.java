package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

/**
 * Ends a start or stop charge command: every outcome re-enables remote control, hides loading and
 * ends the "startOrStopCharge" request; failures are shown as the charge command's error toast.
 * type is the command variant the caller names (2 for start or stop charge).
 */
public final class ChargeStartCallback implements ICallback<Void, BasicError> {
    public final boolean isStart;
    public final ChargeInfoViewHolder holder;
    public final int type;

    public ChargeStartCallback(boolean isStart, ChargeInfoViewHolder holder, int type) {
        this.isStart = isStart;
        this.holder = holder;
        this.type = type;
    }

    private void finish() {
        PermissionChecker.setRemoteCtrlEnable(true);
        holder.activity.hideLoading();
        VehicleStatusStore.INSTANCE.endRequest("startOrStopCharge");
    }

    @Override
    public void onSuccess(Void response) {
        finish();
        Logger2.INSTANCE.log(holder.tag, "startOrStopCharge onSuccess, isStart: " + isStart);
    }

    @Override
    public void onBusinessError(BasicError basicError) {
        finish();
        SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.CHARGE);
    }

    @Override
    public void onNetworkError(Throwable t) {
        finish();
        ToastHelper.showToast(com.elvatra.qiankun.base.R.string.network_error, null, 0, 6);
    }
}
