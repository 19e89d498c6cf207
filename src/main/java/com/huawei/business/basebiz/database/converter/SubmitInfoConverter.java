/*
 * Room uses this pair to keep ItemEntity.SubmitInfo as a Gson JSON string and to rebuild it on
 * read, and a null value is stored and read back as null.
 */
package com.huawei.business.basebiz.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;

/**
 * Stores ItemEntity.SubmitInfo in the submitInfo column as JSON.
 */
public class SubmitInfoConverter {
    /**
     * Gson instances are thread-safe, so this one static instance is shared by both directions.
     */
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String toString(ItemEntity.SubmitInfo submitInfo) {
        return submitInfo == null ? null : GSON.toJson(submitInfo);
    }

    @TypeConverter
    public static ItemEntity.SubmitInfo toSubmitInfo(String value) {
        return value == null ? null : GSON.fromJson(value, ItemEntity.SubmitInfo.class);
    }
}
