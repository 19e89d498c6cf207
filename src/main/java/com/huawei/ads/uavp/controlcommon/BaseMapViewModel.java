/*
 * Takes the coordinate conversion carried in a map proto and stores it in the shared
 * CoordConversionStore singleton. Position handling such as BaseUAvpMsgViewModel.handleAvpPosition
 * later reads it from there.
 */
package com.huawei.ads.uavp.controlcommon;

import android.app.Application;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.CoordConversionStore;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.PoseConverter;
import com.huawei.ads.embed.RoadMapProto;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.uavpbase.base.LogViewModel;

public class BaseMapViewModel extends LogViewModel {

    public static final String TAG = "BaseMapViewModel";

    public BaseMapViewModel(@NonNull Application application) {
        super(application);
    }

    public void setUpCoordinateConversionInfo(RoadMapProto.MapData mapData) {
        if (mapData.getUnitedpatch().getTransCount() > 0) {
            // Only the first transform entry is parsed, and the version check decides how it is
            // interpreted.
            CoordConversion coordConversion = PoseConverter.parseSpatialMapinfo(mapData.getUnitedpatch().getTrans(0),
                MapPbUtil.isAboveVersion3_0(mapData));
            CoordConversionStore.getInstance().setCoordinateConversion(coordConversion);
            LogUtil2.i(TAG, "Parse CoordConversion instance from proto successfully.");
        } else {
            // The store is not cleared on this branch, so a conversion from an earlier map stays
            // in use.
            LogUtil2.i(TAG, "AvpMapProto.AvpData does not contain CoorTrans info.");
        }
    }
}
