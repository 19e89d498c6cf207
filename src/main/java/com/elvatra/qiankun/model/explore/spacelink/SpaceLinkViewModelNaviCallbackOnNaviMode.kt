/*
 * Publishes a NavigationInfo built from the incoming map action and whatever navigation info is
 * carried over from the last published value.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.MapAction

/**
 * description:导航模式回调
 * mapModeStatus 为 3 时不保留当前的 naviInfo
 */
internal suspend fun SpaceLinkViewModel.naviCallbackOnNaviMode(
    mapAction: MapAction
) {
    navigationInfoLiveData.value.let {
        // A missing previous value also yields null, so the first mode callback never carries
        // navigation info.
        val needNaviInfo = if (it == null || mapAction.mapModeStatus == 3) {
            null
        } else {
            it.naviInfo
        }

        _navigationInfoLiveData.value = NavigationInfo(needNaviInfo,mapAction)
    }
}
