package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Test;

/** The cool/heat box (tile 15): a job of the vehicle tab (VehicleJob). */
public class CoolHeatBoxTest extends VehicleJob {

    /** Cool/heat box: cooling starts, and the page shows cooling selected; the close time the box had stays. */
    @Test
    public void coolHeatBoxStartsCooling() {
        HomeActivity home = vehicleTab();
        Activity box = VehicleHost.openTile(home, "冷暖箱");
        VehicleHost.click("制冷");
        VehicleHost.awaitWithCode("the box cooling in the cloud", CODE,
                () -> cloud("warmCoolingBox").get("switchStatus").getAsInt() == 1);
        View cool = box.findViewById(R.id.tv_cool);
        VehicleHost.await("cooling shown", cool::isSelected);
        assertEquals(60, cloud("warmCoolingBox").get("time").getAsInt()); // the box's close time (01:00) kept
    }
}
