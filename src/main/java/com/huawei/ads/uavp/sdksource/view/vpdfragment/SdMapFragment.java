/*
 * Abstract binding fragment that hosts an SD map view and starts GPS location for it. A subclass
 * hands its map view to initMapView and then forwards lifecycle events through onResumeSdMap,
 * onPauseSdMap and onDestroySdMap, each of which does nothing until a map view is set. One flag,
 * mIsRequestingPermission, controls GPS start: doStartGPS sets it, supportLoc skips while it is
 * set, onResumeSdMap retries while it is set, and only resetRequestingPermission clears it. Static
 * helpers start the shared SDLocationManager location source, and finishSdMap destroys it.
 */
package com.huawei.ads.uavp.sdksource.view.vpdfragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.BubbleBitmapFactory;
import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.location.view.BaseSdMapView;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.ads.uavp.uavpbase.utils.location.SDLocationManager;

import app.core.CallbackDispatcher;
import app.core.RestoreScaleCallback;

public abstract class SdMapFragment<B extends ViewDataBinding> extends BaseBindingFragment<B> {

    public final String TAG = "SdSupportParkingMapView";

    public BaseUAvpViewModel mViewModel;

    private BaseSdMapView mSdMapView;

    /**
     * True from the first doStartGPS call until resetRequestingPermission clears it; while true,
     * both supportLoc variants skip starting GPS and onResumeSdMap retries it.
     */
    private boolean mIsRequestingPermission;

    private void clearRequestingPermission() {
        this.mIsRequestingPermission = false;
    }

    public void finishSdMap() {
        SDLocationManager.getInstance().destroyLocation();
    }

    /**
     * The map view is stored before the activity check, so lifecycle forwarding still reaches it
     * even when map creation is skipped because the fragment has no activity.
     */
    public void initMapView(BaseSdMapView mapView, Bundle savedInstanceState) {
        this.mSdMapView = mapView;
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        mapView.onCreateMap(activity, savedInstanceState,
            Skin.get().getCarSurroundRes(AppContextHolder.getApp(), UAvpModule.getVehicleType()),
            BubbleBitmapFactory.createStateBubbleBitmapList(activity));
    }

    /**
     * Acts only when a map view is set and isShow is true, then passes false to
     * onShowSdSelfCarCenter.
     */
    public void initOnlySdMapStatus(boolean isShow) {
        if (this.mSdMapView == null || !isShow) {
            return;
        }
        this.mSdMapView.onShowSdSelfCarCenter(false);
    }

    public void onDestroySdMap() {
        if (this.mSdMapView == null) {
            return;
        }
        this.mSdMapView.onDestroyMap();
    }

    public void onPauseSdMap() {
        if (this.mSdMapView == null) {
            return;
        }
        this.mSdMapView.onPauseMap();
    }

    public void onResumeSdMap() {
        if (this.mSdMapView != null) {
            this.mSdMapView.onResumeMap();
        }
        // A pending request survives pause, so every resume calls doStartGPS again until the flag
        // is reset.
        if (this.mIsRequestingPermission) {
            LogUtil2.i(this.TAG, "supportLoc IsRequestingPermission");
            doStartGPS();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // super has already run, so fragment state is saved even when the map state is skipped for
        // lack of a map view or activity.
        if (this.mSdMapView != null) {
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            this.mSdMapView.onSaveInstanceStateMap(activity, bundle);
        }
    }

    public void supportLoc() {
        if (this.mIsRequestingPermission) {
            LogUtil2.i(this.TAG, "supportLoc but is requesting");
            return;
        }
        doStartGPS();
    }

    public void supportLocWhenLocationPermissionAcquired() {
        if (this.mIsRequestingPermission) {
            LogUtil2.i(this.TAG, "supportLocWhenLocationPermissionAcquired but is requesting");
        } else if (!GpsManager.getInstance().isSysAndAppPermissionAllPassed()) {
        } else {
            LogUtil2.i(this.TAG, "supportLocWhenLocationPermissionAcquired");
            doStartGPS();
        }
    }

    private void doStartGPS() {
        // The flag is set before the activity check, so with no activity GPS does not start, yet
        // later supportLoc calls are still skipped until reset or a resume retries.
        this.mIsRequestingPermission = true;
        LogUtil2.i(this.TAG, "supportLoc");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        GpsManager.getInstance().startGps(activity, new CallbackDispatcher(5), new RestoreScaleCallback(this, 1));
    }

    private static void startUpLocation() {
        SDLocationManager.getInstance().startUp(AppContextHolder.getApp(), SDLocationManager.LocationMode.SD_MAP_SOURCE, null);
    }

    /**
     * Static so outside callers can clear the flag; this is the only path that sets it back to
     * false.
     */
    public static void resetRequestingPermission(SdMapFragment sdMapFragment) {
        sdMapFragment.clearRequestingPermission();
    }

    /**
     * Starts the shared location source in SD_MAP_SOURCE mode with a null third argument;
     * finishSdMap is the matching call that destroys it.
     */
    public static void startLocationUpdates() {
        startUpLocation();
    }
}
