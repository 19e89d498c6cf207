package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.MineMenuItem;

/**
 * The home-charging entry is shown only to a user with a charger of its brand. A class of its own: the entry's flag is
 * a singleton that a test signing out without the app's logout leaves set for the next user of the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class MineNoHomeChargeTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    /** 10002 has no home charger: Mine shows no home-charging row, on the first visit nor on a later one. */
    @Test
    public void noHomeChargingRowWithoutACharger() {
        PhoneHost.signIn("10002");
        MineActivity mine = MineJobs.openMine();
        assertFalse(types(mine), types(mine).contains("type_my_home_charge"));
        MineJobs.pause(Duration.ofSeconds(2));
        MineActivity again = MineJobs.openMine();
        String types = types(again);
        assertTrue(types, types.contains("type_driving_test"));
        assertFalse(types, types.contains("type_my_home_charge"));
    }

    private static String types(MineActivity mine) {
        MineAdapter adapter = (MineAdapter) MineJobs.rows(mine).getAdapter();
        StringBuilder types = new StringBuilder();
        for (int i = 3; i < adapter.getItemCount(); i++) {
            types.append(((MineMenuItem) adapter.getItem(i)).getType()).append(' ');
        }
        return types.toString();
    }

}
