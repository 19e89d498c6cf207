/*
 * Room calls this pair to store a Date column as a nullable Long of epoch milliseconds and to
 * rebuild it, and null maps to null both ways.
 */
package com.huawei.business.basebiz.database.converter;

import androidx.room.TypeConverter;

import java.util.Date;

/**
 * Stores a Date as its epoch milliseconds.
 */
public class DateTypeConverter {
    @TypeConverter
    public static Date toDate(Long value) {
        return value == null ? null : new Date(value);
    }

    @TypeConverter
    public static Long toLong(Date date) {
        return date == null ? null : date.getTime();
    }
}
