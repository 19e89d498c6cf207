package com.elvatra.qiankunapp;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.VehicleCloud;

/**
 * The home screen's vehicle shortcuts, which it publishes once the signed-in owner's car (10001, V1001 of the vehicle
 * cloud stand-in) is known: each opens home anew on the Vehicle tab and runs its control there, the security code
 * asked on the way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class VehicleShortcutTest {
    private static final String CODE = "135790";

    @After
    public void signOut() {
        VehicleHost.signOut();
    }

    /**
     * The lock shortcut: the quick controls' lock runs once the car's doors are reported, and the doors lock; then the AC
     * shortcut: the AC card's switch runs once the car's AC is reported off, and the AC turns on.
     */
    @Test
    public void lockAndAirConditionShortcutsReachTheCar() {
        List<Intent> shortcuts = shortcutsOfSignedInOwner("shortcut_lock", "shortcut_aircondition");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, shortcuts.get(0)).setup();
        VehicleHost.awaitWithCode("the doors locked in the cloud", CODE, () -> cloud("door").get("centerLock").getAsInt() == 0);
        VehicleHost.await("the card without the unlocked doors",
                () -> VehicleHost.shown().contains("车门锁") && VehicleHost.shown().stream().noneMatch(text -> text.contains("车门未锁")));

        home.pause().stop().destroy();
        Robolectric.buildActivity(HomeActivity.class, shortcuts.get(1)).setup();
        VehicleHost.awaitWithCode("the AC on in the cloud", CODE, () -> cloud("hvac").get("acStatus").getAsInt() == 1);
    }

    /**
     * The owner signs in (his security code set in the cloud) and the home screen finds his car; its shortcut, as the
     * launcher holds it. The home screen is closed, as the shortcut's new task clears it.
     */
    private static List<Intent> shortcutsOfSignedInOwner(String... ids) {
        VehicleHost.setSecurityCode("10001", CODE);
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        ShortcutManager manager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        List<Intent> found = new ArrayList<>();
        VehicleHost.await("the shortcuts " + Arrays.toString(ids), () -> {
            found.clear();
            for (String id : ids) {
                for (ShortcutInfo info : manager.getDynamicShortcuts()) {
                    if (info.getId().equals(id)) {
                        found.add(info.getIntent());
                    }
                }
            }
            return found.size() == ids.length;
        });
        first.pause().stop().destroy();
        return found;
    }

    /** The part of V1001's status in the cloud. */
    private static JsonObject cloud(String part) {
        return VehicleCloud.status("1001").getAsJsonObject(part);
    }
}
