/*
 * Room entity for a stored search record: a description, type, floor, map, vehicle and account, an
 * element id, a UtmPoint stored through UtmPointConverter, a click count and an update time. No
 * tableName is given, so Room names the table after the class. No constructor is declared, so Room
 * builds rows through the default constructor and the setters. The field initialisers give a new
 * record its starting values.
 */
package com.huawei.ads.uavp.servicecommon.core.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.huawei.ads.embed.UtmPointConverter;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

@Entity
@TypeConverters({ UtmPointConverter.class })
public class SearchInfoEntity {
    @ColumnInfo(name = "desc")
    private String mDesc;

    @ColumnInfo(name = "floor")
    private int mFloor;

    @ColumnInfo(name = "mapId")
    private String mMapId;

    @ColumnInfo(name = "point")
    private UtmPoint mPoint;

    @ColumnInfo(name = "type")
    private int mType;

    // A plain long with no unit fixed here; callers decide which time base it holds.
    @ColumnInfo(name = "updateTime")
    private long mUpdateTime;

    @ColumnInfo(name = "vehicleId")
    private String mVehicleId;

    // 0 marks an unsaved row, so Room assigns the id on insert.
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private long mId = 0;

    // Starts as an empty string rather than null.
    @ColumnInfo(name = "accountId")
    private String mAccountId = "";

    // A new record counts as clicked once; the count changes only through setClickCount.
    @ColumnInfo(name = "clickCount")
    private int mClickCount = 1;

    // Stays 0 until an element id is set.
    @ColumnInfo(name = "elementId")
    private long mElementId = 0;

    public String getAccountId() {
        return mAccountId;
    }

    public int getClickCount() {
        return mClickCount;
    }

    public String getDesc() {
        return mDesc;
    }

    public long getElementId() {
        return mElementId;
    }

    public int getFloor() {
        return mFloor;
    }

    public long getId() {
        return mId;
    }

    public String getMapId() {
        return mMapId;
    }

    public UtmPoint getPoint() {
        return mPoint;
    }

    public int getType() {
        return mType;
    }

    public long getUpdateTime() {
        return mUpdateTime;
    }

    public String getVehicleId() {
        return mVehicleId;
    }

    public void setAccountId(String accountId) {
        mAccountId = accountId;
    }

    public void setClickCount(int clickCount) {
        mClickCount = clickCount;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public void setElementId(long elementId) {
        mElementId = elementId;
    }

    public void setFloor(int floor) {
        mFloor = floor;
    }

    public void setId(long id) {
        mId = id;
    }

    public void setMapId(String mapId) {
        mMapId = mapId;
    }

    public void setPoint(UtmPoint point) {
        mPoint = point;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setUpdateTime(long updateTime) {
        mUpdateTime = updateTime;
    }

    public void setVehicleId(String vehicleId) {
        mVehicleId = vehicleId;
    }
}
