/*
 * Holds one parking lot from the server reply, with name, use count, patch id and version, city
 * code and a location string; getParkLocation turns that string into an AvpLatLng.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.location.model.AvpLatLng;

/**
 * 服务器返回的停车场信息
 *
 */
public class ParkingLotDto {
    @SerializedName("parkingLotName")
    private String mParkName;

    @SerializedName("useCount")
    private long mParkUseCnt;

    @SerializedName("patchId")
    private String mPatchId;

    @SerializedName("patchVersion")
    private String mPatchVersion;

    @SerializedName("cityCode")

    private String mBelongCity;

    /**
     * Read as "latitude,longitude" text, for example "31.23,121.47".
     */
    @SerializedName("location")
    private String mParkLocation;

    public String getBelongCity() {
        return mBelongCity;
    }

    /**
     * Never returns null: a null string, or one that does not split on commas into exactly two
     * parts, gives a fresh unset AvpLatLng. For " 31.23, 121.47" both parts are trimmed, giving
     * latitude 31.23 and longitude 121.47. If only the second part fails to parse, latitude has
     * already been set when the catch runs.
     */
    @NonNull
    public AvpLatLng getParkLocation() {
        AvpLatLng latLng = new AvpLatLng();
        if (mParkLocation == null) {
            LogUtil2.e("ParkingLotDto", "park location is null!");
            return latLng;
        }
        String[] location = mParkLocation.split(",");
        if (location.length != 2) {
            LogUtil2.e("ParkingLotDto", "park location has invalid number count!");
            return latLng;
        }

        try {
            latLng.latitude = Double.parseDouble(location[0].trim());
            latLng.longitude = Double.parseDouble(location[1].trim());
        } catch (NumberFormatException e) {
            LogUtil2.e("ParkingLotDto", "park location has invalid number!");
        }
        return latLng;
    }

    public String getParkName() {
        return mParkName;
    }

    public long getParkUseCnt() {
        return mParkUseCnt;
    }

    public String getPatchId() {
        return mPatchId;
    }

    public String getPatchVersion() {
        return mPatchVersion;
    }
}
