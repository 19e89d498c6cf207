package com.elvatra.qiankun.explore.spacelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.net.wifi.p2p.WifiP2pDevice;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvatra.qiankun.explore.ExploreFragment;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.spacelink.widget.ConnectedPermissionErrorView;
import com.elvatra.qiankun.explore.spacelink.widget.ConnectingView;
import com.elvatra.qiankun.explore.spacelink.widget.DefaultView;
import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.elvatra.qiankun.model.explore.spacelink.SpaceLinkState;
import com.elvatra.qiankun.service.ShadowPhoneWifiP2pManager;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.hmsauto.feelerservice.hspacelink.discovery.manager.DiscoveryManager;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.DiscoveryType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.Map;

import app.core.AgreementChecker;

/** Near-field car control: on the Explore tab the SpaceLink banner starts a search for the car over Android's Bluetooth (Bluetooth and the WLAN turned on from the card where they are off); with no car near it ends in the no-car page; searched again, a car found is listed and its tap connects. */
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
    public void bannerSearchWithBluetoothAndWlanOffEndsWithNoCarThenAFoundCarConnects() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, "android.permission.BLUETOOTH_CONNECT",
                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE",
                "android.permission.NEARBY_WIFI_DEVICES");
        BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(false);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);

        // watched before the Explore tab watches it: the search page's own scan request follows at once
        SpaceLinkViewModel spaceLink = SpaceLinkApi.INSTANCE.getApi().getViewModel();
        List<SpaceLinkState> states = new ArrayList<>();
        Observer<SpaceLinkData> record = data -> states.add(data.getState());
        spaceLink.getSpaceLinkData().observeForever(record);
        try {
            HomeActivity home = jobs.follow("qiankun-explore/home");
            // the WLAN is off where the page reads it (a Wi-Fi manager of the activity's own)
            WifiManager wifi = (WifiManager) home.getSystemService(Context.WIFI_SERVICE);
            wifi.setWifiEnabled(false);
            AdminJobs.tab(home, Tab.EXPLORE);
            ExploreFragment explore = (ExploreFragment) home.getSupportFragmentManager().findFragmentByTag(Tab.EXPLORE.getTag());
            View[] banner = new View[1];
            PhoneHost.await("the SpaceLink banner", () -> (banner[0] = find(explore.getView(), DefaultView.class)) != null);
            AdminJobs.needText(banner[0], "近场车控");
            // the banner's title shows above the SpaceLink card, not on it
            View bannerTitle = explore.getView().findViewById(R.id.tv_banner_title);
            int[] titleAt = new int[2];
            int[] cardAt = new int[2];
            bannerTitle.getLocationOnScreen(titleAt);
            banner[0].getLocationOnScreen(cardAt);
            assertTrue(bannerTitle.isShown() && titleAt[1] + bannerTitle.getHeight() <= cardAt[1]);
            // the page's list answers come first: each rebinds the banner's row, which takes the card off and on
            // again, and a tap in flight on it is lost (a user taps once the page has settled)
            RecyclerView list = explore.getView().findViewById(R.id.rv_feature);
            BooleanSupplier loaded = () -> !explore.getExploreAdapter().loading && !list.hasPendingAdapterUpdates();
            PhoneHost.await("the Explore list loaded", loaded);
            PhoneHost.pace();
            PhoneHost.await("the Explore list loaded", loaded);
            PhoneHost.tap(banner[0].findViewById(R.id.tv_operator_name));
            // Bluetooth is off: the card asks to turn it on, and its action opens the phone's Bluetooth page; its OK
            // turns Bluetooth on and, no car being chosen, the search goes on (to its next check)
            PhoneHost.await("the Bluetooth error", () -> find(explore.getView(), ConnectedPermissionErrorView.class) != null);
            PhoneHost.pace();
            PhoneHost.tap(AdminJobs.clickable(AdminJobs.awaitText(explore.getView(), home.getString(R.string.explore_default_error_bluetooth))));
            Intent ask = shadowOf(home).getNextStartedActivityForResult().intent;
            assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.getAction());
            shadowOf(adapter).setEnabled(true);
            shadowOf(home).receiveResult(ask, Activity.RESULT_OK, null);
            // then the WLAN is off: its action opens the phone's Wi-Fi panel; once it is closed with Wi-Fi on, the search goes on
            PhoneHost.pace();
            PhoneHost.tap(AdminJobs.clickable(AdminJobs.awaitText(explore.getView(), home.getString(R.string.explore_default_error_wlan))));
            ask = shadowOf(home).getNextStartedActivityForResult().intent;
            assertEquals(Settings.Panel.ACTION_WIFI, ask.getAction());
            wifi.setWifiEnabled(true);
            shadowOf(home).receiveResult(ask, Activity.RESULT_CANCELED, null);
            PhoneHost.await("searching", () -> states.contains(SpaceLinkState.SEARCHING));
            assertTrue(states.toString(), !states.contains(SpaceLinkState.CONNECTING) && !states.contains(SpaceLinkState.CONNECTED_ERROR));
            assertEquals(SpaceLinkStateAction.DEFAULT, spaceLink.getFlowStateAction());
            // the scan runs on the host (a scan that can't start ends the search at once), and with no car near ends in the no-car page
            assertEquals(SpaceLinkState.SEARCHING, spaceLink.getSpaceLinkData().getValue().getState());
            AdminJobs.awaitClock("no car found", 40_000, () -> states.contains(SpaceLinkState.SEARCH_NO_CAR));
            View again = AdminJobs.awaitText(explore.getView(), "重新搜索");

            // searched again with a car near: its Bluetooth advertisement (the SpaceLink service data of 0xfff3: its 8-byte
            // id, capability, vin, name) and its Wi-Fi P2P service (TXT record: name##its 16-byte id, whose first 8 bytes
            // are the advertisement's), merged by the SDK into one car
            states.clear();
            PhoneHost.tap(AdminJobs.clickable(again));
            PhoneHost.await("searching again", () -> states.contains(SpaceLinkState.SEARCHING));
            byte[] name = "乾崑M9车机".getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream advertisement = new ByteArrayOutputStream();
            advertisement.write(new byte[] {2, 1, 6, (byte) (name.length + 17), 0x16, (byte) 0xf3, (byte) 0xff, 1, 0x12, 0x34, 0x56, 0x78,
                    (byte) 0x9a, (byte) 0xbc, (byte) 0xde, (byte) 0xf0, 0x21, 0x00, 0x00, 0x01, (byte) name.length});
            advertisement.write(name);
            // the adapter the SpaceLink SDK scans with: the one of the process's first app start (a former test's)
            BluetoothAdapter bluetooth = ReflectionHelpers.getField(((Map<?, ?>) ReflectionHelpers.getField(DiscoveryManager.getInstance(),
                    "mScannerMap")).get(DiscoveryType.SPACE_LINK_BLE), "mBluetoothAdapter");
            ScanResult scanned = new ScanResult(bluetooth.getRemoteDevice("AA:BB:CC:DD:EE:01"), ScanRecord.parseFromBytes(advertisement.toByteArray()), -50, 0);
            shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks().forEach(scan -> scan.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, scanned));
            WifiP2pDevice peer = new WifiP2pDevice();
            peer.deviceAddress = "aa:bb:cc:dd:ee:02";
            ShadowPhoneWifiP2pManager.answer("car._coap_udp.local.", Map.of("device", "乾崑M9车机##123456789abcdef0a1b2c3d4e5f60718",
                    "address", "192_168_49_1##5683##", "capability", "33", "vinSuffix", "0001"), peer);
            // listed by its name; its tap shows the connecting page (its animation started as it is attached), naming the car
            AdminJobs.awaitText(explore.getView(), "乾崑M9车机");
            assertEquals(SpaceLinkState.SELECT_CAR, spaceLink.getSpaceLinkData().getValue().getState());
            // one car: the advertisement's, with the P2P address of its TXT record
            assertEquals(1, spaceLink.getDeviceInfoLiveData().getValue().size());
            SpaceLinkDevice listed = spaceLink.getDeviceInfoLiveData().getValue().get(0).getDevice();
            assertEquals(DiscoveryType.SPACE_LINK_OLD_BLE, listed.getDiscoveryType());
            assertEquals("aa:bb:cc:dd:ee:02", listed.getP2pMac());
            PhoneHost.pace();
            // the row as shown now: the list follows the SDK's device answers
            PhoneHost.tap(AdminJobs.clickable(AdminJobs.awaitText(explore.getView(), "乾崑M9车机")));
            View[] connecting = new View[1];
            PhoneHost.await("connecting", () -> (connecting[0] = find(explore.getView(), ConnectingView.class)) != null);
            assertTrue(((TextView) connecting[0].findViewById(R.id.tv_title)).getText().toString().contains("乾崑M9车机"));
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
