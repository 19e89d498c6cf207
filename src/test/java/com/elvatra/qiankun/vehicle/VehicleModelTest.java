package com.elvatra.qiankun.vehicle;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.VehicleCloud;

/**
 * The Vehicle tab's car model (a phone's screen): a job of its own, so that it starts with the app's singletons (the
 * model's view model) fresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VehicleModelTest {

    @After
    public void signOut() {
        VehicleHost.signOut();
    }

    /**
     * The car model: the vehicle cloud hands out its resources, the tab's download button (the prompt put off) downloads,
     * unpacks and shows it; a door the car opens then shows open on it.
     */
    @Test
    public void carModelDownloadsAndShowsAnOpenedDoor() {
        HomeActivity home = VehicleHost.signedInHome("10001");
        VehicleHost.openVehicleTab(home);
        View screen = home.getWindow().getDecorView();
        VehicleHost.await("the download prompt", () -> VehicleHost.shown().contains("车辆资源已就绪，是否下载？"));
        VehicleHost.click("下次再说");
        PhoneHost.pace();
        PhoneHost.tap(screen.findViewById(R.id.progress_button));
        VehicleHost.await("the model shown", () -> "下载完成".equals(ShadowToast.getTextOfLatestToast())
                && screen.findViewById(R.id.fl_veh_model).isShown() && !screen.findViewById(R.id.progress_button).isShown());
        JsonArray doors = VehicleCloud.status("1001").getAsJsonObject("door").getAsJsonArray("doors");
        try {
            doors.set(0, new JsonPrimitive(1));
            View door = screen.findViewById(R.id.lottie_left_front_door);
            VehicleHost.await("the opened door", () -> door.isShown() && ((LottieAnimationView) door).getComposition() != null);
        } finally {
            doors.set(0, new JsonPrimitive(0));
        }
    }
}
