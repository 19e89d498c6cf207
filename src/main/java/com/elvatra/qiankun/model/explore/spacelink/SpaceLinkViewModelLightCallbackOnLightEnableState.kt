/*
 * Turns an enable-state code into switch and brightness enable flags and writes them, together
 * with the mode, onto every entry in lightInfos. If an entry is currently displayed, it then
 * publishes a new LightInfo built from it with the same values.
 */
package com.elvatra.qiankun.model.explore.spacelink

/**
 * description:灯光回调
 */
internal suspend fun SpaceLinkViewModel.lightCallbackOnLightEnableState(
    enableState: Int,
    lightMode: String
) {
    val brightEnable: Boolean
    val switchEnable: Boolean
    val mode: String
    // Code 0 enables both flags, 1 only the switch, 2 only brightness and 3 neither. Any other
    // code returns before any entry or the displayed value changes.
    when (enableState) {
        0 -> {
            switchEnable = true
            brightEnable = true
        }
        1 -> {
            switchEnable = true
            brightEnable = false
        }
        2 -> {
            switchEnable = false
            brightEnable = true
        }
        3 -> {
            switchEnable = false
            brightEnable = false
        }
        else -> {
            return
        }
    }
    mode = lightMode
    lightInfos.onEach { it.switchEnable = switchEnable;it.brightEnable = brightEnable;it.mode = mode }
    lightInfoLiveData.value?.let {
        _lightInfoLiveData.value = LightInfo(it).apply {
            this.brightEnable = brightEnable
            this.switchEnable = switchEnable
            this.mode = mode
        }
    }
}
