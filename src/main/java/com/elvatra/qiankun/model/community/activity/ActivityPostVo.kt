/*
 * Holds one activity post's display data and derives view values from it: month/day date text, a
 * state from the status code, and a routing target.
 */
package com.elvatra.qiankun.model.community.activity

import com.elvatra.qiankun.model.base.RouterUri
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

data class ActivityPostVo(
    var id: String?,
    var thumbnailUrl: String?,
    var displayType: String?,
    var tagUrl: String?,
    var code: String?,
    var name: String?,
    var activityStartTime: Long?,
    var activityEndTime: Long?,
    var enrollmentAvatarUrls: List<String>?,
    var activityEnrollmentCount: Int = 0,
    var status: Int = 0,
    var displayStatus: String?,
    var areaName: String?,
    var detailPageType: Int? = 0,
    var detailPageUrl: String?
) {

    companion object {
        const val TAG = "ActivityPostVo"
    }

    fun check(): Boolean {
        return true
    }

    /**
     * Null when no start timestamp is set.
     */
    fun getStartTime(): String? {
        return activityStartTime?.let { getTime(it) }
    }

    fun getEndTime(): String? {
        return activityEndTime?.let { getTime(it) }
    }

    /**
     * Reads the value as epoch milliseconds in the device's default zone and drops the year, so 0
     * under UTC gives "01/01".
     */
    private fun getTime(timeStamp: Long): String {
        return Instant.ofEpochMilli(timeStamp)
            .atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("MM/dd"))
    }

    fun getActivityState(): ActivityState {
        return ActivityState.stateOf(status)
    }

    /**
     * Built fresh on each call from the detail page fields and the name.
     */
    fun getRouterUri() = RouterUri(detailPageType, detailPageUrl, name)
}
