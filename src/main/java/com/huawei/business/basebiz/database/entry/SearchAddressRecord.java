/*
 * Defines a Room entity for table search_address_record, with one row per searched place and the
 * coordinates and text shown for it. The other fields are plain getters and setters with no
 * checks.
 */
package com.huawei.business.basebiz.database.entry;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * 地址搜索记录: a searched place of a user; poiId is the primary key, so searching a place again replaces its record.
 */
@Entity(tableName = "search_address_record")
public class SearchAddressRecord implements Serializable {
    private static final long serialVersionUID = 1L;

    @NonNull
    @PrimaryKey
    private String poiId = "";
    private String userId;
    /**
     * An unset coordinate stays 0.0, because primitives have no null.
     */
    private double lat;
    private double lng;
    private String name;
    private String address;

    @NonNull
    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(@NonNull String poiId) {
        this.poiId = poiId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
