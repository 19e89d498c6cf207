/*
 * Room entity for the "drivingTarget" table, where each row is a target on a route: an element
 * type and id, a name, a description, a calc type and a UtmPoint position stored through
 * UtmPointConverter. The route id is set only by the constructor. The other fields can be changed
 * by setters, and the primary key is generated on insert. isValidate checks only the two text
 * fields.
 */
package com.huawei.ads.uavp.servicecommon.core.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.huawei.ads.embed.UtmPointConverter;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

@Entity(tableName = "drivingTarget")
@TypeConverters({ UtmPointConverter.class })
public class DrivingTargetEntity {
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private long mId;
    @ColumnInfo(name = "routeId")
    private final int mRouteId;
    @ColumnInfo(name = "elementType")
    private int mElementType;
    @ColumnInfo(name = "elementId")
    private long mElementId;
    @ColumnInfo(name = "name")
    private String mName;
    @ColumnInfo(name = "desc")
    private String mDesc;
    @ColumnInfo(name = "calcType")
    private int mCalcType;
    @ColumnInfo(name = "point")
    private UtmPoint mPoint;

    // name and desc are marked @NonNull here, but setName and setDesc accept any value.
    public DrivingTargetEntity(int routeId, int elementType, long elementId, @NonNull String name, @NonNull String desc,
        int calcType, UtmPoint point) {
        this.mRouteId = routeId;
        this.mElementType = elementType;
        this.mElementId = elementId;
        this.mName = name;
        this.mDesc = desc;
        this.mCalcType = calcType;
        this.mPoint = point;
    }

    public int getCalcType() {
        return this.mCalcType;
    }

    public String getDesc() {
        return this.mDesc;
    }

    public long getElementId() {
        return this.mElementId;
    }

    public int getElementType() {
        return this.mElementType;
    }

    public long getId() {
        return this.mId;
    }

    public String getName() {
        return this.mName;
    }

    public UtmPoint getPoint() {
        return this.mPoint;
    }

    public int getRouteId() {
        return this.mRouteId;
    }

    // desc must pass isValidInput, while name may be empty or else must pass it too, so a
    // non-empty name that fails makes the whole check false; route, element and point are not
    // checked.
    public boolean isValidate() {
        return ValidationUtils.isValidInput(this.mDesc)
            && (ValidationUtils.isEmpty(this.mName) || ValidationUtils.isValidInput(this.mName));
    }

    public void setCalcType(int calcType) {
        this.mCalcType = calcType;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setElementId(long elementId) {
        this.mElementId = elementId;
    }

    public void setElementType(int elementType) {
        this.mElementType = elementType;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPoint(UtmPoint point) {
        this.mPoint = point;
    }

    // The name is not included in this text.
    @NonNull
    @Override
    public String toString() {
        return "DrivingTargetEntity{mPoint=" + this.mPoint + ", mId=" + this.mId + ", mRouteId=" + this.mRouteId
            + ", mElementType=" + this.mElementType + ", mElementId=" + this.mElementId + ", mDesc='" + this.mDesc
            + '\'' + ", mCalcType=" + this.mCalcType + '}';
    }
}
