/*
 * Handles the map-info response used by the second map-connect path. Failure messages go back to
 * the manager, which publishes them to the map page. A non-null map info is logged and posted on
 * the default EventBus. It is then turned into a MapState by the manager's current condition and
 * handed, with the location captured at request time, to MapViewModel on the main thread.
 */
package com.huawei.ads.uavp.controlcommon;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.ApiResponseHandler;
import com.huawei.ads.embed.CompositeTransactionListener;
import com.huawei.ads.embed.Logger;
import com.huawei.ads.embed.MapInfo2;
import com.huawei.ads.embed.MapState;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;

import org.greenrobot.eventbus.EventBus;

public class RetryManagement$MapInfoResponseHandler extends ApiResponseHandler<MapInfo2, MapInfo2> {
    /**
     * Back-reference used both to report failures and to read the current fused condition during
     * conversion.
     */
    public final RetryManagement manager;
    /**
     * Location fixed when the request is made, so later location updates do not change which
     * position this response connects with.
     */
    public final AdsLocation location;

    public RetryManagement$MapInfoResponseHandler(RetryManagement manager, AdsLocation location) {
        this.manager = manager;
        this.location = location;
    }

    /**
     * Builds a fresh composite listener on each call; it wraps a single anonymous listener under
     * the request name.
     */
    @Override
    public SuccessListener<MapInfo2> getListener() {
        // 成功回调无需额外处理，失败通知地图页
        SuccessListener[] listeners = {new SuccessListener<MapInfo2>() {
            @Override
            public void onSuccess(MapInfo2 mapInfo) {
            }

            @Override
            public void notify(@NonNull TransactionMsg msg) {
                // Only failures are forwarded, so progress or success notifications never reach
                // the map page from here.
                if (msg.isFailure()) {
                    manager.notifyConditionResult(msg);
                }
            }
        }};
        return new CompositeTransactionListener<>(
                "downloadMapAndConnectV2",
                listeners);
    }

    /**
     * Runs the conversion off the main thread; only the final connect call is moved to the main
     * thread.
     */
    @Override
    public void convert(MapInfo2 mapInfo) {
        // A response without map info is reported as a failure by onSuccess and never gets here.
        if (mapInfo == null) {
            return;
        }
        Logger.i("RetryManagement", "downloadMapAndConnectV2 input:", mapInfo.toString());
        // The map info is broadcast before the state conversion, so EventBus subscribers see it
        // even if the connect step is later skipped.
        EventBus.getDefault().post(mapInfo);
        // Reads the manager's condition as it is at this moment, not as it was when the request
        // started.
        MapState mapState = manager.mAvpCondition.covertMapState(mapInfo);
        AdsLocation currentLocation = location;
        // Passes effectively final copies into the lambda so the main-thread task has no need to
        // touch the handler's fields.
        ThreadUtils.runOnMain(() -> connectMapOnMain(mapInfo, mapState, currentLocation));
    }

    /**
     * Static so it can run later on the main thread without holding the handler; it quietly does
     * nothing if no MapViewModel is available.
     */
    public static void connectMapOnMain(MapInfo2 mapInfo2, MapState mapState, AdsLocation location) {
        MapViewModel mapViewModel = ViewModelFactory.getViewModel(MapViewModel.class);
        if (mapViewModel == null) {
            return;
        }
        // An empty map id means there is nothing to connect to, so only an error is logged.
        if (ValidationUtils.isNotEmpty(mapInfo2.getMapId())) {
            mapViewModel.downloadMapAndConnectV2(mapState, mapInfo2, location);
        } else {
            Logger.e("RetryManagement", "downloadMapAndConnectV2 mapId is null.");
        }
    }
}
