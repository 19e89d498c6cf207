/*
 * View model that fronts one WebsocketRtcDispatcher. It forwards task state, route distance,
 * position updates and timer control to it and exposes it as the message listener. It also holds
 * the latest transaction message for the picture request made over the websocket. When cleared, it
 * tears down the dispatcher and empties two object pools.
 */
package com.huawei.ads.uavp.controlcommon;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.AvpMsgDispatcher;
import com.huawei.ads.embed.ObjectPoolFactory;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelExt;
import com.huawei.ads.embed.WebsocketRtcDispatcher;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.uavpbase.bean.RecyclableBundle;

public class UAvpMsgViewModel extends BaseUAvpMsgViewModel {

    private static final String TAG = "UAvpMsgViewModel";

    /**
     * Created once in the constructor, so every forwarded call and getMsgListener reach the same
     * dispatcher.
     */
    private final WebsocketRtcDispatcher mWebsocketRtcbusinessWorker;

    private TransactionMsg mPicByWsTsMsg;

    public UAvpMsgViewModel(@NonNull Application application) {
        super(application);
        LogUtil2.i(TAG, "UAvpMsgViewModel init");
        mWebsocketRtcbusinessWorker = new WebsocketRtcDispatcher();
    }

    public TransactionMsg getPicByWsTsMsg() {
        return mPicByWsTsMsg;
    }

    /**
     * 重置与接管相关标志位
     */
    public void resetTaskState() {
        LogUtil2.i(TAG, "resetTaskState()");
        // Clears the finished flag and the stored real state together so the next task starts
        // fresh.
        mWebsocketRtcbusinessWorker.setTaskFinish(false);
        mWebsocketRtcbusinessWorker.setRealStateNull();
    }

    public void setVpdRouteDistance(double vpdRouteDistance) {
        mWebsocketRtcbusinessWorker.setVpdRouteDistance(vpdRouteDistance);
    }

    public String getTaskId() {
        return mWebsocketRtcbusinessWorker.getmTaskId();
    }

    public void stopNetTimer() {
        mWebsocketRtcbusinessWorker.stopNetTimer();
    }

    public void startInit(int distance) {
        LogUtil2.i(TAG, "startInit distance:", distance);
        mWebsocketRtcbusinessWorker.startInit(distance);
    }

    @NonNull
    public AvpMsgDispatcher.MsgListener getMsgListener() {
        // The dispatcher is the listener itself, so delivered messages update the same state the
        // other methods read.
        return mWebsocketRtcbusinessWorker;
    }

    public boolean isNewPhoneCommand() {
        return mWebsocketRtcbusinessWorker.isNewPhoneCommand();
    }

    public static AvpMsgDispatcher.MsgListener getGlobalMsgListener(LifecycleOwner lifecycleOwner) {
        // The view model is looked up through the given lifecycle owner, so each owner gets its
        // own instance's listener.
        UAvpMsgViewModel uAvpMsgViewModel = ViewModelExt.getViewModel(lifecycleOwner, UAvpMsgViewModel.class);
        return ValidationUtils.getRIfPNotNull(uAvpMsgViewModel, (UAvpMsgViewModel it) -> it.getMsgListener());
    }

    public void setPicByWsTsMsg(TransactionMsg picByWsTsMsg) {
        // Only the message's status is logged, or null when the message is being cleared.
        LogUtil2.i(TAG + "[NTSD]", "setPicByWsTsMsg picByWsTsMsg=", picByWsTsMsg == null ? null : picByWsTsMsg.getStatus());
        mPicByWsTsMsg = picByWsTsMsg;
    }

    public void updateAvpMsgPositionFromMap(AvpMsgPositionDto dto) {
        mWebsocketRtcbusinessWorker.onUpdateAvpMsgPosition(dto);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // After the base cleanup, the handler is destroyed, the RecyclableBundle and
        // VehicleDrivingInfo pools are emptied, and the network timer is stopped.
        mWebsocketRtcbusinessWorker.destroyHandler();
        ObjectPoolFactory.clear(RecyclableBundle.class);
        ObjectPoolFactory.clear(VehicleDrivingInfo.class);
        stopNetTimer();
    }
}
