package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;

import org.junit.Test;

import standin.VehicleCloud;
/** Overheat protection: a job of the Explore tab for the owner's car (VehicleJob). */
public class OverheatProtectionTest extends VehicleJob {

    /**
     * Overheat protection: the Explore tab's card opens its page with the car's temperatures; turned on in the cloud, the
     * switch shows it on.
     */
    @Test
    public void overheatProtectionTurnsOn() {
        HomeActivity home = vehicleTab();
        VehicleHost.openTab(home, Tab.EXPLORE);
        VehicleHost.await("the overheat card", () -> VehicleHost.shown().contains("高温保护"));
        ExploreOverheatProtectionActivity page = (ExploreOverheatProtectionActivity) VehicleHost.openTile(home, "高温保护");
        // the car's cabin and outside temperatures (26.0 and 28.0 degrees in the cloud)
        VehicleHost.await("the car's temperatures", () -> page.getViewBinding().temperatureNumber.getText().toString().equals("26.0")
                && page.getViewBinding().textTempOutcar.getText().toString().equals("车外温度 28.0℃"));
        TextView title = page.findViewById(com.elvatra.qiankun.base.R.id.title_bar).findViewById(com.elvatra.qiankun.base.R.id.tv_title);
        PhoneHost.seen(title);
        assertEquals("高温保护", title.getText().toString());
        PhoneHost.tap(page.getViewBinding().tempProtectionSwitchFrame);
        VehicleHost.awaitWithCode("protection on in the cloud", CODE,
                () -> VehicleCloud.vehicle("1001").getAsJsonObject("overheatProtect").get("protectSwitch").getAsInt() == 1);
        VehicleHost.await("the switch on", () -> page.getViewBinding().tempProtectionSwitch.isChecked());
    }
}
