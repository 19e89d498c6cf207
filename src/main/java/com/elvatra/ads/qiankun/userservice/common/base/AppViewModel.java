/*
 * Application-level view model whose model is a shared CarHolder taken from the BaseViewModel
 * registry, so every AppViewModel sees the same car data and KPI state. initKpiSdk starts the KPI
 * logging SDK once. It fills in missing logger and token-callback objects on the holder and builds
 * a header and upload-url map from the current tokens. It records the outcome in
 * CarHolder.enabled, so later calls return early.
 */
package com.elvatra.ads.qiankun.userservice.common.base;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.AccessTokenManager;
import com.elvatra.ads.qiankun.userservice.AppUtil;
import com.elvatra.ads.qiankun.userservice.BusinessLogUtils;
import com.elvatra.ads.qiankun.userservice.CarHolder;
import com.elvatra.ads.qiankun.userservice.ContextProvider;
import com.elvatra.ads.qiankun.userservice.KpiBusinessLog;
import com.elvatra.ads.qiankun.userservice.KpiLogger;
import com.elvatra.ads.qiankun.userservice.KpiTokenCallback;
import com.elvatra.ads.qiankun.userservice.UserTokenManager;
import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.enums.CommonPort;
import com.elvatra.ads.qiankun.userservice.model.bo.AppCarBo;

import java.util.concurrent.ConcurrentHashMap;

public class AppViewModel extends BaseViewModel<CarHolder> {

    public AppViewModel(Application application) {
        super(application);
    }

    /**
     * Runs inside the BaseViewModel constructor, so it must not read subclass state;
     * getSharedObject returns the already registered CarHolder when there is one.
     */
    @Override
    public final CarHolder createModel() {
        return (CarHolder) getSharedObject(CarHolder.class);
    }

    public final AppCarBo getAppCarBo() {
        return model.appCar;
    }

    public final void initKpiSdk() {
        Log.i("AppViewModel", "initKpiSdk 1");

        CarHolder carHolder = model;
        // Created lazily and kept on the shared holder, so the same logger and token callback
        // serve every later call.
        if (carHolder.repository == null) {
            carHolder.repository = new KpiBusinessLog();
        }
        if (carHolder.dataSource == null) {
            carHolder.dataSource = new KpiTokenCallback();
        }

        // A failed init leaves enabled false, so the next call tries again with the tokens current
        // at that time.
        if (carHolder.enabled) {

            Log.i("p0", "[KPI-SDK-LOG] already init");

            return;
        }

        Log.i("p0", "initKpiSdk");

        StringBuilder urlBuilder = new StringBuilder(CommonPort.BASE_URL);
        String url;
        ConcurrentHashMap<String, String> map = new ConcurrentHashMap<>();
        String token = UserTokenManager.getInstance().getAccessToken();
        String vToken = AccessTokenManager.getInstance().getAppVToken();
        // A null or empty token is stored as "" because ConcurrentHashMap rejects null values.
        map.put("authorization", TextUtils.isEmpty(vToken) ? "" : vToken);
        map.put("userAccessToken",TextUtils.isEmpty(token) ? "" : token);
        map.put("service_tag", "ussdk");
        map.put("isEnableUUID", "false");
        map.put("sdk_version", "4.15.003");
        // The relative path is appended to CommonPort.BASE_URL directly, with no separator added.
        url = urlBuilder.append("mobile/content-mgmt/v1/ddi/upload").toString();
        map.put("url", url);

        Context context = AppUtil.app;
        // Falls back to ContextProvider when AppUtil.app has not been set yet.
        Context applicationContext = (context == null ? ContextProvider.getContext() : context).getApplicationContext();

        KpiTokenCallback dataSource = carHolder.dataSource;
        KpiBusinessLog repository = carHolder.repository;
        boolean result;
        // 初始化KPI SDK，没有日志实现时视为未初始化
        synchronized (KpiLogger.class) {
            // The logger is installed into BusinessLogUtils before initLog runs, and the returned
            // flag is kept both in the static KpiLogger.initFlag and in result.
            if (repository == null) {
                result = false;
            } else {
                BusinessLogUtils.businessLog = repository;
                BusinessLogUtils.logInfo("AdsEventLogger", "init initFlag: " + KpiLogger.initFlag);
                KpiLogger.initFlag = KpiLogger.initLog(applicationContext, map, dataSource);
                result = KpiLogger.initFlag;
            }
        }

        carHolder.enabled = result;
        Log.i("p0", "[KPI-SDK-LOG] init  ", result);
    }

}
