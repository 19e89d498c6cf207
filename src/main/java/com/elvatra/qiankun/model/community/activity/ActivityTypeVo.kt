/*
 * Carries a single non-null display type string for an activity.
 */
package com.elvatra.qiankun.model.community.activity

data class ActivityTypeVo(
    var displayType: String
)
