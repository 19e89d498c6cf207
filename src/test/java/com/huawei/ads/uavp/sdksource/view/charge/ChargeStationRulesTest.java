/*
 * Parses a fixed JSON answer with one charging station and two slots: one on B2 that supports
 * automatic charging and one on LG that does not. The test checks the floor texts the view model
 * builds from it, and the appointment flag read by Gson.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.huawei.ads.embed.AppContextHolder;
import com.huawei.ads.embed.ModelConverter;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpSmartChargeRes;
import com.huawei.releaseadssdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChargeStationRulesTest {
    /**
     * LG is neither a B nor an L floor name, and the manual slot's floor is expected to show as
     * L1.
     */
    private static final String STATIONS = "{\"stationList\":[{\"stationId\":\"S1\",\"stationLng\":116.3,"
            + "\"stationLat\":39.9,\"parkingSlotInfoList\":["
            + "{\"parkingSlotNo\":\"B2-017\",\"floorCode\":\"B2\",\"supportAutoCharge\":true},"
            + "{\"parkingSlotNo\":\"LG-003\",\"floorCode\":\"LG\",\"supportAutoCharge\":false}]}]}";

    /** A station's floor texts name the floors of its automatic and its manual charging slots. */
    @Test
    public void floorTextsNameTheSlotsFloors() {
        // The expected texts end in a storey suffix from the app's string resources, so the
        // context holder is set before the view model builds them.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        ChargingStationsVM stations = new ChargingStationsVM();
        // ModelConverter turns the parsed answer into station items, and loadItems hands them to
        // the view model, whose first item is then read.
        stations.loadItems(ModelConverter.toChargeStations(new Gson().fromJson(STATIONS, AvpSmartChargeRes.class)));
        AvpChargeStationRes station = stations.getItems().getValue().get(0);
        String storey = RuntimeEnvironment.getApplication().getString(R.string.vpd_storey);
        // Only the automatic slot's floor B2 appears in the automatic text, and only the manual
        // slot's floor in the manual one.
        assertEquals("B2" + storey, station.getAutoFloorStr());
        assertEquals("L1" + storey, station.getArtiFloorStr());
    }

    /** A station read from the cloud's answer takes appointments. */
    @Test
    public void stationsFromTheCloudTakeAppointments() {
        AvpSmartChargeRes answer = new Gson().fromJson(STATIONS, AvpSmartChargeRes.class);
        // STATIONS has no appointment field, so this true comes from the class, not from the
        // answer.
        assertTrue(answer.getStationList().get(0).isAppointEnable());
    }
}
