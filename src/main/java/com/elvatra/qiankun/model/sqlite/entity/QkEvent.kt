/*
 * Room entity for the "event" table: one row per recorded app event, carrying account, vehicle,
 * device, app version, channel and network context, plus a report_count column. Rows are indexed
 * on time_stamp so they can be read back in time order or by time range.
 */
package com.elvatra.qiankun.model.sqlite.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "event", indices = [Index(value = ["time_stamp"])])
data class QkEvent(
    @ColumnInfo(name = "accountId")
    var accountId: String?,
    @ColumnInfo(name = "vin")
    var vin: String?,
    @ColumnInfo(name = "deviceId")
    var deviceId: String,
    @ColumnInfo(name = "appVersion")
    var appVersion: String,
    @ColumnInfo(name = "event_id")
    var eventId: Int,
    @ColumnInfo(name = "app_event_type")
    var appEventType: String,
    @ColumnInfo(name = "app_event_id")
    var appEventId: String,
    @ColumnInfo(name = "extra_data")
    var extraData: String?,
    @ColumnInfo(name = "time_stamp")
    var timestamp: Long,
    @ColumnInfo(name = "report_count")
    var reportCount: Int,
    @ColumnInfo(name = "channel_id")
    var channelId: String?,
    @ColumnInfo(name = "net_type")
    var netType: String?,
    @ColumnInfo(name = "trans_id")
    var transId: String?,
    @ColumnInfo(name = "expand")
    var expand: String? = ""

) {
    /**
     * Declared outside the constructor, so id is not part of the data class equals, hashCode or
     * copy; leaving it 0 lets SQLite assign the next rowid on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
