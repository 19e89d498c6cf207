/*
 * Checks that the Vehicle tab's page stops reacting to the flash-success event once HomeActivity
 * is destroyed. The test signs in, starts the home screen, opens the Vehicle tab, finds
 * VehicleControlMainFragment through the nested fragment managers and keeps its car model holder.
 * It then destroys the activity, posts the "flash_ctrl_success" intent on LiveDataBus and expects
 * the holder's handler to have no pending message with what 0. After each test the user is signed
 * out so the next one starts fresh.
 */
package com.elvatra.qiankun.vehiclectrl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.business.basebiz.event.LiveDataBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.core.VehicleModelViewHolder;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VehicleControlRulesTest {

    @After
    public void signOut() {
        VehicleHost.signOut();
    }

    /**
     * The Vehicle tab's page, once the app's home is closed, no longer answers a later flash of the lights: its car
     * model gets no lamp animation (nor its 10 s end) from the bus that the flash command's result is posted on.
     */
    @Test
    public void closedVehiclePageNoLongerAnswersTheFlash() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        ActivityController<HomeActivity> app = Robolectric.buildActivity(HomeActivity.class, start).setup();
        // The cars are fetched after setup, so the current vehicle is polled for before the tab is
        // opened.
        VehicleHost.await("the current vehicle", () -> CmpVehicleManager.INSTANCE.getCurVehicle() != null);
        VehicleHost.openVehicleTab(app.get());
        VehicleHost.await("the status card", () -> VehicleHost.shown().contains("车门锁"));
        VehicleControlMainFragment page = page(app.get().getSupportFragmentManager());
        assertTrue("no vehicle page", page != null);
        // Kept before the teardown so it can still be inspected once the page is gone.
        VehicleModelViewHolder model = page.getVehicleModelVH();

        app.pause().stop().destroy();
        // Runs the teardown's posted work first, so the later post reaches the page only if it is
        // still observing.
        shadowOf(Looper.getMainLooper()).idle();
        LiveDataBus.getInstance().postValue(new Intent("flash_ctrl_success"));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the closed page still plays the flash", model.handler.hasMessages(0));
    }

    /**
     * Depth-first search of the fragments and their child managers; null when no fragment matches.
     */
    private static VehicleControlMainFragment page(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof VehicleControlMainFragment) {
                return (VehicleControlMainFragment) fragment;
            }
            // Only added fragments are searched, since getChildFragmentManager throws on a
            // fragment not attached to a host.
            VehicleControlMainFragment inner = fragment.isAdded() ? page(fragment.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
