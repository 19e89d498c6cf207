/*
 * Room entity for the charge_search_record table, storing one searched poi with its type, source,
 * name, coordinates and address as plain fields with getters and setters.
 */
package com.huawei.business.basebiz.database.entry;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * Keyed on poiId alone, unlike the collection table, so rows carry no user and the table holds one
 * row per poi.
 */
@Entity(tableName = "charge_search_record")
public class SearchRecord implements Serializable {
    private static final long serialVersionUID = 5949871619289631639L;

    /**
     * As the primary key it must be non-null when the record is inserted.
     */
    @NonNull
    @PrimaryKey
    private String poiId;

    @ColumnInfo(name = "poiType")
    private int poiType;

    @ColumnInfo(name = "poiSource")
    private int poiSource;

    @ColumnInfo(name = "poiName")
    private String poiName;

    /**
     * Here the field names match the poiLat and poiLng columns directly, while PoiCollection maps
     * differently named fields onto the same column names.
     */
    @ColumnInfo(name = "poiLat")
    private double poiLat;

    @ColumnInfo(name = "poiLng")
    private double poiLng;

    @ColumnInfo(name = "poiAddress")
    private String poiAddress;

    public String getPoiAddress() {
        return poiAddress;
    }

    public String getPoiId() {
        return poiId;
    }

    public double getPoiLat() {
        return poiLat;
    }

    public double getPoiLng() {
        return poiLng;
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

    public void setPoiAddress(String poiAddress) {
        this.poiAddress = poiAddress;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiLat(double poiLat) {
        this.poiLat = poiLat;
    }

    public void setPoiLng(double poiLng) {
        this.poiLng = poiLng;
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
}
