/*
 * Forwards map selections and route-calculation results from the map layer to listeners held by
 * UAvpModule.listenerManagement. It keeps two pieces of state: the last path type, sent with each
 * route result, and the map select type, sent with each selection and reset to 0 afterwards. init
 * registers a SelectionForwarder with the map manager.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;

import app.core.SelectionForwarder;

import java.util.List;

public class UAvpWrapManager implements CarRouteMapController {
    private static final String TAG = "UAvpWrapManagement";
    /**
     * Defaults to 0; set it with setLastPathType before a route result arrives, or listeners
     * receive the earlier value.
     */
    private int mLastPathType;
    private int mMapSelectType = 0;
    /**
     * Forwards route results to this instance through invokeLastCalculateCarRoute.
     */
    private final CarRouteCalculateListener mOnLastCalculateCarRouteListener = msg -> invokeLastCalculateCarRoute(this, msg);

    /**
     * Static entry that only delegates to the private onMapSelected.
     */
    public static void invokeMapSelected(UAvpWrapManager uAvpWrapManager, int i, TargetData targetData, float f, float f2) {
        uAvpWrapManager.onMapSelected(i, targetData, f, f2);
    }

    public static void invokeLastCalculateCarRoute(UAvpWrapManager uAvpWrapManager, TransactionMsg transactionMsg) {
        uAvpWrapManager.notifyLastCalculateCarRoute(transactionMsg);
    }

    private void notifyLastCalculateCarRoute(TransactionMsg transactionMsg) {
        RouteEventListener routeEventListener = UAvpModule.listenerManagement().getOnLastCalculateCarRouteListener();
        // With no listener registered, the result is dropped after a warning.
        if (routeEventListener == null) {
            LogUtil2.warn(TAG, "UAvpWrapManagement listener is null.");
        } else {
            routeEventListener.notify(this.mLastPathType, transactionMsg);
        }
    }

    private void onMapSelected(int i, @NonNull TargetData targetData, float f, float f2) {
        List<ItemSelectListener> list = UAvpModule.listenerManagement().getOnMapSelectedListener();
        if (ValidationUtils.isEmpty(list)) {
            LogUtil2.warn(TAG, "onMapSelected selectedListeners is null.");
            // Returning here also skips the charge-detail request and the reset, so mMapSelectType
            // keeps its value for the next selection.
            return;
        }
        for (ItemSelectListener itemSelectListener : list) {
            itemSelectListener.onSelected(this.mMapSelectType, i, targetData);
        }
        LogUtil2.info(TAG, "onMapSelected requestChargeDetail");
        UAvpModule.requestChargeDetail(ChargePollTaskEnums.REQUEST_ONE);
        // The reset comes last so every listener above sees the same select type.
        resetMapSelectType();
    }

    @Override // com.huawei.ads.embed.CarRouteMapController
    public CarRouteCalculateListener getOnLastCalculateCarRouteListener() {
        return this.mOnLastCalculateCarRouteListener;
    }

    @Override // com.huawei.ads.embed.CarRouteMapController
    public void init() {
        UAvpModule.mapManagement().addOnSelectedListener(new SelectionForwarder(this ,0));
    }

    @Override // com.huawei.ads.embed.CarRouteMapController
    public void resetMapSelectType() {
        this.mMapSelectType = 0;
    }

    @Override // com.huawei.ads.embed.CarRouteMapController
    public void setLastPathType(int i) {
        this.mLastPathType = i;
    }

    @Override // com.huawei.ads.embed.CarRouteMapController
    public void setMapSelectType(int i) {
        this.mMapSelectType = i;
    }
}
