/*
 * Bridges the core IWmUemTracker interface to the UemTracker SDK. init configures the SDK once and
 * sets the user identity, and later init calls only refresh that identity. The initialized flag is
 * shared state: every tracking and lifecycle method logs and returns until init has run.
 * closeUemSdk clears the flag, so a following init configures the SDK again. Operation events are
 * built by getOptEventModel with a fixed message, duration, type and success value.
 */
package com.huawei.it.wmadapter.modules.uem;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.hh.login.config.HHLoginProperty;
import com.huawei.hh.network.HHCookieUtils;
import com.huawei.his.uem.sdk.UemTracker;
import com.huawei.his.uem.sdk.callback.UCallBack;
import com.huawei.his.uem.sdk.config.UemConfig;
import com.huawei.his.uem.sdk.model.OptEventModel;
import com.huawei.it.wmadapter.config.WmAdapterProperty;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmUemOptEvent;
import com.huawei.it.wmcore.beans.WmUemReportInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.modules.adapter.IWmUemTracker;

public class WmUemTrackerImpl implements IWmUemTracker {
    private static final String TAG = "wema:adapter:WmUemTrackerImpl";
    /**
     * The fixed message, duration, guest id and type below are written into reports; MESSAGE is
     * Chinese text saying the report succeeded.
     */
    private static final String MESSAGE = "上报成功";
    private static final String DURATION = "100";
    private static final String GUEST = "guest";
    private static final String TYPE = "INFO";
    /**
     * The flag is set only by init and cleared only by closeUemSdk, and every other method reads
     * it as its precondition.
     */
    private boolean initialized = false;
    @Override
    public boolean canDestroy() {
        return false;
    }

    @Override
    public void closeUemSdk() {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        UemTracker.closeUemSdk();
        initialized = false;
    }

    @Override
    public void destroy() {

    }

    @Override
    public void init(Application application, String userId) {
        // A repeat init skips SDK setup, so a different application passed on the second call is
        // ignored and only the user id is applied.
        if (initialized) {
            WmLog.d(TAG, "initialized");
            updateUemTracker(userId);
            return;
        }
        WmLog.d(TAG, "uem env: " + getEnv());
        // MAG is enabled exactly when the env resolves to beta, and the app key comes from adapter
        // configuration.
        UemTracker.init(application, new UemConfig()
                .setAppkey(WmAdapterProperty.getUemAppKey())
                .setEnv(getEnv())
                .setEnable(true)
                .setOnlyWiFi(false)
                .setEnableUemAuthorization(false)
                .setMAG(getEnv().equals("beta")));
        updateUemTracker(userId);
        // The flag is set only after setup and identity both finish, so an exception from
        // UemTracker.init leaves the tracker uninitialised.
        initialized = true;
    }

    @Override
    public void onCreate(Context context) {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        UemTracker.onCreate(context);
    }

    @Override
    public void onPause(Context context) {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        UemTracker.onPause(context);
    }

    @Override
    public void trackApi() {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        // The no-argument tracking calls pass null as the SDK's extra argument.
        UemTracker.trackApi(null);
    }

    @Override
    public void trackCrash(Context context) {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        UemTracker.trackCrash(context, null);
    }

    @Override
    public void trackErrorApi() {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        UemTracker.trackErrorApi(null);
    }

    @Override
    public void trackPageView(Context context, String value) {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        WmLog.d(TAG, "pageViewId: " + UemTracker.trackPageView(context, value));
    }

    @Override
    public void trackOperationEvent(Context context, WmUemReportInfo reportInfo, WmUemOptEvent WmUemOptEvent) {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        OptEventModel model = getOptEventModel(reportInfo, WmUemOptEvent);
        WmLog.d(TAG, "track to uem");
        UemTracker.trackOperationEvent(context, model);
    }

    @Override
    public void trackSlowFunc(Context context) {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        UemTracker.trackSlowFunc(context, null);
    }

    @Override
    public void trackStartUp(Context context) {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        UemTracker.trackStartUp(context, null);
    }

    @Override
    public <T> void trackCrash(Context context, final IWmCallBack<T> callBack) {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        UemTracker.trackCrash(context, null, new UCallBack() {
            @Override
            public void onError() {
                WmLog.d(TAG, "trackCrash error");
                callBack.onFailure(null);
            }

            @Override
            public void onSuccess(Object data) {
                WmLog.d(TAG, "trackCrash success");
                callBack.onSuccess(null);
            }
        });
    }

    @Override
    public <T> void trackOperationEvent(Context context, WmUemReportInfo reportInfo, WmUemOptEvent WmUemOptEvent, final IWmCallBack<T> callBack) {
        if (!initialized) {
            WmLog.d(TAG, "not initialized");
            return;
        }
        OptEventModel model = getOptEventModel(reportInfo, WmUemOptEvent);
        UemTracker.trackOperationEvent(context, model, new UCallBack() {
            @Override
            public void onError() {
                WmLog.d(TAG, "trackOperationEvent error");
                callBack.onFailure(null);
            }

            @Override
            public void onSuccess(Object data) {
                WmLog.d(TAG, "trackOperationEvent success");
                callBack.onSuccess(null);
            }
        });
    }

    private String getEnv() {
        // Only an exact "pro" from WmCore selects pro, and any other value, including null, gives
        // beta; for example, "test" resolves to "beta".
        return !"pro".equals(WmCore.getEnv()) ? "beta" : "pro";
    }

    private OptEventModel getOptEventModel(WmUemReportInfo reportInfo, WmUemOptEvent WmUemOptEvent) {
        OptEventModel model = new OptEventModel();
        // Report data is optional and is left unset when reportInfo is null. The event itself is
        // dereferenced, so it must not be null.
        if (reportInfo != null) {
            model.setData(reportInfo.toJson());
        }
        model.setName(WmUemOptEvent.eventName);
        model.setCode(WmUemOptEvent.eventCode);
        model.setMsg(MESSAGE);
        model.setDuration(DURATION);
        model.setType(TYPE);
        // Every event is recorded as a successful INFO report with duration 100, whatever actually
        // happened.
        model.setResult(true);
        return model;
    }

    private void updateUemTracker(String userId) {
        // A non-empty id also attaches the cookie for the login base URL. An empty or null id
        // reports as guest with an empty cookie.
        if (!TextUtils.isEmpty(userId)) {
            UemTracker.setUserId(userId);
            UemTracker.setSSOCookie(HHCookieUtils.getCookie(HHLoginProperty.getLoginBaseUrl()));
        } else {
            UemTracker.setUserId(GUEST);
            UemTracker.setSSOCookie("");
        }
    }
}
