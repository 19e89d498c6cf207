package com.huawei.his.uem.sdk.parse;

import android.content.Context;

import com.huawei.his.uem.sdk.AppConfigure;
import com.huawei.his.uem.sdk.model.EnvModel;
import com.huawei.his.uem.sdk.model.PageData;
import com.huawei.his.uem.sdk.model.SystemData;
import com.huawei.his.uem.sdk.utils.DeviceUtils;
import com.huawei.his.uem.sdk.utils.NetUtils;

/**
 * Fills the environment part of a page event before it is cached.
 */
public class PageDataBuildUtils {

    private PageDataBuildUtils() {
    }

    /**
     * Time zone, language, maker, app version and package, OS version, current network type and
     * signal level; returns the same page data.
     */
    public static PageData setPageEnvData(Context context, PageData pageData) {
        SystemData systemData = AppConfigure.getSystemData(context);
        EnvModel envModel = pageData.getEnvModel();
        if (envModel == null) {
            envModel = new EnvModel();
            pageData.setEnvModel(envModel);
        }
        envModel.setTz(DeviceUtils.getCurrentTimeZone());
        envModel.setLang(DeviceUtils.getSysLangeuage());
        envModel.setMan(DeviceUtils.getDevManufacturer());
        envModel.setMav(systemData.getAppVersion());
        envModel.setMap(systemData.getPackageName());
        envModel.setOs_version(DeviceUtils.getBuildVersion());
        envModel.setMnt(NetUtils.getNetworkType(NetUtils.getNetworkStatus(context)));
        envModel.setMsl(String.valueOf(NetUtils.getMobileSignalLevel(context)));
        return pageData;
    }
}
