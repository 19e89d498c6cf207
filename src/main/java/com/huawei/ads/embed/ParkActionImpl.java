/*
 * Binds the park task to a route card: it reports the PARK task type and a confirmation string
 * resource, and sends the park calculation command when route calculation is clicked.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.releaseadssdk.R;

/**
 * 路线卡片功能绑定
 */
public class ParkActionImpl implements RouteCardAction {
    @Override
    @NonNull
    public UAvpTaskType getTaskType() {
        return UAvpTaskType.PARK;
    }

    @Override
    public int getDoubleCheckTips() {
        return R.string.confirm_tips;
    }

    @Override
    public void onCalculateRouteClick() {
        // Routed through UAvpModule's static command entry.
        UAvpModule.sendCommand(Command.CALCULATE_PARK);
    }
}
