/*
 * Forwards a task-done message to the listener as onNotifyTaskDone; the message content is only
 * logged, not parsed, and null input is logged and ignored.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;

public class TaskDoneStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "TaskDoneStrategy";

    @Override
    public void dispatch(final AvpMsgDto avpMsg, final AvpMsgDispatcher.MsgListener msgListener) {
        if (avpMsg == null || msgListener == null) {
            LogUtil2.warn(TAG, "onMessage avpMsg null", avpMsg == null, ", msgListener null", msgListener == null);
            return;
        }
        LogUtil2.info(TAG, "onMessage ", avpMsg.toString());
        msgListener.onNotifyTaskDone();
    }
}
