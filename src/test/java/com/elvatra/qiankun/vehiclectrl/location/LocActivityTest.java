package com.elvatra.qiankun.vehiclectrl.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.interfaces.IGeocodeSearch;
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

import java.lang.reflect.Field;

import app.core.CommonUtils;

/** The location screen: the car's reverse-geocoded address fills the car's info panel. */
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
            shadowOf(Looper.getMainLooper()).idle();
            // AMap's geocode host is absent here: its answer goes to the listener the screen registered.
            RegeocodeAddress address = new RegeocodeAddress();
            address.setFormatAddress("世纪大道100号");
            RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(31.2, 121.5), 200.0F, GeocodeSearch.AMAP);
            listenerOf(activity.geocodeSearch).onRegeocodeSearched(new RegeocodeResult(query, address), 1000);

            VehicleCtrlLayoutLocationInfoBinding panel = activity.carMarkerHelper.binding;
            assertEquals("世纪大道100号", panel.tvAddress.getText().toString());
            assertEquals(activity.distanceText, panel.tvDistance.getText().toString());
            assertEquals("停泊中", panel.tvStatus.getText().toString());
            // a parked car offers the default quick controls: flash/honk and send
            assertEquals(2, panel.recyclerQuickRc.getAdapter().getItemCount());
        } finally {
            CmpVehicleManager.mCurVehicleLiveData.setValue(null);
            CommonUtils.huaweiLocation = null;
        }
    }

    /** The map SDK keeps the listener in its search object, behind no getter. */
    private static GeocodeSearch.OnGeocodeSearchListener listenerOf(GeocodeSearch search) throws Exception {
        return (GeocodeSearch.OnGeocodeSearchListener) fieldOfType(fieldOfType(search, IGeocodeSearch.class),
                GeocodeSearch.OnGeocodeSearchListener.class);
    }

    private static Object fieldOfType(Object owner, Class<?> type) throws IllegalAccessException {
        for (Field field : owner.getClass().getDeclaredFields()) {
            if (field.getType() == type) {
                field.setAccessible(true);
                return field.get(owner);
            }
        }
        throw new AssertionError("no " + type.getName() + " in " + owner.getClass().getName());
    }
}
