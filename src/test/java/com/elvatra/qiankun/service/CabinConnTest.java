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
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.elvatra.qiankun.service.activity.CabinConnGuideActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Phone-car interconnection from its guide: the connection screen starts looking for the car (the car itself is a device this host lacks). */
@RunWith(RobolectricTestRunner.class)
public class CabinConnTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void guideLeadsToTheCarsLink() {
        Application app = RuntimeEnvironment.getApplication();
        // a phone with location on, Wi-Fi on, and the nearby-devices and location permissions given
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(true);
        shadowOf(app).grantPermissions(Manifest.permission.NEARBY_WIFI_DEVICES, Manifest.permission.ACCESS_FINE_LOCATION);

        ActivityController<CabinConnGuideActivity> guideController = Robolectric.buildActivity(CabinConnGuideActivity.class);
        opened.add(guideController);
        CabinConnGuideActivity guide = guideController.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        guide.getViewBinding().tvBtn.performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(CabinConnActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<CabinConnActivity> connController = Robolectric.buildActivity(CabinConnActivity.class, next);
        opened.add(connController);
        CabinConnActivity conn = connController.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog devices = ShadowDialog.getLatestDialog();
        assertNotNull("device list", devices);
        assertTrue(devices.isShowing());
        devices.findViewById(com.huawei.hmsauto.feeler.connectivity.R.id.feeler_scan_qr_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(conn).getNextStartedActivity();
        System.out.println("CABIN next " + scan);
    }
}
