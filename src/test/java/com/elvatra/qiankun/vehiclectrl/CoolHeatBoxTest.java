package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elvatra.qiankun.base.widget.AppToolbar;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The cool/heat box (tile 15): a job of the vehicle tab (VehicleJob). */
public class CoolHeatBoxTest extends VehicleJob {

    /**
     * Cool/heat box: cooling starts, and the page shows cooling selected; the close time the box had stays; a close time
     * picked from the time row (02:30) is kept.
     */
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
        VehicleHost.click(((TextView) box.findViewById(R.id.tv_time)).getText().toString());
        Dialog picker = ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.findViewById(R.id.np_hour)).setValue(2);
        ((NumberPicker) picker.findViewById(R.id.np_minute)).setValue(2); // 00, 15, 30, 45
        VehicleHost.click("确定");
        VehicleHost.awaitWithCode("the close time 02:30 in the cloud", CODE, () -> cloud("warmCoolingBox").get("time").getAsInt() == 150);
        PhoneHost.tap(((AppToolbar) box.findViewById(R.id.toolbar)).getBinding().ivNavigation); // the back arrow closes the page
        assertTrue(box.isFinishing());
    }
}
