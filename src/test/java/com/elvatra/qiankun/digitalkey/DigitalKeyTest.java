package com.elvatra.qiankun.digitalkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;
import com.huawei.business.digitalkeyx.digitalkeyx.ble.service.BLEForegroundService;
import com.elvatra.qiankun.digitalkey.databinding.DigitalkeyHomeActivityBinding;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.core.SafeCodeHelper;

import standin.AdsCloud;
import standin.StandInServer;

/** The digital key from its route (qiankun-digitalkey/home) for a signed-in owner with a stand-in car. */
@RunWith(RobolectricTestRunner.class)
public class DigitalKeyTest {
    private static final String SAFE_CODE = "135790";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        VehicleHost.signOut();
    }

    /**
     * No key yet: the key home says so; applying asks the security code, a short one is not checked, the right one applies
     * the key for the owner; the key menu's "delete key", confirmed, deletes it; leaving the app reports the key's events.
     */
    @Test
    public void keyAppliedAfterTheSecurityCodeAndDeleted() throws Exception {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
        setSafeCode("10001", SAFE_CODE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.POST_NOTIFICATIONS);
        // the key's Bluetooth service as a phone binds it: the binder its onBind hands back
        Application app = RuntimeEnvironment.getApplication();
        BLEForegroundService service = Robolectric.buildService(BLEForegroundService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BLEForegroundService.class), service.onBind(null));
        DKHomeActivity screen = openKeyHome();
        DigitalkeyHomeActivityBinding binding = screen.getViewBinding();
        PhoneHost.seen(binding.navToolBar.getBinding().title);
        assertEquals(screen.getString(R.string.digitalkey_none), binding.keyStateTextView.getText().toString());
        assertEquals(screen.getString(R.string.digitalkey_apply_key), binding.bottomActionTextView.getText().toString());

        PhoneHost.tap(binding.bottomActionLayout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText pin = dialog.findViewById(com.elvatra.qiankun.safecode.R.id.ll_code_container);
        pin.setText("1357");
        long end = System.currentTimeMillis() + 1000;
        PhoneHost.await("a moment", () -> System.currentTimeMillis() > end);
        assertTrue("a short code is not checked", dialog.isShowing());
        assertEquals("1357", pin.getText().toString());

        pin.setText(SAFE_CODE);
        PhoneHost.await("the code checked", () -> !dialog.isShowing());
        PhoneHost.await("the key applied", () -> screen.getString(R.string.digitalkey_ble_pair_connect)
                .equals(binding.bottomActionTextView.getText().toString()));
        // the key's card: the car's name and the key's end date
        assertEquals("乾崑一号", binding.keyStateTextView.getText().toString());
        assertEquals(View.VISIBLE, binding.invalidTextView.getVisibility());
        assertEquals(1, AdsCloud.keysOf("10001").size());
        String keyId = (String) AdsCloud.keysOf("10001").get(0).get("keyId");
        String vin = CmpVehicleManager.INSTANCE.getCurVehicle().getVin();

        // the key menu, its "delete key" row, and the question confirmed
        PhoneHost.tap(binding.rightNavIconButton);
        VehicleHost.click(screen.getString(R.string.digitalkey_delete_key));
        VehicleHost.click(screen.getString(R.string.digitalkey_confirm));
        PhoneHost.await("the key deleted", () -> screen.getString(R.string.digitalkey_none)
                .equals(binding.keyStateTextView.getText().toString()));
        assertTrue(AdsCloud.keysOf("10001").isEmpty());

        // the user backs out of the app: the key's events kept on the phone go to the key service (its apply, a success)
        // and its HiEvent data to the car's record
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        PhoneHost.await("the key's events reported", () -> AdsCloud.dkeyEventsOf(keyId).stream()
                .anyMatch(event -> "DKEY_ACTIVE".equals(event.get("eventType").getAsString()) && event.get("resultCode").getAsInt() == 0));
        PhoneHost.await("the HiEvent data reported", () -> !AdsCloud.hiEventsOf(vin).isEmpty());
    }

    /** The user set the car's security code before (the remote-control service's own set-code call). */
    private static void setSafeCode(String userId, String code) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8443/vctrl/v2/security-code").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + StandInServer.start().issueToken(userId));
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"safeCode\":\"" + code + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }

    /** The app opened on the key's link (HomeActivity with the link as its data), the routed screen once the car is known. */
    private DKHomeActivity openKeyHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("data", Uri.parse("qiankun://com.elvatra.qiankunapp/?jumpType=1&url=qiankun-digitalkey/home"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, intent);
        opened.add(home);
        home.setup();
        PhoneHost.await("the current vehicle", () -> CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        Intent routed = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(DKHomeActivity.class.getName(), routed.getComponent().getClassName());
        home.pause();
        ActivityController<DKHomeActivity> key = Robolectric.buildActivity(DKHomeActivity.class, routed);
        opened.add(key);
        DKHomeActivity screen = key.setup().get();
        long end = System.currentTimeMillis() + 2000;
        PhoneHost.await("the key's state", () -> System.currentTimeMillis() > end);
        // the apply's tap asks the code only once the security code's state (asked at onResume) has come
        PhoneHost.await("the security code's state", SafeCodeHelper::hasSafeCodeSet);
        return screen;
    }
}
