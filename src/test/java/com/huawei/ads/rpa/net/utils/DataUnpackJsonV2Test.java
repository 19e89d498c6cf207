/*
 * Builds one vehicle frame whose planning result holds a target slot with four corners. The frame
 * is unpacked into a fresh BtRawData, and the test checks the first slot's corner coordinates. The
 * frame's state parts are set to their default instances, so they are present but empty.
 */
package com.huawei.ads.rpa.net.utils;

import static org.junit.Assert.assertEquals;

import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.Slot;
import com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst;
import com.huawei.ads.sdk.mobile.net.proto.DciFeatureOperationState;
import com.huawei.ads.sdk.mobile.net.proto.DciParkingSlot;
import com.huawei.ads.sdk.mobile.net.proto.DciVehicleState;
import com.huawei.ads.sdk.mobile.net.proto.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The car's parking frame as the phone unpacks it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataUnpackJsonV2Test {
    /** The target slot's corners, in metres, come out in centimetres with their fractions kept. */
    @Test
    public void targetSlotCornersKeepTheirCentimetres() {
        DciParkingSlot.ParkingSlotV2.Builder slot = DciParkingSlot.ParkingSlotV2.newBuilder();
        // The corners are given in metres. For example, 1.37, -2.5, 6.42 and 0.08 are expected as
        // 137, -250, 642 and 8 centimetres; 0.08 checks that a value under one metre is not lost.
        double[][] corners = {{1.37, -2.5}, {6.42, -2.5}, {6.42, 0.08}, {1.37, 0.08}};
        for (double[] corner : corners) {
            slot.addVertexLocal(Location.Point.newBuilder().setX(corner[0]).setY(corner[1]));
        }
        VehicleDataNotify frame = new VehicleDataNotify();
        frame.apaPlanningRstV2 =
            (DciApaPlanningRst.ApaPlanningRstV2) DciApaPlanningRst.ApaPlanningRstV2.newBuilder().setTargetSlot(slot).build();
        frame.featureOperationStateV2 = DciFeatureOperationState.FeatureOperationStateV2.getDefaultInstance();
        frame.basicState = DciVehicleState.VehicleStateV2.getDefaultInstance();
        BtRawData data = new BtRawData();

        // unpackFrame fills the BtRawData passed in rather than returning a new one, so the result
        // is read from data.
        DataUnpackJsonV2.getInstance().unpackFrame(data, frame);

        // The target slot lands in slot1. 1x1 and 1y1 match the first corner's x and y, 1x2 the
        // second corner's x, and 1y3 the third corner's y.
        Slot target = data.getSlotData().slot1;
        assertEquals(137, target.getAdsParkRelPos1x1());
        assertEquals(-250, target.getAdsParkRelPos1y1());
        assertEquals(642, target.getAdsParkRelPos1x2());
        assertEquals(8, target.getAdsParkRelPos1y3());
    }
}
