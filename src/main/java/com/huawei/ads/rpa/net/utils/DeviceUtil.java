/*
 * Keeps small string values in SpManager storage, keyed by the given name.
 */
package com.huawei.ads.rpa.net.utils;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.ads.rpa.net.service.manager.SpManager;

public class DeviceUtil {
    private static final String TAG = "DeviceUtil";

    /**
     * Returns the stored value for the key if there is one. When it is empty or absent, it saves
     * the passed uuid and returns it, so later calls get that first value back.
     */
    public static String getAppData(Context context, String appData, String uuid) {
        SpManager spManager = SpManager.get(context);
        String temp = spManager.getString(appData, "");
        if (TextUtils.isEmpty(temp)) {
            spManager.saveString(appData, uuid);
        } else {
            uuid = temp;
        }
        return uuid;
    }

    public static void saveAppData(Context context, String appData, String temp) {
        SpManager.get(context).saveString(appData, temp);
    }
}
