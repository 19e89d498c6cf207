/*
 * Drives the prepare page (备车) against the vehicle cloud. The "now" plan (id 0) is saved with the
 * AC on, reopened in edit mode and its temperature raised. A new named plan is refused for an
 * empty and an invalid name, then saved with a weekend cycle. Last, the now plan is started from
 * its row. Cloud writes are awaited with CODE, and `nowPlan` reads the now plan back from the
 * cloud's plan list.
 */
package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.prepare.PrepareVehicleActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.BuildReservePlanActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigImmediateActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The departure plan (tile 0A): a job of the vehicle tab (VehicleJob). */
@Config(qualifiers = "w411dp-h891dp")
public class DeparturePlanTest extends VehicleJob {

    /**
     * Departure: an empty and an invalid plan name are refused; a named plan with its cycle (weekends) is added to the
     * car's plans and listed; the "now" plan, set up and changed on its own page, is started from its row's 启动.
     */
    @Test
    public void departurePlanIsAddedAfterNameChecks() {
        HomeActivity home = vehicleTab();
        Activity prepare = VehicleHost.openTile(home, "备车");
        // the now plan set up on its own page (立即备车): the AC switched on and saved, then opened again (the cloud's
        // plan read back, its validity too) and its temperature raised
        View nowRow = ((PrepareVehicleActivity) prepare).immediateHelper.binding.getRoot();
        assertTrue(VehicleHost.texts(nowRow).contains("立即备车"));
        PhoneHost.tap(nowRow);
        ConfigImmediateActivity config = (ConfigImmediateActivity) VehicleHost.openNext(prepare);
        assertEquals("立即备车", config.getViewBinding().toolbar.getBinding().title.getText().toString());
        PhoneHost.tap(config.configHelper.binding.acItem.findViewById(R.id.config_switch));
        // Lets the switch's change land before saving.
        PhoneHost.pace();
        PhoneHost.tap(config.getViewBinding().tvSave);
        VehicleHost.awaitWithCode("the now plan in the cloud", CODE, () -> nowPlan() != null);
        // A freshly saved now plan is stored but not yet valid; only starting it later sets
        // isValid to 1.
        assertEquals(0, nowPlan().get("isValid").getAsInt());
        VehicleHost.await("the now plan on the prepare page", ((PrepareVehicleActivity) prepare).immediateHelper.binding.tvStart::isEnabled);
        PhoneHost.pace();
        PhoneHost.tap(nowRow);
        config = (ConfigImmediateActivity) VehicleHost.openNext(prepare);
        // The now plan is already in the cloud, so the page opens in edit mode.
        assertEquals(true, config.isEdit);
        // The old temperature is taken before the tap, so the check after saving is relative: any
        // raise passes.
        int temp = nowPlan().get("targetTemp").getAsInt();
        PhoneHost.tap(config.configHelper.binding.acItem.findViewById(R.id.temp_add));
        PhoneHost.pace();
        PhoneHost.tap(config.getViewBinding().tvSave);
        VehicleHost.awaitWithCode("the raised temperature in the cloud", CODE, () -> nowPlan().get("targetTemp").getAsInt() > temp);
        // The same JSON object is held and read again once the plan is started, so that later
        // check depends on the cloud updating this object in place.
        JsonObject now = nowPlan();
        PhoneHost.pace();
        VehicleHost.click("新建方案");
        BuildReservePlanActivity build = Robolectric.buildActivity(BuildReservePlanActivity.class,
                shadowOf(prepare).getNextStartedActivity()).setup().get();
        VehicleHost.click("保存");
        assertEquals(build.getString(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_name_empty), ShadowToast.getTextOfLatestToast());
        // A name containing '#' is refused with the "available" message.
        build.configHelper.binding.planName.setInputContent("上班#1");
        VehicleHost.click("保存");
        assertEquals(build.getString(R.string.vehicle_ctrl_vehicle_prepare_get_departure_plan_name_available), ShadowToast.getTextOfLatestToast());

        build.configHelper.binding.planName.setInputContent("上班");
        VehicleHost.click("出行周期");
        VehicleHost.click("周末");
        VehicleHost.click("确定");
        VehicleHost.click("保存");
        // Whether this warning shows depends on the current clock, so it is confirmed only when
        // present.
        if (VehicleHost.shown().contains("距离出行时间过短，部分备车项可能无法执行")) {
            VehicleHost.click("确定");
        }
        // The count becomes 2: the now plan plus the new one.
        VehicleHost.awaitWithCode("the plan in the cloud", CODE, () -> cloud("departurePlan").getAsJsonArray("departurePlanList").size() == 2);
        // The new plan sits at index 1, after the now plan.
        JsonObject plan = cloud("departurePlan").getAsJsonArray("departurePlanList").get(1).getAsJsonObject();
        assertEquals("上班", plan.get("planName").getAsString());
        // The weekend cycle is stored as the weekdays 6 and 7.
        assertEquals("6,7", plan.get("weeks").getAsString());
        VehicleHost.await("the plan on the prepare page, with its cycle", () -> VehicleHost.texts(prepare.getWindow().getDecorView())
                .contains("上班") && VehicleHost.texts(prepare.getWindow().getDecorView()).stream().anyMatch(text -> text.startsWith("周末 ")));

        VehicleHost.await("启动 on the now row", ((PrepareVehicleActivity) prepare).immediateHelper.binding.tvStart::isEnabled);
        VehicleHost.click("启动");
        // planStatus 0 together with isValid 1 marks the now plan as running.
        VehicleHost.awaitWithCode("the now plan started in the cloud", CODE, () -> now.has("planStatus") && now.get("planStatus").getAsInt() == 0
                && now.get("isValid").getAsInt() == 1);
        VehicleHost.await("停止 on the now row", () -> VehicleHost.shown().contains("停止"));
    }

    /** The car's now plan in the cloud (the id 0), or null. */
    private static JsonObject nowPlan() {
        // The list is scanned on each call, so every call reflects the cloud's current plans.
        for (JsonElement plan : cloud("departurePlan").getAsJsonArray("departurePlanList")) {
            // The now plan is the one whose planId is 0.
            if (plan.getAsJsonObject().get("planId").getAsLong() == 0) {
                return plan.getAsJsonObject();
            }
        }
        // No plan has id 0 yet; the first await relies on this null until the save lands.
        return null;
    }
}
