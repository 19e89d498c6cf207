package com.elvatra.qiankun.vehiclectrl;

import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.VehicleCloud;
/** Overheat protection: a job of the vehicle tab (VehicleJob). */
public class OverheatProtectionTest extends VehicleJob {

    /**
     * Overheat protection: turned on in the cloud, and the switch shows it on. The page is opened as the Explore tab's
     * card opens it for a signed-in user (ExploreClickHandler2): the tab lists no thermal card here yet.
     */
    @Test
    public void overheatProtectionTurnsOn() {
        vehicleTab();
        ExploreOverheatProtectionActivity page = Robolectric.buildActivity(ExploreOverheatProtectionActivity.class).setup().get();
        VehicleHost.await("the page", () -> true);
        page.getViewBinding().tempProtectionSwitchFrame.performClick();
        VehicleHost.awaitWithCode("protection on in the cloud", CODE,
                () -> VehicleCloud.vehicle("1001").getAsJsonObject("overheatProtect").get("protectSwitch").getAsInt() == 1);
        VehicleHost.await("the switch on", () -> page.getViewBinding().tempProtectionSwitch.isChecked());
    }
}
