/*
 * Room uses this pair to write ItemEntity.EditInfo as a Gson JSON string and to read it back, and
 * a null value stays null in both directions, so the column can hold SQL NULL.
 */
package com.huawei.business.basebiz.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.huawei.business.basebiz.database.entry.cloudlight.ItemEntity;

/**
 * Stores ItemEntity.EditInfo in the editInfo column as JSON.
 */
public class EditInfoConverter {
    /**
     * Gson instances are thread-safe, so one shared instance serves every conversion.
     */
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String toString(ItemEntity.EditInfo editInfo) {
        return editInfo == null ? null : GSON.toJson(editInfo);
    }

    @TypeConverter
    public static ItemEntity.EditInfo toEditInfo(String value) {
        return value == null ? null : GSON.fromJson(value, ItemEntity.EditInfo.class);
    }
}
