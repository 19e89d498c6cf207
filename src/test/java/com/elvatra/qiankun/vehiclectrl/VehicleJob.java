package com.elvatra.qiankun.vehiclectrl;

import com.elvatra.qiankunapp.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.VehicleCloud;
/**
 * A vehicle job from the Vehicle tab of a signed-in owner (10001, whose car V1001 the vehicle cloud stand-in keeps): its
 * command reaches the cloud, and the screen shows the state the cloud then answers. The account's security code is set
 * in the cloud first, as the Mine page leaves it. A phone tall enough to show the whole control page. Each job is a
 * class of its own, so that it starts with the app's singletons and the cloud's store fresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public abstract class VehicleJob {
    static final String CODE = "135790";

    @After
    public void signOut() {
        VehicleHost.signOut();
    }

    static HomeActivity vehicleTab() {
        VehicleHost.setSecurityCode("10001", CODE);
        HomeActivity home = VehicleHost.signedInHome("10001");
        VehicleHost.openVehicleTab(home);
        VehicleHost.await("the status card", () -> VehicleHost.shown().contains("车门锁"));
        return home;
    }

    /** The part of V1001's status in the cloud. */
    static JsonObject cloud(String part) {
        return VehicleCloud.status("1001").getAsJsonObject(part);
    }
}
