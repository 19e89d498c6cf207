/*
 * Wraps the right tabs list, which starts empty but may be set to null.
 */
package com.elvatra.qiankun.model.vehicle.poster

data class RightContent(
        var purchaseRightTabs: List<RightTab>? = mutableListOf()
)
