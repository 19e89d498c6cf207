/*
 * Holds one activity record read from JSON, where the Gson SerializedName annotations map the
 * server's field names onto shorter property names. Helper methods turn the stored
 * epoch-millisecond start and end times into short month/day labels. They also map the numeric
 * status to an ActivityState and bundle the jump type, URL and title into a RouterUri.
 */
package com.elvatra.qiankun.model.mine.resp

import com.google.gson.annotations.SerializedName
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.community.activity.ActivityState
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

data class ActivityInfo(
    @SerializedName("recordId")
    val id: String? = null,
    @SerializedName("activityTitle")
    val title: String? = null,
    @SerializedName("activityStartTime")
    val startTime: Long,
    @SerializedName("activityEndTime")
    val endTime: Long,
    @SerializedName("thumbnailUrl")
    val image: String?,
    @SerializedName("jumpPageType")
    val targetType: Int? = null,
    @SerializedName("jumpPageUrl")
    val targetUrl: String? = null,
    val displayType: String? = null,
    val status: Int = 1,
    val displayStatus: String? = null,
    val tagUrl: String? = null

) {

    /**
     * Both labels go through getTime and so use the device's zone, so the same instant can show
     * different days: 0 ms gives "01/01" in UTC but "12/31" in a zone behind UTC.
     */
    fun getEndTimeText() = getTime(endTime)

    fun getStartTimeText() = getTime(startTime)

    // Formats an epoch-millisecond timestamp as "MM/dd" in the device's time zone
    private fun getTime(time: Long): String = Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("MM/dd"))

    /**
     * status defaults to 1 when the constructor is called without it, so stateOf always receives a
     * value.
     */
    fun getActivityState() = ActivityState.stateOf(status)

    /**
     * Any of the three arguments may be null, since none of these properties is checked here.
     */
    fun getRouterUri() = RouterUri(targetType, targetUrl, title)
}
