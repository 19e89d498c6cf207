package com.huawei.ads.embed;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

/**
 * Converter that is used to transfer UtmPoint to string for database
 *
 */
public class UtmPointConverter {
    /**
     * 转化器
     */
    private final Gson mGson = new Gson();

    /**
     * Convert UtmPoint json string to UtmPoint
     *
     * @param pointStr Utm Point json string
     * @return UtmPoint obj
     */
    @TypeConverter
    public UtmPoint toDrivenInfoArr(String pointStr) {
        // Null and empty strings both map to a null UtmPoint.
        if (pointStr == null || pointStr.isEmpty()) {
            return null;
        }
        return mGson.fromJson(pointStr, UtmPoint.class);
    }

    /**
     * Convert a UtmPoint obj to json str
     *
     * @param utmPoint UtmPoint obj
     * @return json string
     */
    @TypeConverter
    public String toPointStr(UtmPoint utmPoint) {
        // Serialises first, then returns null for a null point instead of Gson's output.
        String result = mGson.toJson(utmPoint);
        return utmPoint == null ? null : result;
    }
}
