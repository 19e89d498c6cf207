/*
 * Fetches the URL of the annual trip report. getYearTripUrl asks the vehicle report API, obtained
 * through a Lazy, for the report with a fixed type and platform, then passes the result to the
 * caller's Callback. A response body is parsed as JSON and its url field goes to onSuccess.
 * Business and network errors become onFailure with codes -1 and -999 and a message string read
 * from the application context.
 */
package com.elvatra.qiankun.model.vehiclecontrol.impl;

import android.content.Context;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.vehbutler.api.IVehicleReportApi;
import com.huawei.business.vehbutler.api.VehButlerApiFactory;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.vehiclecontrol.interfaze.ReportApi;

import app.core.AppHolder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.Logger2;
import app.core.ValueSupplier3;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * @Description: 车辆报告
 */
public final class ReportApiImpl implements ReportApi {
    public static final Companion Companion = new Companion(null);
    private static final String PLATFORM = "qiankun";
    private static final String TAG = "ReportApi";
    private static final String TYPE = "annual-report";
    /**
     * The supplier gets the API from VehButlerApiFactory.getVehicleReport, and getReportApi reads
     * it back through getValue.
     */
    private final Lazy reportApi$delegate = LazyFactory.lazy(new ValueSupplier3<IVehicleReportApi>() {
        @Override
        public final IVehicleReportApi invoke() {
            return VehButlerApiFactory.getVehicleReport();
        }
    });

    /**
     * Has no members of its own; the public constructor ignores its DefaultConstructorMarker and
     * delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public ReportApiImpl() {
    }

    private final IVehicleReportApi getReportApi() {
        Object value = reportApi$delegate.getValue();
        // Throws with the getter's name in the message if the Lazy yields null, so the cast below
        // never returns null.
        Intrinsics.checkNotNullExpressionValue(value, "<get-reportApi>(...)");
        return (IVehicleReportApi) value;
    }

    @Override // com.elvatra.qiankun.model.vehiclecontrol.interfaze.ReportApi
    public void getYearTripUrl(final EnvConfig env, final com.elvatra.qiankun.model.base.Callback<String> callback) {
        // Only callback is null-checked; env is passed through unchanged and also written to the
        // log line.
        Intrinsics.checkNotNullParameter(callback, "callback");
        Logger2.INSTANCE.log(TAG, "getYearTripUrl(env=" + env + ")");
        // TYPE and PLATFORM fix the request to the annual report for this platform. Every outcome
        // below reports back to the same callback.
        getReportApi().getUrl(env, TYPE, PLATFORM, new ICallback<ResponseBody, BasicError>() {

            @Override // com.huawei.business.basebiz.net.callback.ICallback
            public void onSuccess(ResponseBody vehicleReportResp) {
                String str;
                // onSuccess receives null for a null body, and an empty string if the body cannot
                // be read or parsed. Because optString returns an empty string for a missing key,
                // a body without url also ends as an empty string.
                if (vehicleReportResp != null) {
                    try {
                        str = new JSONObject(vehicleReportResp.string()).optString("url");
                    } catch (Exception e) {
                        Logger2 logger2 = Logger2.INSTANCE;
                        Logger2.logError(ReportApiImpl.TAG, "getYearTripUrl(env=" + env + ")", e, false);
                        str = "";
                    }
                } else {
                    str = null;
                }
                callback.onSuccess(str);
            }

            @Override // com.huawei.business.basebiz.net.callback.ICallback
            public void onBusinessError(BasicError basicError) {
                Callback<String> listener = callback;
                // Code -1 marks a business error, distinct from -999 for network errors, and the
                // basicError details are not forwarded.
                String str = "-1";
                Context context = AppHolder.mApplication;
                if (context != null) {
                    listener.onFailure(str, context.getString(R.string.service_error));
                } else {
                    // If the application context was never set, the callback is not called. The
                    // intrinsic throws instead, so the throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
            }

            @Override // com.huawei.business.basebiz.net.callback.ICallback
            public void onNetworkError(Throwable th) {
                Callback<String> listener = callback;
                // Code -999 goes with the network error string, and the Throwable itself is
                // neither forwarded nor logged.
                String str = "-999";
                Context context = AppHolder.mApplication;
                if (context != null) {
                    listener.onFailure(str, context.getString(R.string.network_error));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
            }
        });
    }
}
