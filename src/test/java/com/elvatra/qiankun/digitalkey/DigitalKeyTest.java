package com.elvatra.qiankun.digitalkey;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.elvatra.qiankun.digitalkey.activity.DKHomeActivity;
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

import java.util.ArrayList;
import java.util.List;

import app.core.AgreementChecker;

/** The digital key from its route (qiankun-digitalkey/home) for a signed-in owner with a stand-in car. */
@RunWith(RobolectricTestRunner.class)
public class DigitalKeyTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        AgreementChecker.INSTANCE.setAgreed(false);
        VehicleHost.signOut();
    }

    @Test
    public void keyHomeShowsTheKeyState() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
        AgreementChecker.INSTANCE.setAgreed(true);
        DKHomeActivity screen = openKeyHome();
        DigitalkeyHomeActivityBinding binding = screen.getViewBinding();
        System.out.println("DK TEXTS " + VehicleHost.texts(binding.getRoot()));
        assertEquals(screen.getString(R.string.digitalkey_none), binding.keyStateTextView.getText().toString());
        assertEquals(screen.getString(R.string.digitalkey_apply_key), binding.bottomActionTextView.getText().toString());
        binding.bottomActionLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("DK DIALOG " + (dialog == null ? null : VehicleHost.texts(dialog.getWindow().getDecorView())));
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
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }
}
