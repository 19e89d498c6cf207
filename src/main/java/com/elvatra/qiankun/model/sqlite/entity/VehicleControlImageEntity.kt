/*
 * Room row linking a function name to an image URL for a hashed VIN.
 */
package com.elvatra.qiankun.model.sqlite.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "vehicle_control_image_entity")
data class VehicleControlImageEntity(
    @ColumnInfo(name = "vin_sha256", defaultValue = "")
    var vinHash: String = "",
    @ColumnInfo(name = "function_name", defaultValue = "")
    val functionName: String = "",
    @ColumnInfo(name = "imageUrl", defaultValue = "")
    val imageUrl: String? = ""
) {
    /**
     * Kept outside the constructor, so rows with equal fields compare equal whatever their ids. At
     * 0, Room generates the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
