package com.huawei.ads.uavp.sdksource;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvatra.ads.qiankun.userservice.AdsUserServiceTest;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.google.gson.JsonObject;
import com.huawei.ads.glrender.ShadowGLRenderLib;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import standin.VehicleCloud;

/** The ADS tab of a signed-in owner whose car type the parking cloud supports (the unsupported one: AdsAdvertisementTest). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLRenderLib.class)
public class AdsTabTest {
    private HomeActivity homeActivity;

    /** What reached the main thread's uncaught-exception handler (on a phone, each closes the app). */
    private final List<Throwable> uncaught = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void setUp() {
        PhoneHost.setUp();
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
    }

    @After
    public void tearDown() {
        AdsUserServiceTest.closeAdsTab(homeActivity);
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /**
     * 10001's car is supported but its owner holds no valet-parking licence and it stands in no car park with a map (the
     * cloud's conditions and parked place): the page turns from the unknown no-licence mode to the map without car parks
     * inside the listeners' walk over the car's place (the remove helper), and that mode's set-up adds the position
     * updater to the list being walked; nothing reaches the uncaught-exception handler, and the page shows where the
     * cloud says the car stands.
     */
    @Test
    public void supportedCarOpensMainPageWithoutException() {
        homeActivity = AdsUserServiceTest.openAdsTab("10001");
        AdsUserServiceTest.pumpFor(8000);
        assertEquals(List.of(), new ArrayList<>(uncaught));
        JsonObject place = VehicleCloud.defaultOf("10001").getAsJsonObject("status").getAsJsonObject("location")
                .getAsJsonObject("location");
        String shown = String.format(Locale.ROOT, "北纬 %.4f 东经 %.4f", place.get("latitude").getAsDouble(),
                place.get("longitude").getAsDouble());
        // the place comes with the parking cloud's answers (other threads), which a loaded machine may keep past the 8 s
        AdsUserServiceTest.pump("the car's place " + shown, () -> shows(homeActivity.getWindow().getDecorView(), shown));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
