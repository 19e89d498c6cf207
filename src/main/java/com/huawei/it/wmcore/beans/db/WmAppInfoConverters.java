/*
 * Room type converters between array fields and text columns: owner arrays go through JSON, while
 * string arrays are joined with a fixed separator and split back on it.
 */
package com.huawei.it.wmcore.beans.db;

import androidx.annotation.Keep;
import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.huawei.it.wmcore.beans.WmSerOwner;
import com.huawei.it.wmcore.utils.WmJsonUtil;

import java.util.StringJoiner;

@Keep
public class WmAppInfoConverters {

    /**
     * 分隔符
     */
    private static final String SEPARATOR = "WM_DOMAIN_SEPARATOR";

    @TypeConverter
    public String serOwnerArrayToString(WmSerOwner[] owner) {
        if (owner == null) {
            return "";
        }
        return WmJsonUtil.toJson(owner);
    }

    @TypeConverter
    public String stringArrayToString(String[] values) {
        // A null array and an empty array both write an empty string, so both read back as an
        // empty array, never null.
        if (values == null) {
            return "";
        }
        StringJoiner joiner = new StringJoiner(SEPARATOR);

        for (String value : values) {
            joiner.add(value);
        }

        return joiner.toString();
    }

    @TypeConverter
    public WmSerOwner[] stringToSerOwnerArray(String owner) {
        return WmJsonUtil.fromJson(owner,new TypeToken<WmSerOwner[]>() {}.getType());
    }

    @TypeConverter
    public String[] stringToStringArray(String stringValues) {
        // An empty column reads back as an empty array; a null column throws here.
        if (stringValues.isEmpty()) {
            return new String[0];
        }
        // The separator holds no regex metacharacters, so split matches it literally; trailing
        // empty elements are dropped, so ["a", ""] is stored as "a" plus the separator and reads
        // back as ["a"].
        return stringValues.split(SEPARATOR);
    }
}
