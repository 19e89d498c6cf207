package com.elvatra.qiankun.vehiclectrl;

import static org.robolectric.Shadows.shadowOf;

import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;

import org.junit.Test;
import org.robolectric.Robolectric;

import standin.VehicleCloud;
/** Overheat protection: a job of the vehicle tab (VehicleJob). */
public class OverheatProtectionTest extends VehicleJob {

    /** Overheat protection, from the Explore tab's card: turned on in the cloud, and the switch shows it on. */
    @Test
    public void overheatProtectionTurnsOnFromExploreCard() {
        HomeActivity home = vehicleTab();
        VehicleHost.openTab(home, Tab.EXPLORE);
        VehicleHost.await("the overheat card", () -> VehicleHost.shown().contains("高温保护"));
        VehicleHost.click("高温保护");
        ExploreOverheatProtectionActivity page = Robolectric.buildActivity(ExploreOverheatProtectionActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        VehicleHost.await("the page", () -> true);
        page.getViewBinding().tempProtectionSwitchFrame.performClick();
        VehicleHost.awaitWithCode("protection on in the cloud", CODE,
                () -> VehicleCloud.vehicle("1001").getAsJsonObject("overheatProtect").get("protectSwitch").getAsInt() == 1);
        VehicleHost.await("the switch on", () -> page.getViewBinding().tempProtectionSwitch.isChecked());
    }
}
