/*
 * Follows the phone-car link from the guide screen. ShadowPhoneConnectivityManager gives the
 * connectivity service no tethered interfaces. The test sets location, Wi-Fi, permissions and a
 * signing certificate on the application. It then builds each activity itself from the intent the
 * previous one started: guide, connection screen, scanner. Finally it hands the connection screen
 * a scanned link as the scanner's result and checks that the connecting text and loading tip show.
 */
package com.elvatra.qiankun.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.elvatra.qiankun.service.activity.CabinConnGuideActivity;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.hmsauto.feeler.connectivity.page.CabinConnActivity;
import com.huawei.hmsauto.feeler.connectivity.page.ScanActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Phone-car interconnection from its guide: the connection screen looks for the car, and a scanned car code starts the link (the car itself is a device this host lacks). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPhoneConnectivityManager.class)
public class CabinConnTest {
    /**
     * Every controller the test builds, so tearDown can end each activity it opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            // pause, stop, destroy is the order in which an Android activity is taken down.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void guideLeadsToTheCarsLink() {
        Application app = RuntimeEnvironment.getApplication();
        // a phone with location on, Wi-Fi on, and the nearby-devices and location permissions given
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        // Both permissions are granted, so no permission request starts before the connection
        // screen.
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_FINE_LOCATION);
        // the installed app's signing certificate, as a phone's package manager gives it
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The package info is the framework's mutable copy, so the signing info set here is what
        // the app reads back: one signer certificate and empty lists for the rest.
        installed.signingInfo = new SigningInfo(3, Collections.singletonList(new Signature(new byte[] {0x30, 0x01, 0x02})),
                Collections.emptyList(), Collections.emptyList());

        ActivityController<CabinConnGuideActivity> guideController = Robolectric.buildActivity(CabinConnGuideActivity.class);
        // The controller is registered before setup, so tearDown takes this activity down as well.
        opened.add(guideController);
        CabinConnGuideActivity guide = guideController.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PhoneHost.seen(guide.getViewBinding().toolbar.getBinding().title);
        // The guide only asks for the next screen, and Robolectric does not launch it; the intent
        // is read back and the activity is built from it.
        PhoneHost.tap(guide.getViewBinding().tvBtn);
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(CabinConnActivity.class.getName(), next.getComponent().getClassName());

        // Building from the captured intent keeps whatever extras the guide put on it.
        ActivityController<CabinConnActivity> connController = Robolectric.buildActivity(CabinConnActivity.class, next);
        opened.add(connController);
        CabinConnActivity conn = connController.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The device list shows as a dialog as soon as the screen sets up.
        Dialog devices = ShadowDialog.getLatestDialog();
        assertNotNull("device list", devices);
        assertTrue(devices.isShowing());
        // serviceDiscoveries is a static counter of ShadowPhoneWifiP2pManager; above zero, the
        // screen has started looking for the car.
        assertTrue("looks for the car", ShadowPhoneWifiP2pManager.serviceDiscoveries > 0);
        PhoneHost.tap(devices.findViewById(com.huawei.hmsauto.feeler.connectivity.R.id.feeler_scan_qr_button));
        shadowOf(Looper.getMainLooper()).idle();
        // The QR button asks for ScanActivity, which is built only to check that its window shows.
        Intent scan = shadowOf(conn).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
        ActivityController<ScanActivity> scanController = Robolectric.buildActivity(ScanActivity.class, scan);
        opened.add(scanController);
        ScanActivity scanner = scanController.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.getWindow().getDecorView().isShown());
        // the scanner hands back the car screen's code (result 130): its link with the car's address
        shadowOf(conn).receiveResult(scan, 130,
                new Intent().putExtra("SCAN_RESULT", "https://connect.example/cabin?mac=0A:1B:2C:3D:4E:5F&capability=projection"));
        // Idling runs the screen's handling of the delivered scan result.
        shadowOf(Looper.getMainLooper()).idle();
        // The connecting text is looked up by the app's own resource id among every text in the
        // window.
        assertTrue(VehicleHost.texts(conn.getWindow().getDecorView()).contains(conn.getString(com.elvatra.qiankunapp.R.string.ads_cabin_connecting)));
        PhoneHost.seen(conn.findViewById(com.huawei.hmsauto.feeler.connectivity.R.id.projection_loading_tip));
    }
}
