/*
 * Room uses this pair to write a List of String as a Gson JSON array and to parse it back, and a
 * null list stays null both ways.
 */
package com.huawei.business.basebiz.database.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a list of strings as a JSON array.
 */
public class ListConverter {
    private static final Gson GSON = new Gson();

    @TypeConverter
    public static String toString(List<String> list) {
        return list == null ? null : GSON.toJson(list);
    }

    @TypeConverter
    public static List<String> toList(String value) {
        // The TypeToken keeps the List<String> element type that erasure would drop from a plain
        // List.class, so Gson knows what each array element becomes.
        return value == null ? null : GSON.fromJson(value, new TypeToken<List<String>>() { }.getType());
    }
}
