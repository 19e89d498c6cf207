package com.elvatra.qiankun.vehiclectrl.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationInfoBinding;
import com.elvatra.qiankun.vehiclectrl.location.entity.VehicleMoveStatus;
import com.huawei.business.basebiz.bean.Location;
import com.huawei.business.basebiz.bean.LocationDetail;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.remotecontrol.api.ApiFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.CommonUtils;

/** The location screen: the car's reverse-geocoded address fills the car's info panel, both its controls laid out. */
@RunWith(RobolectricTestRunner.class)
public class LocActivityTest {

    @Test
    public void carAddressFillsInfoPanel() throws Exception {
        LocationDetail detail = new LocationDetail();
        detail.setLatitude(31.2);
        detail.setLongitude(121.5);
        Location car = new Location();
        car.setLocation(detail);
        TspVehicle vehicle = new TspVehicle("brand");
        vehicle.setVehicleId(7L);
        VehicleInfo.VehicleStatus status = new VehicleInfo.VehicleStatus();
        status.setVehicleMoveStatus(VehicleMoveStatus.STOPPED.getValue());
        VehicleInfo info = new VehicleInfo();
        info.setVehicleStatus(status);
        CmpVehicleManager.mCurVehicleLiveData.setValue(vehicle);
        // a vehicle switch clears the last car's data: the new car's is set once it has run
        shadowOf(Looper.getMainLooper()).idle();
        ApiFactory.getVehicleStatusHelper(7L).vehicleInfo = info;
        CommonUtils.huaweiLocation = car;
        try {
            LocActivity activity = Robolectric.buildActivity(LocActivity.class).setup().get();
            // the screen's own reverse-geocode call answers (AMap's geocoder stands in on this host)
            shadowOf(Looper.getMainLooper()).idle();

            VehicleCtrlLayoutLocationInfoBinding panel = activity.carMarkerHelper.binding;
            assertEquals("北纬 31.2000 东经 121.5000", panel.tvAddress.getText().toString());
            assertEquals(activity.distanceText, panel.tvDistance.getText().toString());
            assertEquals("停泊中", panel.tvStatus.getText().toString());
            // a parked car offers the default quick controls, both laid out: flash/honk and send
            assertEquals(2, panel.recyclerQuickRc.getChildCount());
        } finally {
            CmpVehicleManager.mCurVehicleLiveData.setValue(null);
            CommonUtils.huaweiLocation = null;
        }
    }
}
