package com.huawei.ads.uavp.sdksource;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpFragment;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The ADS tab of a signed-in user with a stand-in car: the parking main page, or the advertisement page for a car type the cloud does not support. */
@RunWith(RobolectricTestRunner.class)
public class AdsTabTest {
    private ActivityController<HomeActivity> home;

    private HomeActivity homeActivity;

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    @After
    public void tearDown() {
        if (homeActivity != null) {
            homeActivity.finish();
        }
        VehicleHost.signOut();
    }

    /** 10002's car is of a type the parking cloud does not support: the tab shows the advertisement page. */
    @Test
    public void unsupportedCarTypeShowsAdvertisement() {
        BaseUAvpFragment ads = openAdsTab("10002");
        PhoneHost.await("advertisement", () -> ads.getChildFragmentManager().findFragmentByTag("qiankunAdvertisementFragment") != null);
    }

    private BaseUAvpFragment openAdsTab(String userId) {
        HomeActivity activity = VehicleHost.signedInHome(userId);
        home = null;
        homeActivity = activity;
        HwBottomNavigationView navigation = activity.findViewById(R.id.navigation);
        ((ViewGroup) navigation.getChildAt(0)).getChildAt(Tab.ADS.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment ads = activity.getSupportFragmentManager().findFragmentByTag(Tab.ADS.getTag());
        assertNotNull(ads);
        return (BaseUAvpFragment) ads;
    }
}
