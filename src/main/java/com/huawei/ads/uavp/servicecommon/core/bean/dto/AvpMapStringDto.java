/*
 * Wraps a map id for Gson and gives it value equality, so instances work as set members or map
 * keys.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class AvpMapStringDto {
    @SerializedName("mapId")
    private final String mMapId;

    public AvpMapStringDto(String mapId) {
        mMapId = mapId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact class match means an instance of a subclass never equals an instance of this
        // class.
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }

        // 进行对比的obj类型与自身一致，将其转换为AvpMapStringDto类型
        AvpMapStringDto strObj = (AvpMapStringDto) obj;
        // Objects.equals treats two null ids as equal, so two wrappers of null compare equal.
        return Objects.equals(mMapId, strObj.mMapId);
    }

    public String getMapId() {
        return mMapId;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects share a hash code.
        return Objects.hash(mMapId);
    }
}
