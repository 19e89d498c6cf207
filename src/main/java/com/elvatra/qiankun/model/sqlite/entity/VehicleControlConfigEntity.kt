/*
 * Room table row for one control object and function pair tied to a hashed VIN, with optional
 * Chinese and English labels. Only the constructor fields take part in data-class equality and
 * copying.
 */
package com.elvatra.qiankun.model.sqlite.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vehicle_control_config_entity")
data class VehicleControlConfigEntity(
    @ColumnInfo(name = "vin_sha256", defaultValue = "")
    var vinHash: String = "",
    @ColumnInfo(name = "object_code", defaultValue = "")
    var objectCode: String = "",
    @ColumnInfo(name = "function_code", defaultValue = "")
    var functionCode: String = "",
    @ColumnInfo(name = "object_zh", defaultValue = "")
    var objectZh: String? = null,
    @ColumnInfo(name = "object_en", defaultValue = "")
    var objectEn: String? = null,
    @ColumnInfo(name = "function_zh", defaultValue = "")
    var functionZh: String? = null,
    @ColumnInfo(name = "function_en", defaultValue = "")
    var functionEn: String? = null,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it. Left at 0, it lets Room assign
     * a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
