package com.elvatra.qiankun.vehiclectrl;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Charging (tile 13) on a phone whose zone has a three-letter name (London's GMT): a job of the vehicle tab (VehicleJob). */
@Config(qualifiers = "w411dp-h891dp")
public class ChargeShortZoneTest extends VehicleJob {

    /** The charge plan is kept, the zone sent by that name. */
    @Test
    public void chargePlanKeptUnderAShortZoneName() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
        HomeActivity home = vehicleTab();
        ChargeManagementActivity charge = (ChargeManagementActivity) VehicleHost.openTile(home, "充电管理");
        VehicleHost.await("the car's limit", () -> charge.chargeLimitViewHolder.chargeMaxSocPercent != null);
        PhoneHost.tap(charge.getViewBinding().chargeReserve.llTimePicker);
        VehicleHost.await("the time picker", () -> VehicleHost.shownView(R.id.tv_ensure) != null);
        VehicleHost.click("结束时间");
        VehicleHost.click("确定");
        VehicleHost.awaitWithCode("the plan in the cloud", CODE, () -> cloud("charge").has("chargePlan")
                && "GMT".equals(cloud("charge").getAsJsonObject("chargePlan").get("timeZone").getAsString()));
        VehicleHost.await("the plan switched on", () -> charge.getViewBinding().chargeReserve.switchComp.isChecked());
    }
}
