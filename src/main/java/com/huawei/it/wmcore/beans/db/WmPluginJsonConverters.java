/*
 * Room type converters that store the extends-options map and the navigation bar as JSON text via
 * WmJsonUtil, writing an empty string for null, and parse those columns back.
 */
package com.huawei.it.wmcore.beans.db;

import androidx.annotation.Keep;
import androidx.room.TypeConverter;

import com.google.gson.reflect.TypeToken;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.utils.WmJsonUtil;

import java.util.HashMap;
import java.util.Map;

@Keep
public class WmPluginJsonConverters {

    @TypeConverter
    public String extendsOptionsToString(Map<String, String> extendsOptions) {
        if (extendsOptions == null) {
            return "";
        }
        return WmJsonUtil.toJson(extendsOptions);
    }

    @TypeConverter
    public String navigationBarToString(WmAppInfo.NavigationBar navigationBar) {
        if (navigationBar == null) {
            return "";
        }
        return WmJsonUtil.toJson(navigationBar);
    }

    @TypeConverter
    public Map<String, String> stringToExtendsOptions(String json) {
        // The anonymous TypeToken subclass keeps the String key and value types, which erasure
        // would lose, and asks for a HashMap as the result.
        return WmJsonUtil.fromJson(json,new TypeToken<HashMap<String, String>>() {}.getType());
    }

    @TypeConverter
    public WmAppInfo.NavigationBar stringToNavigationBar(String json) {
        return WmJsonUtil.fromJson(json,WmAppInfo.NavigationBar.class);
    }

}
