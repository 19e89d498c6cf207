/*
 * Turns optional navigation and map-state objects into display strings for arrival time,
 * destination, remaining time and distance, plus a closed flag. Missing data yields "--"
 * placeholders, and the arrival time gains a weekday when the trip ends on another day.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.MapAction
import com.huawei.hmsauto.spacelink.kit.carcontrol.entity.navi.NaviInfo
import java.time.LocalDate

/**
 * @param naviInfo 导航信息
 * @param mapAction 地图状态
 */
data class NavigationInfo(
        val naviInfo: NaviInfo?,
        val mapAction: MapAction?,
) {
    /**
     * Anything under 60 seconds, including zero or negative values, shows one minute; otherwise
     * zero parts are dropped, e.g. 3725 s gives 1 hour 2 minutes and 3630 s gives only 1 hour.
     */
    private fun formatSecondsPadded(seconds: Long): String {
        if (seconds < 60) {
            return "1分钟"
        }

        val hours = (seconds / 3600).toInt()
        val minutes = ((seconds % 3600) / 60).toInt()

        val builder = StringBuilder()
        if (hours != 0) {
            builder.append(hours)
            builder.append("小时")
        }
        if (minutes != 0) {
            builder.append(minutes)
            builder.append("分钟")
        }

        return builder.toString()
    }

    private fun getWeekDay(): String {
        if (naviInfo == null || naviInfo.betweenDays == 0L) {
            return ""
        }

        // Adds the day offset to today's date in the system default zone; dayOfWeek values 1 to 7
        // run Monday to Sunday.
        val weekDay: String = when (LocalDate.now().plusDays(naviInfo.betweenDays).dayOfWeek.value) {
            1 -> "周一"
            2 -> "周二"
            3 -> "周三"
            4 -> "周四"
            5 -> "周五"
            6 -> "周六"
            7 -> "周日"
            else -> ""
        }
        return weekDay
    }

    fun getArriveTime(): String {
        // The safe call gives null for a missing string, so null and empty both return the
        // placeholder.
        if (naviInfo == null || naviInfo.arrivedTime?.isEmpty() != false) {
            return "--"
        }
        return "${naviInfo.arrivedTime}${getWeekDay()}"
    }

    fun getEndPoiName() = naviInfo?.endPoiName ?: "--"

    fun getRemainDis() = naviInfo?.routeRemainDis

    fun getRemainTime() = naviInfo?.let {
        formatSecondsPadded(it.routeRemainTime)
    } ?: "--小时--分钟"

    /**
     * 关闭状态
     */
    fun isClose(): Boolean {
        // Open only with navigation data and a map state that is absent or not status 3; no
        // navigation data, or status 3, counts as closed.
        if (naviInfo != null && (mapAction == null || mapAction.mapModeStatus != 3)) {
            return false
        }
        return true
    }
}
