package com.elvatra.qiankun.vehiclectrl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvatra.qiankun.vehiclectrl.status.VehicleStatusActivity;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The condition page (tile 0C) turned, its screen recreated: a job of the vehicle tab (VehicleJob). */
@Config(qualifiers = "w411dp-h891dp")
public class ConditionTurnedTest extends VehicleJob {

    /** The condition page the pager shows again after the turn still gets the car's mileage (vehicle.json). */
    @Test
    public void conditionPageKeepsTheCarsStateWhenTurned() {
        HomeActivity home = vehicleTab();
        VehicleHost.reach(home, "车况");
        VehicleHost.click("车况");
        Activity status = Robolectric.buildActivity(VehicleStatusActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().recreate().get();
        VehicleHost.await("the mileage", () -> VehicleHost.texts(status.getWindow().getDecorView()).contains("12345.0"));
    }
}
