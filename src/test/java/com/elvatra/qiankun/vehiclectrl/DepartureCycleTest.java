/*
 * Builds a departure plan with a customized cycle of Monday and Wednesday, then reopens the cycle
 * picker and confirms it unchanged, checking that the plan's subtitle keeps both days through the
 * second confirmation.
 */
package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.elvatra.qiankun.vehiclectrl.prepare.activity.BuildReservePlanActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The departure plan's cycle (tile 0A): a job of the vehicle tab (VehicleJob). */
@Config(qualifiers = "w411dp-h891dp")
public class DepartureCycleTest extends VehicleJob {

    /** A customized cycle (Monday and Wednesday) stays when its picker is opened again and confirmed. */
    @Test
    public void customCycleStaysWhenConfirmedAgain() {
        HomeActivity home = vehicleTab();
        Activity prepare = VehicleHost.openTile(home, "备车");
        VehicleHost.click("新建方案");
        // The started plan page is built by hand from the prepare page's next started intent, so
        // its config helper can be read directly.
        BuildReservePlanActivity build = Robolectric.buildActivity(BuildReservePlanActivity.class,
                shadowOf(prepare).getNextStartedActivity()).setup().get();
        VehicleHost.click("出行周期");
        VehicleHost.click("自定义");
        VehicleHost.click("周一");
        VehicleHost.click("周三");
        VehicleHost.click("确定");
        VehicleHost.click("确定");
        assertEquals("周一 周三", build.configHelper.binding.departureCycle.getSubtitle());
        // Lets posted work settle before the cycle picker is opened again.
        PhoneHost.pace();
        VehicleHost.click("出行周期");
        VehicleHost.click("确定");
        // Reopening and confirming without touching a day must leave the custom days as they were.
        assertEquals("周一 周三", build.configHelper.binding.departureCycle.getSubtitle());
    }
}
