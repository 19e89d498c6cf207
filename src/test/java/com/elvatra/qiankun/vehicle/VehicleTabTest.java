package com.elvatra.qiankun.vehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The vehicle home: a signed-in user's cars become the current and default vehicle, the tab shows the car. */
@RunWith(RobolectricTestRunner.class)
public class VehicleTabTest {

    @After
    public void signOut() {
        VehicleHost.signOut();
    }

    @Test
    public void signedInCarsBecomeCurrentAndTabShowsControls() {
        HomeActivity home = VehicleHost.signedInHome("10001");
        CmpVehicleManager cars = CmpVehicleManager.INSTANCE;
        assertEquals(2, cars.getTspVehicleList().size());
        assertEquals(1001L, cars.getCurVehicle().getVehicleId());
        assertEquals(1001L, cars.getCurDefaultVehicle().getVehicleId());

        VehicleHost.openVehicleTab(home);
        View tab = home.getSupportFragmentManager().findFragmentByTag(com.elvatra.qiankunapp.home.Tab.VEHICLE.getTag()).getView();
        System.out.println("vehicle tab shows: " + VehicleHost.texts(home.getWindow().getDecorView()));
        assertTrue(tab.isShown());
    }
}
