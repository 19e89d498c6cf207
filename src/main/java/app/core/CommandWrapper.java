/*
 * Bundles many single-method callback interfaces into one final class, so a single instance can be
 * handed to any code that expects one of them. Most overrides pass their arguments to a static
 * method elsewhere and return its result unchanged. The int kind is set by the constructor and
 * read only by onResponse(int), onError, both apply methods and onProgress, where it chooses which
 * of several targets gets the call. Every other override acts the same whatever kind is.
 */
package app.core;

import android.content.Context;

import com.cmic.gen.sdk.view.GenLoginPageInListener;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.ads.uavp.servicecommon.core.net.StandardResponse;
import com.huawei.ads.uavp.uavpbase.utils.SpanExt;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;
import com.huawei.ads.uavp.video.rtsa.RTSAEngine;
import com.huawei.business.basebiz.retrofit.HttpLoggingInterceptor;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImpl;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplIASV2;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.DigitalKeyEngineImplYF;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean.VehicleStatusBean;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration.CalibrationCallback;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.utils.DataSendQueue;
import com.huawei.hh.filepicker.ui.refresh.layout.HHCITRefreshLayout;
import com.huawei.hh.filepicker.ui.refresh.layout.api.DefaultRefreshFooterCreater;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshFooter;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshLayout;
import com.huawei.hh.network.common.api.IHHHttpProgressCallback;
import com.huawei.hh.network.model.manager.HHHttpClient;
import com.huawei.hms.network.embedded.x7;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.AirConditionController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.controller.SeatController;
import com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback.SetCallback;
import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.ads.TransactionCallback;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.List;

public final class CommandWrapper implements com.huawei.ads.embed.BuilderListener, Callback2, com.huawei.ads.embed.BuilderCallback, com.huawei.ads.embed.Callback2, Consumer2, BinaryFunction, HttpLoggingInterceptor.ILogger, DigitalKeyEngineCallback.RKEControlCallback, CalibrationCallback.Callback, DigitalKeyEngineCallback.VehicleStatusCallback, DigitalKeyEngineCallback.RPAControlCallback, DigitalKeyEngineCallback.SetInsensibleCallback, DefaultRefreshFooterCreater, IHHHttpProgressCallback, com.huawei.hms.network.embedded.f7, com.huawei.hms.network.embedded.q6, SetCallback, GenLoginPageInListener, TransactionCallback {
    /**
     * Set once per instance. Each switching method checks only its own values and sends anything
     * else to its default branch, so kind 0 reaches DataSendQueue.handleResponseCode,
     * SeatController.reportSetError and RTSAEngine.retryLimitDelay.
     */
    public final int kind;

    public CommandWrapper(int kind) {
        this.kind = kind;
    }

    /**
     * Hands the OkHttp client builder to WebApiClient.callApplyEntryMapQueryAvpPathTimeout for
     * every kind; nothing is returned.
     */
    @Override
    public final void builder(okhttp3.OkHttpClient.Builder httpClientBuilder) {
        WebApiClient.callApplyEntryMapQueryAvpPathTimeout(httpClientBuilder);
    }

    @Override
    public final com.huawei.hms.network.embedded.t7 b(x7 first, com.huawei.hms.network.embedded.v7 second) throws IOException {
        return com.huawei.hms.network.embedded.q6.a(first, second);
    }

    @Override
    public final Object callback() {
        return SpanExt.provider.get();
    }

    /**
     * Routes the code by kind: 14 goes to DigitalKeyEngineImpl.ignoreCode, 15 to
     * DigitalKeyEngineImplIASV2.logResponseCode and 16 to DigitalKeyEngineImplYF.logStatusCode.
     * Any other value, say 3, goes to DataSendQueue.handleResponseCode.
     */
    @Override
    public final void onResponse(int code) {
        int kind = this.kind;
        if (kind != 14) {
            if (kind == 15) {
                DigitalKeyEngineImplIASV2.logResponseCode(code);
                return;
            } else if (kind != 16) {
                DataSendQueue.handleResponseCode(code);
                return;
            } else {
                DigitalKeyEngineImplYF.logStatusCode(code);
                return;
            }
        }
        DigitalKeyEngineImpl.ignoreCode(code);
    }

    @Override
    public final RefreshFooter createRefreshFooter(Context context, RefreshLayout refreshLayout) {
        return HHCITRefreshLayout.createFooter(context, refreshLayout);
    }

    /**
     * The argument is cast to Void, which only null can pass, so any other object fails the cast.
     */
    @Override
    public final void onSuccess(Object obj) {
        ADSUserService.onLogoutDone((Void) obj);
    }

