package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.SeekBar;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity;
import com.elvatra.qiankun.vehiclectrl.charge.fragment.ChargeEndTimeFragment;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import app.core.ChargeLimitHolder;
/** Charging (tile 13): a job of the vehicle tab (VehicleJob), on a phone's screen where the page scrolls. */
@Config(qualifiers = "w411dp-h891dp")
public class ChargeTest extends VehicleJob {

    /**
     * Charging: a limit dragged under the battery level asks first (declined: the limit stays); a higher one is kept,
     * and so is a charge plan with the end time set on its pickers.
     */
    @Test
    public void chargeLimitAndPlanAreKept() {
        HomeActivity home = vehicleTab();
        ChargeManagementActivity charge = (ChargeManagementActivity) VehicleHost.openTile(home, "充电管理");
        PhoneHost.seen(charge.getViewBinding().toolbar.getBinding().title); // 充电管理, on its title bar
        ChargeLimitHolder limit = charge.chargeLimitViewHolder;
        VehicleHost.await("the car's limit and level", () -> limit.chargeMaxSocPercent != null && limit.currentSoc != null);
        SeekBar bar = limit.binding.seekBar;

        drag(bar, 70 - limit.minLimit);
        VehicleHost.await("the under-the-level question", () -> VehicleHost.shown().contains("当前设置的值低于爱车电量，是否继续操作？"));
        VehicleHost.click("取消");
        assertEquals(90, cloud("charge").get("maxSocPercent").getAsInt());
        assertEquals("充电上限 90%", limit.binding.tvTitle.getText().toString());

        drag(bar, 95 - limit.minLimit);
        VehicleHost.awaitWithCode("the limit kept in the cloud", CODE, () -> cloud("charge").get("maxSocPercent").getAsInt() == 95);
        VehicleHost.await("the limit shown", () -> "充电上限 95%".equals(limit.binding.tvTitle.getText().toString()));

        // the charge plan: from 23:00 (the picker's start), its end time set on the end page's pickers to 06:30
        PhoneHost.tap(charge.getViewBinding().chargeReserve.llTimePicker);
        VehicleHost.await("the time picker", () -> VehicleHost.shownView(R.id.tv_ensure) != null);
        VehicleHost.click("结束时间");
        View end = charge.getSupportFragmentManager().getFragments().stream()
                .filter(page -> page instanceof ChargeEndTimeFragment).findFirst().get().requireView();
        NumberPicker hour = end.findViewById(R.id.np_hour);
        VehicleHost.await("the end pickers shown", () -> hour.isShown() && hour.getHeight() > 0);
        hour.setValue(6); // the next day's hours 00 to 23
        ((NumberPicker) end.findViewById(R.id.np_minute)).setValue(30);
        VehicleHost.click("确定");
        VehicleHost.awaitWithCode("the plan in the cloud", CODE, () -> cloud("charge").getAsJsonArray("chargePlanList").size() == 1);
        assertEquals("0630", cloud("charge").getAsJsonArray("chargePlanList").get(0).getAsJsonObject().get("endTime").getAsString());
        VehicleHost.await("the plan switched on", () -> charge.getViewBinding().chargeReserve.switchComp.isChecked());
    }
}
