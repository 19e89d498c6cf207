/*
 * Keeps one process-wide location source and switches it between the two LocationMode values.
 * startUp checks system and app GPS permission, destroys any running strategy, records the new
 * mode, runs the privacy compliance step, and then creates and starts the matching strategy with
 * the optional initial position. destroyStrategy and destroyLocation release the strategy and mark
 * location as stopped. destroyLocation also drops the singleton, so the next getInstance call
 * builds a fresh manager. resetInitialPos only acts while the PDR strategy is active.
 */
package com.huawei.ads.uavp.uavpbase.utils.location;

import android.content.Context;

import androidx.annotation.Nullable;

import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.location.loc.AMapLocationStrategy;
import com.huawei.ads.location.loc.LocationStrategy;
import com.huawei.ads.location.loc.PDRLocationStrategy;
import com.huawei.ads.location.model.AvpLatLng;
import com.huawei.ads.location.utils.PrivacyStatementUtils;

import java.util.Objects;

public class SDLocationManager {

    private static final String TAG = "SDLocationManager";

    private static final Object LOCK = new Object();

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built manager to
     * other threads.
     */
    private static volatile SDLocationManager sInstance;

    private LocationStrategy mStrategy;

    private LocationMode mLocationMode;

    /**
     * True until startUp creates a strategy, and set back to true whenever the strategy is
     * destroyed.
     */
    private boolean isStoppedLoc = true;

    private SDLocationManager() {
    }

    /**
     * Calls destroyLocation on the current strategy before dropping it, so a replaced strategy
     * stops its own updates; with no strategy it only resets the stopped flag.
     */
    private void destroyStrategy() {
        LogUtil2.i(TAG, "destroyStrategy");
        if (mStrategy != null) {
            mStrategy.destroyLocation();
            mStrategy = null;
        }
        isStoppedLoc = true;
    }

    public static SDLocationManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new SDLocationManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Callers that still hold the old reference keep seeing its last mode, while getInstance hands
     * out a new manager with no mode.
     */
    public void destroyLocation() {
        LogUtil2.i(TAG, "destroyLocation");
        destroyStrategy();
        isStoppedLoc = true;
        sInstance = null;
    }

    /**
     * Null until the first startUp call that passes the permission check.
     */
    @Nullable
    public LocationMode getCurrentLocationMode() {
        return mLocationMode;
    }

    public LocationStrategy getStrategy() {
        return mStrategy;
    }

    public boolean isPDRLocationStrategy() {
        return mStrategy instanceof PDRLocationStrategy;
    }

    public boolean isStoppedLoc() {
        return isStoppedLoc;
    }

    /**
     * Only forwards to the PDR strategy; with any other strategy, or none, it just logs an error.
     */
    public void resetInitialPos(AvpLatLng initialPos) {
        if (mStrategy instanceof PDRLocationStrategy) {
            ((PDRLocationStrategy) mStrategy).resetInitialPos(initialPos);
        } else {
            LogUtil2.e(TAG, "PDR nitialPosresetI failed");
        }
    }

    public void startUp(Context context, LocationMode locationMode, @Nullable AvpLatLng initialPos) {
        boolean isPassedGpsPermission = GpsManager.getInstance().isSysAndAppPermissionAllPassed();
        // Without both permissions nothing changes: the old strategy, mode and stopped flag stay
        // as they were.
        if (!isPassedGpsPermission) {
            LogUtil2.e(TAG, "location strategy startUp failed locationMode: " + mLocationMode
                + " to " + locationMode.toString() + " initialPos==null=" + (initialPos == null));
            return;
        }

        // The running strategy is destroyed before the new one is built, even when the mode is
        // unchanged, so only one strategy is requesting locations at a time.
        if (mStrategy != null) {
            LogUtil2.i(TAG, "location strategy change from " + mLocationMode + " to "
                + locationMode + " initialPos==null=" + (initialPos == null));
            destroyStrategy();
        }
        mLocationMode = locationMode;

        PrivacyStatementUtils.privacyCompliance(context);

        // Example: startUp(ctx, PDR, null) while a map strategy is running destroys that strategy,
        // creates a PDRLocationStrategy and calls requestLocation(null) on it.
        if (Objects.equals(locationMode, LocationMode.SD_MAP_SOURCE)) {
            mStrategy = new AMapLocationStrategy(context);
            mStrategy.requestLocation(initialPos);
        } else if (locationMode == LocationMode.PDR) {
            mStrategy = new PDRLocationStrategy(context);
            mStrategy.requestLocation(initialPos);
        }
        isStoppedLoc = false;
    }

    public enum LocationMode {
        SD_MAP_SOURCE,
        PDR,
    }
}
