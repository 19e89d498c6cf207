package com.huawei.hmsauto.spacelink.kit.callback;

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.MapAction;
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.NaviInfo;

/**
 * Receives navigation reports: the map mode change and the navigation data.
 */
public interface NaviCallback {
    /**
     * Navi status call back
     *
     * @param isOpen: map action
     */
    void onNaviMode(MapAction isOpen);

    /**
     * Navi data
     *
     * @param info: navigation information
     */
    void onNaviInfo(NaviInfo info);
}
