/*
 * Carries one map-point selection from a SimpleCallback2 into the owning BaseUAvpViewModel. When
 * callback fires, the captured floor, point type, element id, target point and description go to
 * selectMapPoint along with a completion action. That action picks a task type from the point type
 * and asks the view model to calculate a route for its current task.
 */
package com.huawei.ads.uavp.sdksource.view;

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

class BaseUAvpViewModel$13 implements SimpleCallback2 {
    public final BaseUAvpViewModel this$0;
    public final int val$floor;
    public final int val$pointType;
    public final long val$elementId;
    public final UAvpPoint val$targetPoint;
    public final String val$desc;

    public BaseUAvpViewModel$13(BaseUAvpViewModel this$0, int floor, int pointType, long elementId,
            UAvpPoint targetPoint, String desc) {
        this.this$0 = this$0;
        this.val$floor = floor;
        this.val$pointType = pointType;
        this.val$elementId = elementId;
        this.val$targetPoint = targetPoint;
        this.val$desc = desc;
    }

    @Override
    public void callback() {
        BaseUAvpViewModel this$0 = this.this$0;
        this$0.selectMapPoint(2, this.val$floor, this.val$pointType, this.val$elementId, this.val$targetPoint,
                this.val$desc, () -> onMapPointSelected(this.val$pointType));
    }

    private void onMapPointSelected(int pointType) {
        // Point types 2 and 4 start a summon task, all others a park task
        UAvpTaskType taskType;
        if (pointType == 2 || pointType == 4) {
            taskType = UAvpTaskType.SUMMON;
        } else {
            taskType = UAvpTaskType.PARK;
        }
        // The task type is set before _getCurrentTask is read for the route request. For example,
        // pointType 4 gives SUMMON and pointType 3 gives PARK.
        this.this$0.setTaskType(taskType);
        this.this$0.onCalculateRouteClick(this.this$0._getCurrentTask(), false);
    }
}
