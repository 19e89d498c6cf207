package com.elvatra.qiankun.model.sqlite.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tire_pressure_config_entity")
data class TirePressureConfigEntity(
    @ColumnInfo(name = "vin_sha256", defaultValue = "")
    var vinHash: String = "",
    @ColumnInfo(name = "config_name", defaultValue = "")
    var configName: String = "",
    @ColumnInfo(name = "normal_tire_pressure", defaultValue = "")
    var normalTirePressure: String? = null,
    @ColumnInfo(name = "tire_alarm_percentage", defaultValue = "")
    var tireAlarmPercentage: String? = null
) {
    /**
     * The id is declared in the body rather than the constructor, so equals, hashCode, copy and
     * toString ignore it. The default 0 lets Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
