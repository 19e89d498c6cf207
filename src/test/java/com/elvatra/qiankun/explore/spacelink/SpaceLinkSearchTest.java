package com.elvatra.qiankun.explore.spacelink;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;

import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;
import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkApi;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkData;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkStateAction;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.AgreementChecker;

/** Near-field car control: on the Explore tab the SpaceLink banner starts a search for the car over Android's Bluetooth; with no car near it ends in the no-car page. */
@RunWith(RobolectricTestRunner.class)
public class SpaceLinkSearchTest {
    private final AdminJobs jobs = new AdminJobs();

    @Before
    public void setUp() {
        AdminJobs.setUp();
        AgreementChecker.INSTANCE.setAgreed(true);
    }

    @After
    public void tearDown() {
        jobs.closeAll();
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    @Test
    public void bannerSearchEndsWithNoCar() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.NEARBY_WIFI_DEVICES");
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);

        // watched before the Explore tab watches it: the search page's own scan request follows at once
        SpaceLinkViewModel spaceLink = SpaceLinkApi.INSTANCE.getApi().getViewModel();
        List<SpaceLinkState> states = new ArrayList<>();
        Observer<SpaceLinkData> record = data -> states.add(data.getState());
        spaceLink.getSpaceLinkData().observeForever(record);
        try {
            HomeActivity home = jobs.follow("qiankun-explore/home");
            AdminJobs.tab(home, Tab.EXPLORE);
            ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().findFragmentByTag(Tab.EXPLORE.getTag());
            View[] banner = new View[1];
            PhoneHost.await("the SpaceLink banner", () -> (banner[0] = find(explore.getView(), DefaultView.class)) != null);
            AdminJobs.needText(banner[0], "近场车控");
            banner[0].findViewById(R.id.tv_operator_name).performClick();
            PhoneHost.await("searching", () -> states.contains(SpaceLinkState.SEARCHING));
            assertEquals(SpaceLinkStateAction.DEFAULT, spaceLink.getFlowStateAction());
            // the scan runs on the host (a scan that can't start ends the search at once), and with no car near ends in the no-car page
            assertEquals(SpaceLinkState.SEARCHING, spaceLink.getSpaceLinkData().getValue().getState());
            AdminJobs.awaitClock("no car found", 40_000, () -> states.contains(SpaceLinkState.SEARCH_NO_CAR));
            AdminJobs.awaitText(explore.getView(), "重新搜索");
        } finally {
            spaceLink.getSpaceLinkData().removeObserver(record);
        }
    }

    private static View find(View root, Class<? extends View> type) {
        if (type.isInstance(root) && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
