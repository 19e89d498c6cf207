/*
 * Route-card action for the summon task. It supplies the confirm_tips string for the double check
 * and reports UAvpTaskType.SUMMON. On the calculate-route click it sends CALCULATE_SUMMON through
 * UAvpModule.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.releaseadssdk.R;

public class SummonTaskHandler implements RouteCardAction {
    @Override
    public int getDoubleCheckTips() {
        return R.string.confirm_tips;
    }
    
    @Override
    @NonNull
    public UAvpTaskType getTaskType() {
        return UAvpTaskType.SUMMON;
    }
    
    @Override
    public void onCalculateRouteClick() {
        UAvpModule.sendCommand(Command.CALCULATE_SUMMON);
    }
}
