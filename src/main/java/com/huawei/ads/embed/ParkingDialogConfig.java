/*
 * Holds one threshold setting chosen by constructor: either the light parking dialog wait time in
 * milliseconds or the unpaid-order blocking flag; the unset one reads as 0 or false.
 */
package com.huawei.ads.embed;

import com.huawei.ads.location.loc.TopicObject;

/**
 * 阈值配置类
 *
 */
public class ParkingDialogConfig implements TopicObject {
    private int mShowLightParkDialogWaitTime;

    private Boolean mBlockUnpaidParkingOrder;

    public ParkingDialogConfig(int time) {
        mShowLightParkDialogWaitTime = time;
    }

    public ParkingDialogConfig(boolean blockUnpaidParkingOrder) {
        mBlockUnpaidParkingOrder = blockUnpaidParkingOrder;
    }

    /**
     * 轻量化弹窗展示毫秒数
     *
     * @return 毫秒数
     */
    public int getShowLightParkDialogWaitMilliSecond() {
        return mShowLightParkDialogWaitTime;
    }

    /**
     * 支付控制
     *
     * @return 是否阻断
     */
    public boolean isBlockUnpaidParkingOrder() {
        // The Boolean stays null after the int constructor, so comparing against TRUE yields false
        // instead of failing on unboxing.
        return Boolean.TRUE.equals(mBlockUnpaidParkingOrder);
    }
}
