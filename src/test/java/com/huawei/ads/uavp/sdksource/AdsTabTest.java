package com.huawei.ads.uavp.sdksource;

import static org.junit.Assert.assertEquals;

import com.elvatra.ads.qiankun.userservice.AdsUserServiceTest;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.ads.embed.VpdUtils;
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
        if (homeActivity != null) {
            homeActivity.finish();
        }
        // the parking map's redraw loop reposts itself while the page runs: stop it before the looper idles
        VpdUtils.isFragmentRunning.set(false);
        VehicleHost.signOut();
        Thread.currentThread().setUncaughtExceptionHandler(null);
    }

    /**
     * 10001's car is supported: the tab opens the parking main page, whose listeners get the car's place from the cloud
     * (a listener may leave their list in its call, as the page's map-leave helper does); nothing reaches the
     * uncaught-exception handler.
     */
    @Test
    public void supportedCarOpensMainPageWithoutException() {
        homeActivity = AdsUserServiceTest.openAdsTab("10001");
        AdsUserServiceTest.pumpFor(8000);
        assertEquals(List.of(), new ArrayList<>(uncaught));
    }
}
