package com.elvatra.qiankun.vehiclectrl.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutLocationInfoBinding;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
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

/**
 * The location screen: the car's reverse-geocoded address fills the car's info panel, both its controls laid out; its
 * send control routes a map app to the car.
 */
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
            assertTrue(panel.tvUpdateTime.getText().toString().startsWith("更新于 "));
            // a parked car offers the default quick controls, both laid out: flash/honk and send
            assertEquals(2, panel.recyclerQuickRc.getChildCount());

            // the send control, found by its word under its icon: it offers the map apps, and the one picked (installed
            // on this phone) is sent the route to the car
            for (int i = 0; i < panel.recyclerQuickRc.getChildCount(); i++) {
                View control = panel.recyclerQuickRc.getChildAt(i);
                if ("发送到地图".contentEquals(((TextView) control.findViewById(android.R.id.text1)).getText())) {
                    PhoneHost.tap(control.findViewById(R.id.layout_action));
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            PackageInfo baiduMap = new PackageInfo();
            baiduMap.packageName = "com.baidu.BaiduMap";
            shadowOf(activity.getPackageManager()).installPackage(baiduMap);
            VehicleHost.click("百度地图");
            assertEquals("baidumap://map/direction?destination=31.2,121.5&mode=driving&coord_type=gcj02",
                    shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            CmpVehicleManager.mCurVehicleLiveData.setValue(null);
            CommonUtils.huaweiLocation = null;
        }
    }
}
