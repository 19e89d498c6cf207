/*
 * Passes the logged-in account id from vehicle login-status notifications to the listener; the
 * AvpMsgDto overload does nothing.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.DciMultiIserLoginStatus;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

/**
 * 处理用户登录状态
 */
public class UserLoginStatusStrategy implements VehicleMessageDispatcher {
    private static final String TAG = "UserLoginStatusStrategy";

    @Override
    public void dispatch(VehicleDataNotify vehicleDataNotify, AvpMsgDispatcher.MsgListener listener) {
        // When the VpdUtils.isAuthLoc flag is set, nothing is dispatched; it is checked before the
        // null guards.
        if (VpdUtils.isAuthLoc) {
            return;
        }

        if (vehicleDataNotify == null || listener == null) {
            return;
        }
        DciMultiIserLoginStatus.MultiUserLoginStatus userLoginStatus = vehicleDataNotify.getUserLoginStatus();
        // A null or empty status only logs a warning; the listener is not called.
        if (userLoginStatus == null || userLoginStatus.getLoginStatusCount() == 0) {
            LogUtil2.warn(TAG, "dataNotify getUserLoginStatus return empty!");
            return;
        }
        // Only the first login status entry is used.
        String accountId = userLoginStatus.getLoginStatus(0).getAccountId();
        listener.onUpdateVehicleAccount(accountId);
    }

    @Override
    public void dispatch(AvpMsgDto avpMsgDto, AvpMsgDispatcher.MsgListener listener) {
    }
}
