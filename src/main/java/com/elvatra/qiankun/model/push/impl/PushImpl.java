/*
 * Registers a device's push token. It collects the device id, model and brand, chooses an app id
 * from the manufacturer, and wraps these with the token and a JSON extra-info string in a
 * PushInfoReq. The request goes through a lazily created Retrofit PushService, and the resulting
 * call is handed, with the caller's callback, to ListUtils.enqueue.
 */
package com.elvatra.qiankun.model.push.impl;

import android.os.Build;

import com.google.gson.Gson;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.push.api.IPushApi;
import com.elvatra.qiankun.model.push.req.PushExtraInfo;
import com.elvatra.qiankun.model.push.req.PushInfoReq;
import com.elvatra.qiankun.model.push.service.PushService;

import app.core.DeviceInfo2;
import app.core.LazyFactory;
import app.core.ListUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;

import java.util.Locale;

public final class PushImpl implements IPushApi {

    private final Lazy proxy$delegate = LazyFactory.lazy(PushImpl$proxy$2.INSTANCE);


    private final PushService getProxy() {
        return (PushService) (proxy$delegate).getValue();
    }





    // region 推送
    @Override
    public void registerPushToken(String token, Callback<Unit> callback) {
        String appId;
        Locale ROOT;
        // A null callback fails here with an exception, before the token is checked.
        Intrinsics.checkNotNullParameter(callback, "callback");
        // A null token ends the method at once and the callback is never invoked, so callers get
        // no reply in that case.
        if (token == null) {
            return;
        }

        String deviceId = DeviceInfo2.getDeviceId();
        String model = Build.MODEL;
        // The brand is lowercased with Locale.ROOT and sent only inside the extra-info JSON.
        String brand = Build.BRAND.toLowerCase(Locale.ROOT);
        String MANUFACTURER2 = Build.MANUFACTURER;
        if ((MANUFACTURER2) != null) {
            // Uppercasing with Locale.ROOT keeps the comparison independent of the device locale:
            // for example, "Huawei" becomes "HUAWEI" and is matched.
            String str = (MANUFACTURER2.toUpperCase((
            ROOT = Locale.ROOT)));
            Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            // Huawei and OCE devices use the Huawei push app id, all others the JPush key
            appId = (((((StringsKt.equals(str, "HUAWEI", false)) || 
            StringsKt.equals(str, "OCE", false))) ? 0 : 8)) != 0 
            ? "YOUR_JPUSH_APPKEY" : "YOUR_HW_APP_ID";
        } else {
            // When the manufacturer is unknown, the code falls back to the JPush key.
            appId = "YOUR_JPUSH_APPKEY";
        }

        // The extra info is serialized with Gson into a single string field; apart from the brand,
        // its values are fixed literals.
        PushInfoReq req = new PushInfoReq(
        deviceId, 
        appId, 
        model, 
        token, 
        new Gson().toJson(new PushExtraInfo("zh_CN", "", "android", "", brand, "")));
        ListUtils.enqueue(callback, getProxy().registerPushToken(req));
    }


    // endregion
}
