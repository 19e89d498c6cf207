/*
 * Room entity for the charge_poi_collection table, holding one user's saved point of interest with
 * its name, coordinates, address, alias and collected and synchronized flags. Rows are keyed on
 * the pair of userId and poiId, so each user can save a given poi once. It is a plain field holder
 * with getters and setters, and it implements Serializable so instances can be passed whole.
 */
package com.huawei.business.basebiz.database.entry;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

import java.io.Serializable;

/**
 * Both userId and poiId must be set before insert because together they form the key; two users
 * saving the same poiId make two rows, while the same user saving it again targets the same key.
 */
@Entity(tableName = "charge_poi_collection", primaryKeys = {"userId", "poiId"})
public class PoiCollection implements Serializable {
    // Numeric poi type value 0; getPoiTypeStr does not consult it.
    public static final int POI_TYPE_CHARGE_POI = 0;

    public static final String POI_TYPE_CHARGING = "charging";

    // A fixed value keeps serialized instances readable after compatible changes to the fields.
    private static final long serialVersionUID = 3485973242032021260L;

    @NonNull
    @ColumnInfo(name = "userId")
    private String userId;

    @NonNull
    @ColumnInfo(name = "poiId")
    private String poiId;

    @NonNull
    @ColumnInfo(name = "poiType")
    private int poiType;

    @NonNull
    @ColumnInfo
    private int poiSource;

    @ColumnInfo(name = "poiName")
    private String poiName;

    // Stored under the column names poiLat and poiLng rather than the field names, so queries must
    // use the column names.
    @ColumnInfo(name = "poiLat")
    private double poiLatitude;

    @ColumnInfo(name = "poiLng")
    private double poiLongitude;

    @ColumnInfo(name = "poiAddress")
    private String poiAddress;

    @ColumnInfo(name = "poiAlias")
    private String poiAlias;

    @ColumnInfo(name = "collectionPoiId")
    private String collectionPoiId;

    @ColumnInfo(name = "isCollected")
    private boolean isCollected;

    @ColumnInfo(name = "isSynchronized")
    private boolean isSynchronized;

    public String getCollectionPoiId() {
        return collectionPoiId;
    }

    public String getPoiAddress() {
        return poiAddress;
    }

    public String getPoiAlias() {
        return poiAlias;
    }

    @NonNull
    public String getPoiId() {
        return poiId;
    }

    public double getPoiLatitude() {
        return poiLatitude;
    }

    public double getPoiLongitude() {
        return poiLongitude;
    }

    public String getPoiName() {
        return poiName;
    }

    public int getPoiSource() {
        return poiSource;
    }

    public int getPoiType() {
        return poiType;
    }

    // Always returns the charging constant, whatever poiType holds.
    public String getPoiTypeStr() {
        return POI_TYPE_CHARGING;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isCollected() {
        return isCollected;
    }

    public boolean isSynchronized() {
        return isSynchronized;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    public void setCollectionPoiId(String collectionPoiId) {
        this.collectionPoiId = collectionPoiId;
    }

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public void setPoiAlias(String poiAlias) {
        this.poiAlias = poiAlias;
    }

    public void setPoiId(@NonNull String poiId) {
        this.poiId = poiId;
    }

    public void setPoiLatitude(double poiLatitude) {
        this.poiLatitude = poiLatitude;
    }

    public void setPoiLongitude(double poiLongitude) {
        this.poiLongitude = poiLongitude;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setPoiSource(int poiSource) {
        this.poiSource = poiSource;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }

    public void setSynchronized(boolean isSynchronized) {
        this.isSynchronized = isSynchronized;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
