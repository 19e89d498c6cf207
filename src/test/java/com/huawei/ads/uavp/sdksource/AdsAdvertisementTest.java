package com.huawei.ads.uavp.sdksource;

import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpFragment;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ADS tab of a signed-in user whose car type the parking cloud does not support: the advertisement page. */
@RunWith(RobolectricTestRunner.class)
public class AdsAdvertisementTest {
    private HomeActivity homeActivity;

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
        homeActivity = VehicleHost.signedInHome("10002");
        HwBottomNavigationView navigation = homeActivity.findViewById(R.id.navigation);
        PhoneHost.tap(((ViewGroup) navigation.getChildAt(0)).getChildAt(Tab.ADS.ordinal()));
        Fragment ads = homeActivity.getSupportFragmentManager().findFragmentByTag(Tab.ADS.getTag());
        assertNotNull(ads);
        PhoneHost.await("advertisement", () -> ((BaseUAvpFragment) ads).getChildFragmentManager()
                .findFragmentByTag("qiankunAdvertisementFragment") != null);
    }
}
