/*
 * Wraps an optional ParkingCollectionProto.ParkingInfo together with a city name and city code,
 * and reads the parking fields through getters. When no parking info is held, each of those
 * getters returns a neutral default: an empty list, an empty string, zero, false or an empty
 * Point. The two constructors fill separate state. The int constructor sets only the type and
 * leaves the parking info null, while the three-argument constructor leaves the type at 0.
 * isShowMapLegal combines field-presence checks with two flags to decide whether a map may be
 * shown.
 */
package com.huawei.ads.location.model.bean;

import androidx.annotation.NonNull;

import com.huawei.ads.location.bean.proto.ParkingCollectionProto;

import java.util.ArrayList;
import java.util.List;

public class UAvpParkingAreaInfo {
    private int mType;
    private ParkingCollectionProto.ParkingInfo mParkInfo;
    private String mCityName;
    private String mCityCode;

    /**
     * Leaves mParkInfo, mCityName and mCityCode null, so the info-backed getters return their
     * defaults and the city getters return null.
     */
    public UAvpParkingAreaInfo(int type) {
        mType = type;
    }

    /**
     * mType keeps its default of 0 with this constructor.
     */
    public UAvpParkingAreaInfo(ParkingCollectionProto.ParkingInfo parkInfo, String cityName, String cityCode) {
        mParkInfo = parkInfo;
        mCityName = cityName;
        mCityCode = cityCode;
    }

    public List<String> getAvailableFloors() {
        if (mParkInfo == null) {
            // A fresh empty list is made on each call, so callers can add to it without touching
            // shared state.
            return new ArrayList<>();
        }
        return mParkInfo.getAvailableFloorsList();
    }

    public List<Integer> getAvailableLayer() {
        if (mParkInfo == null) {
            return new ArrayList<>();
        }
        return mParkInfo.getAvailableLayersList();
    }

    public String getCityCode() {
        return mCityCode;
    }

    public String getCityName() {
        return mCityName;
    }

    public String getDistance() {
        if (mParkInfo == null) {
            return "";
        }
        return mParkInfo.getDistance();
    }

    public String getMapId() {
        if (mParkInfo == null) {
            return "";
        }
        // Joins patch id and patch version with an underscore; for example, id 12 and version "3"
        // give "12_3". getMapVersion returns only the version part.
        return mParkInfo.getPatchId() + "_"  + mParkInfo.getPatchVersion();
    }

    public String getMapVersion() {
        if (mParkInfo == null) {
            return "";
        }
        return mParkInfo.getPatchVersion();
    }

    public long getPatchId() {
        if (mParkInfo == null) {
            return 0;
        }
        return mParkInfo.getPatchId();
    }

    public String getPoiName() {
        if (mParkInfo == null) {
            return "";
        }
        return mParkInfo.getPoiName();
    }

    public ParkingCollectionProto.Point getPosition() {
        if (mParkInfo == null) {
            // Builds a default Point from a fresh builder so callers never receive null.
            ParkingCollectionProto.Point emptyPoint = (ParkingCollectionProto.Point) ParkingCollectionProto.Point.newBuilder().build();
            return emptyPoint;
        }
        return mParkInfo.getPosition();
    }

    public int getTotalFloors() {
        if (mParkInfo == null) {
            return 0;
        }
        return mParkInfo.getTotalFloors();
    }

    public int getTotalParkingSpots() {
        if (mParkInfo == null) {
            return 0;
        }
        return mParkInfo.getTotalParkingSpots();
    }

    public int getType() {
        return mType;
    }

    public boolean isCurrentLocation() {
        if (mParkInfo == null) {
            return false;
        }
        return mParkInfo.getCurrentLocation();
    }

    /**
     * Like the other getters this returns a neutral default when no parking info is held. Map
     * showing is allowed when either flag is unset, otherwise when the area is public or has been
     * entered.
     */
    public boolean isShowMapLegal() {
        if (mParkInfo == null) {
            return false;
        }
        if (!mParkInfo.hasIsPublic() || !mParkInfo.hasIsEntered()) {
            return true;
        }
        return mParkInfo.getIsPublic() || mParkInfo.getIsEntered();
    }

    @NonNull
    @Override
    public String toString() {
        // mType is not included in the text.
        return "UAvpParkingAreaInfo{" +
                "mCityName='" + mCityName + '\'' +
                ", mCityCode='" + mCityCode + '\'' +
                ", mParkInfo=" + mParkInfo +
                '}';
    }
}
