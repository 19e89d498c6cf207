/*
 * Converts a vehicle position from map coordinates with the stored conversion and publishes it as
 * a VehicleLocationTopic through the LocationCacheFromWebManager singleton. It relies on a
 * conversion already placed in CoordConversionStore, for example by
 * BaseMapViewModel.setUpCoordinateConversionInfo.
 */
package com.huawei.ads.uavp.controlcommon;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.location.loc.locationTopic.LocationCacheFromWebManager;
import com.huawei.ads.location.loc.locationTopic.VehicleLocationTopic;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.uavpbase.base.LogViewModel;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public class BaseUAvpMsgViewModel extends LogViewModel {

    private static final String TAG = "BaseUAvpMsgViewModel";

    public BaseUAvpMsgViewModel(@NonNull Application application) {
        super(application);
    }

    public void handleAvpPosition(UAvpPoint avpPoint) {
        CoordConversion coordConversion = CoordConversionStore.getInstance().getCoordinateConversion();
        // Until a conversion has been stored, positions are logged and dropped rather than
        // published.
        if (coordConversion == null) {
            LogUtil2.e(TAG, "handleAvpPosition conversion is null.");
            return;
        }
        // The Y coordinate is negated before conversion. Z is not converted and is published as it
        // came in.
        final double[] latLng = coordConversion.avpUtm2Gcj02(avpPoint.getSourceX(), -avpPoint.getSourceY(),
            avpPoint.getSourceZ());
        // With fewer than two values there is no coordinate pair, so nothing is published.
        if (latLng.length < 2) {
            LogUtil2.e(TAG, "handleAvpPosition conversion latLng.length < 2.");
            return;
        }
        final double sdMapAngle = avpPoint.getDegrees();
        LogUtil2.i(TAG, "handleAvpPosition sdMapAngle:" + sdMapAngle);
        int bigDataId = -1;
        LocationCacheFromWebManager.getInstance()
            .publish(VehicleLocationTopic.class,
                new VehicleLocationTopic(latLng[0], latLng[1], avpPoint.getSourceZ(), sdMapAngle, bigDataId));
    }
}
