package com.elvatra.qiankun.vehiclectrl;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.widget.RemoteCtrlActionLayout;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Air-conditioning and seats (tile 12): a job of the vehicle tab (VehicleJob). */
@Config(qualifiers = "w411dp-h891dp")
public class AirConditionerTest extends VehicleJob {

    /** AC & seats: a step up of the set temperature turns the AC on at it; the card shows it, the on/off row on. */
    @Test
    public void airConditionerRunsAtRaisedTemperature() {
        HomeActivity home = vehicleTab();
        Activity ac = VehicleHost.openTile(home, "空调");
        PhoneHost.seen(((AppToolbar) ac.findViewById(R.id.toolbar)).getBinding().title); // 空调, on its title bar
        PhoneHost.tap(ac.findViewById(R.id.btn_add));
        VehicleHost.awaitWithCode("the AC on at 22.5 in the cloud", CODE,
                () -> cloud("hvac").get("acStatus").getAsInt() == 1 && cloud("hvac").get("remoteTemp").getAsInt() == 225);
        VehicleHost.await("the set temperature shown", () -> VehicleHost.texts(ac.getWindow().getDecorView()).contains("22.5"));
        RecyclerView onOff = ac.findViewById(R.id.air_conditioner_switch).findViewById(R.id.recycler_quick_rc);
        VehicleHost.await("the on/off row on", () -> onOff.getChildCount() == 1 && ((RemoteCtrlActionLayout) onOff.getChildAt(0)
                .findViewById(R.id.layout_action)).getImgRes() == R.drawable.vehicle_ctrl_ic_function_hvac_open);
    }
}
