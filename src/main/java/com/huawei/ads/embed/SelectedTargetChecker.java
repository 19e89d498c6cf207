package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 判断点击的x,y是否触发对应BaseDynamicLayer的点击事件
 */
public interface SelectedTargetChecker {
    /**
     * 判断点击是否按照指定type的BaseDynamicLayer触发
     * @param selectType 当前要检查的BaseDynamicLayer对应的type
     * @param poiId POI ID
     * @param selLatLng 点击x,y对应的真实地图点
     * @param x 点击的x
     * @param y 点击的y
     * @return true-按照对应BaseDynamicLayer触发点击事件
     */
    boolean isSelectedTarget(int selectType, long poiId, UAvpPoint selLatLng, float x, float y);
}
