package com.elvatra.qiankun.vehiclectrl;

import android.content.Intent;
import android.content.pm.ShortcutInfo;

import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home screen's vehicle shortcuts: a job of the vehicle tab (VehicleJob). */
public class LockShortcutTest extends VehicleJob {

    /** The home screen's lock shortcut: the app opens on the Vehicle tab and, after the security code, locks the doors. */
    @Test
    public void lockShortcutLocksDoors() {
        VehicleHost.setSecurityCode("10001", CODE);
        HomeActivity home = VehicleHost.signedInHome("10001");
        Intent lock = null;
        for (ShortcutInfo shortcut : home.createShortcuts(true)) {
            if (shortcut.getId().equals("shortcut_lock")) {
                lock = shortcut.getIntent();
            }
        }
        Robolectric.buildActivity(HomeActivity.class, lock).setup();
        VehicleHost.awaitWithCode("the doors locked in the cloud", CODE, () -> cloud("door").get("centerLock").getAsInt() == 0);
    }
}