    /**
     * Kind 26 sends the error code to AirConditionController.logSetCallbackError; every other kind
     * sends it to SeatController.reportSetError.
     */
    @Override
    public final void onError(int code) {
        int kind = this.kind;
        if (kind != 26) {
            SeatController.reportSetError(code);
        } else {
            AirConditionController.logSetCallbackError(code);
        }
    }

    @Override
    public final void accept(Object obj) throws Throwable {
        RTSACommonChannel.logTokenError((Throwable) obj);
    }

    /**
     * Picks the target by kind and casts the argument to its type: 1 takes a Throwable, 4 and 9 a
     * StandardResponse, 5 and 10 an ItemSource, and 8 an Integer. Any other kind, for example 6,
     * sends an Integer to RTSAEngine.retryLimitDelay.
     */
    @Override
    public final Object apply(Object obj) throws Throwable {
        int kind = this.kind;
        if (kind != 1) {
            if (kind == 4) {
                return RTSACommonChannel.checkTokenResponse((StandardResponse) obj);
            }
            if (kind == 5) {
                return RTSACommonChannel.retryTokenRequest((ItemSource) obj);
            }
            if (kind == 8) {
                return RTSACommonChannel.retryDelay((Integer) obj);
            }
            if (kind == 9) {
                return RTSAEngine.validateRtsaToken((StandardResponse) obj);
            }
            if (kind == 10) {
                return RTSAEngine.retryWithDelay((ItemSource) obj);
            }
            return RTSAEngine.retryLimitDelay((Integer) obj);
        }
        return WebApiClient.callCreateProtobufErrorResponse((Throwable) obj);
    }

    /**
     * On a match it logs a page-in line and, if an account listener is registered, reports a
     * page_view event named view_login_one. Any other result is only logged, with the raw string
     * appended.
     */
    @Override
    public final void onLoginPageInComplete(String str) {
        // The one-click login page's page-in result: code 200087 means the page was shown.
        if ("200087".equals(str)) {
            com.huawei.core.base.utils.Logger.d("initSDK", "page in---------------");
            com.huawei.ias.business.IASUnifiedSDK.OnUnifiedAccountListener listener = com.huawei.ias.business.IASUnifiedSDK.INSTANCE.getOnUnifiedAccountListener();
            if (listener != null) {
                listener.onLoginEvent("page_view", "view_login_one", null);
            }
        } else {
            com.huawei.core.base.utils.Logger.d("initSDK", "拉取失败！" + str);
        }
    }

    /**
     * Kind 7 sends the Throwable and Integer to RTSACommonChannel.logRetryCount. Every other kind,
     * including those that the one-argument apply routes, sends them to RTSAEngine.logRetry.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        int kind = this.kind;
        if (kind != 7) {
            return RTSAEngine.logRetry((Throwable) obj, (Integer) obj2);
        }
        return RTSACommonChannel.logRetryCount((Throwable) obj, (Integer) obj2);
    }

    @Override
    public final void builder(okhttp3.Request.Builder requestBuilder) {
        WebApiClient.callApplySyncCertRegistration(requestBuilder);
    }

    /**
     * Kind 22 reports to HHHttpClient.downloadProgress and any other kind to uploadProgress.
     * current, total and finished pass through unchanged.
     */
    @Override
    public final void onProgress(long current, long total, boolean finished) {
        int kind = this.kind;
        if (kind != 22) {
            HHHttpClient.uploadProgress(current, total, finished);
        } else {
            HHHttpClient.downloadProgress(current, total, finished);
        }
    }

    @Override
    public final void log(String str) {
        HttpLoggingInterceptor.ILogger.logDebug(str);
    }

    /**
     * The two three-argument onResponse overloads differ only in the type of the third parameter.
     * Both ignore kind and pass everything to DataSendQueue.
     */
    @Override
    public final void onResponse(int code, byte[] data, VehicleStatusBean vehicleStatusBean) {
        DataSendQueue.handleVehicleStatus(code, data, vehicleStatusBean);
    }

    @Override
    public final void onResponse(int code, byte[] data, byte[] extra) {
        DataSendQueue.handleByteResponse(code, data, extra);
    }

    /**
     * Passes the host name to the static a on f7, so an UnknownHostException it throws reaches the
     * caller unchanged.
     */
    @Override
    public final List lookup(String str) throws UnknownHostException {
        return com.huawei.hms.network.embedded.f7.a(str);
    }

    @Override
    public final void onResult(String str) {
        DigitalKeyEngineImplYF.DigitalKeyProtocolParseCallbackYF.forwardLogMessage(str);
    }
}
