/*
 * Issues charging and point-of-interest requests through a Retrofit ChargingApi obtained from
 * RetrofitUtils, and reports each outcome through an ICallback. Most methods hand the created Call
 * to LogUtils2.callbackWrap. poiToCollection instead runs its call synchronously on the caller's
 * thread. queryMapDisplayAreaChargingStations enqueues its call and cancels the previous one held
 * in the shared nearbyCall field, so only the newest map-area query reports back. A single
 * instance is created lazily and reused.
 */
package com.huawei.business.charge;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.ErrorUtils;
import com.huawei.business.basebiz.net.callback.DefaultCallback;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.charge.api.ChargingApi;
import com.huawei.business.charge.bean.ChargingStationRequest;
import com.huawei.business.charge.bean.ChargingStationsResponse;
import com.huawei.business.charge.bean.DrivingRequest;
import com.huawei.business.charge.bean.DrivingResponse;
import com.huawei.business.charge.bean.PoiCollectionRequest;
import com.huawei.business.charge.bean.PoiCollectionResponse;
import com.huawei.business.charge.bean.PushToCarRequest;
import com.huawei.business.charge.bean.QueryPoiListResponse;
import com.huawei.business.charge.bean.RecommendRequest;
import com.huawei.business.charge.bean.RecommendResponse;
import com.huawei.business.charge.bean.StationDetailRequest;
import com.huawei.business.charge.bean.StationDetailResponse;
import com.huawei.core.base.utils.Logger;

import retrofit2.Call;
import retrofit2.Response;
import app.core.LogUtils2;

import java.io.IOException;
import java.util.List;

public class RequestDatasUtils {
    private static final String TAG = "RequestDatasUtils";
    /**
     * volatile, so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile RequestDatasUtils instance;
    /**
     * Holds the latest map-area query so the next query can cancel it; the field is read and
     * replaced without a lock.
     */
    private Call<ChargingStationsResponse> nearbyCall;

    /**
     * Private, so instances come only from getInstance.
     */
    private RequestDatasUtils() {
    }

    public static synchronized RequestDatasUtils getInstance() {
        if (instance == null) {
            synchronized (RequestDatasUtils.class) {
                if (instance == null) {
                    instance = new RequestDatasUtils();
                }
            }
        }
        return instance;
    }

    public void driving(DrivingRequest drivingRequest, ICallback<DrivingResponse, BasicError> callback) {
        Call<DrivingResponse> call = RetrofitUtils.getInstance().create(ChargingApi.class).planDrivingRoute(drivingRequest);
        // callbackWrap receives the call before it runs, together with the callback; the other
        // request methods follow the same pattern.
        LogUtils2.callbackWrap(callback, call);
    }

    public void poiDeleteCollection(List<Long> poiIdList, ICallback<Void, BasicError> callback) {
        // The id list is passed straight to the API, so an empty list still sends a request.
        Call<Void> call = RetrofitUtils.getInstance().create(ChargingApi.class).removePoiCollections(poiIdList);
        LogUtils2.callbackWrap(callback, call);
    }

    public void poiPushToCar(PushToCarRequest pushToCarRequest, ICallback<Void, BasicError> callback) {
        Call<Void> call = RetrofitUtils.getInstance().create(ChargingApi.class).pushPoiToCar(pushToCarRequest);
        LogUtils2.callbackWrap(callback, call);
    }

    public void poiToCollection(PoiCollectionRequest list, ICallback<PoiCollectionResponse, BasicError> callback) {
        Call<PoiCollectionResponse> call = RetrofitUtils.getInstance().create(ChargingApi.class).savePoiCollection(list);
        try {
            // execute() blocks until the response arrives, so this method must not be called on
            // the main thread, where Android forbids network access.
            Response response = call.execute();
            // Success is judged by the raw HTTP status in the 200–299 range; the body may still be
            // null, for example on an empty 204, and is passed on as it is.
            if (response.raw().isSuccessful()) {
                PoiCollectionResponse data = (PoiCollectionResponse) response.body();
                // 业务成功
                callback.onSuccess(data);
            } else {
                // 业务失败
                callback.onBusinessError(ErrorUtils.getError(response, BasicError.class));
            }
        } catch (IOException e) {
            // Only IOException is turned into a network error; any other exception from the call
            // goes up to the caller.
            callback.onNetworkError(e);
        }
    }

    public void queryChargingStationDetail(StationDetailRequest request,
        ICallback<StationDetailResponse, BasicError> callback) {
        Call<StationDetailResponse> call = RetrofitUtils.getInstance().create(ChargingApi.class).queryStationDetail(request);
        LogUtils2.callbackWrap(callback, call);
    }

    public void queryMapDisplayAreaChargingStations(ChargingStationRequest request,
        ICallback<ChargingStationsResponse, BasicError> callback) {
        // Cancelling before replacing means a quick series of map moves leaves only the latest
        // request running.
        if (nearbyCall != null) {
            // 取消前一次请求
            Logger.d(TAG, "[queryNearbyChargingStations]call.cancel();");
            nearbyCall.cancel();
        }
        // The field now points to the new call, so a failure reported later for the cancelled call
        // is filtered in onFailure.
        nearbyCall = RetrofitUtils.getInstance().create(ChargingApi.class).queryChargingStations(request);
        nearbyCall.enqueue(new DefaultCallback<ChargingStationsResponse>(callback) {
            @Override
            public void onFailure(Call<ChargingStationsResponse> call, Throwable t) {
                // OkHttp reports a cancelled call as an IOException whose message contains
                // "Canceled", and a shut connection as "closed". Both are dropped so that a
                // superseded query never surfaces an error.
                if (t.toString().contains("Canceled") || t.toString().contains("closed")) {
                    Logger.d(TAG, "[queryNearbyChargingStations]closed");
                    return;
                }
                // This second guard catches cancellations whose message did not match; only
                // failures of live calls reach the caller's callback.
                if (!call.isCanceled()) {
                    super.onFailure(call, t);

                } else {
                    Logger.e(TAG, "[queryNearbyChargingStations]call has been canceled");
                }
            }
        });
    }

    public void queryNearbyChargingStations(ChargingStationRequest request,
        ICallback<ChargingStationsResponse, BasicError> callback) {
        // Unlike the map-area query, this call is not tracked, so overlapping nearby searches each
        // run to completion.
        Call<ChargingStationsResponse> call = RetrofitUtils.getInstance().create(ChargingApi.class).queryChargingStations(request);
        LogUtils2.callbackWrap(callback, call);
    }

    public void queryPoiList(String query, ICallback<QueryPoiListResponse, BasicError> callback) {
        Call<QueryPoiListResponse> call = RetrofitUtils.getInstance().create(ChargingApi.class).queryPoiList(query);
        LogUtils2.callbackWrap(callback, call);
    }

    public void recommend(RecommendRequest request, ICallback<RecommendResponse, BasicError> callback) {
        Call<RecommendResponse> call = RetrofitUtils.getInstance().create(ChargingApi.class).recommendChargingStations(request);
        LogUtils2.callbackWrap(callback, call);
    }
}
