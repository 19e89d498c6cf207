/*
 * Sets the on/off flag of every light entry and republishes the displayed entry, where any nonzero
 * switchState, such as 2, counts as on.
 */
package com.elvatra.qiankun.model.explore.spacelink

/**
 * description:开关灯
 */
internal suspend fun SpaceLinkViewModel.lightCallbackOnSwitch(
    switchState: Int
) {
    val switchValue = switchState != 0
    lightInfos.onEach { it.`switch` = switchValue }
    lightInfoLiveData.value?.let {
        _lightInfoLiveData.value = LightInfo(it).apply {
            `switch` = switchValue
        }
    }
}
