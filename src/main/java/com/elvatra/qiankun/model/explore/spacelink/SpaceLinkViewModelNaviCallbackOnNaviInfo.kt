/*
 * Publishes new navigation info paired with the current map action, or with a null map action if
 * nothing has been published yet.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.NaviInfo

/**
 * description:导航信息回调，保留当前的 mapAction
 */
internal suspend fun SpaceLinkViewModel.naviCallbackOnNaviInfo(
    naviInfo: NaviInfo
) {
    navigationInfoLiveData.value.let {
        _navigationInfoLiveData.value = NavigationInfo(

            naviInfo,it?.mapAction
        )
    }
}
