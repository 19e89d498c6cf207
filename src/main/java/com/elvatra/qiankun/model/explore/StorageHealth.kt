/*
 * Describes one storage medium's health from reported values and derives display text from them.
 * getCapacityGB and getDuration both read capacity as megabytes and return "--" when it is empty
 * or not a number. getTimeText does the same when time is missing. isEmpty and isNotSupport are
 * yes/no checks a caller can use to choose which state to show.
 */
package com.elvatra.qiankun.model.explore

import com.huawei.businessui.baseui.utils.DateTimeUtil

data class StorageHealth(
    var type: String? = null, // SD、U盘
    var format: String? = null,
    var formatStatus: Boolean = false, //是否满足格式化条件
    var capacity: String? = null,
    var rate: String? = null,
    var rateStatus: Boolean = false,
    var mount: Boolean = false,// 是否已挂载
    var time: Long? = null,
    var isError: Boolean = false,
) {
    /**
     * These fields are declared in the body rather than the constructor, so they are left out of
     * equals, hashCode, copy and toString.
     */
    var abnormalCount: Int = 0
    var errorCode: Int? = null
    var isItemRefresh: Boolean = false

    /**
     * A capacity of "2048" gives 2.0 GB and returns "2", while "1536" returns "1.5"; a negative
     * value returns "0".
     */
    fun getCapacityGB(): String {
        var capacity = "--"
        try {
            if (!this.capacity.isNullOrEmpty()) {
                val mb = this.capacity!!.toDouble()
                val gb = (mb / 1024)
                capacity = if (gb < 0) {
                    "0"
                } else if (gb % 1 == 0.0) {
                    gb.toInt().toString()
                } else {
                    String.format("%.1f", gb)
                }
            }
        } catch (ex: Exception) {
        }
        return capacity
    }

    /**
     * A capacity of "65536" MB is 64 GB, which falls in the 96 bucket as 30.0; 30 × 1024 / 6600 ≈
     * 4.65, so it returns "4.7". Up to 48 GB, the raw GB value is used instead of a bucket.
     */
    fun getDuration(): String {
        var duration = "--"
        try {
            if (!this.capacity.isNullOrEmpty()) {
                val mb = this.capacity!!.toDouble()
                val gb = (mb / 1024)
                // capacity in GB is mapped to a bucket before converting
                val gb2Duration = when {
                    gb <= 0 -> 0.0
                    gb <= 48.0 -> gb
                    gb <= 96.0 -> 30.0
                    gb <= 192.0 -> 60.0
                    gb <= 384.0 -> 120.0
                    else -> 240.0
                }
                // Zero or negative capacity returns "0" without formatting.
                duration = if (gb <= 0) {
                    "0"
                } else {
                    String.format("%.1f", gb2Duration * 1024 / 6600)
                }
            }
        } catch (ex: Exception) {
        }
        return duration
    }

    fun getTimeText(): String {
        time ?: return "--"
        return DateTimeUtil.parseTimeToString(time!!, "yyyy/MM/dd HH:mm")
    }

    /**
     * True only when format, capacity and rate are all null or empty, the medium is unmounted and
     * abnormalCount is zero; type, time and the error fields are not checked.
     */
    fun isEmpty(): Boolean {
        return format.isNullOrEmpty() && capacity.isNullOrEmpty() && rate.isNullOrEmpty() && !mount && abnormalCount == 0
    }

    fun isNotSupport(): Boolean {
        // Requires both the isError flag and this exact error code; an errorCode of 130102 alone
        // is not enough.
        return isError && errorCode != null && errorCode == 130102
    }
}
