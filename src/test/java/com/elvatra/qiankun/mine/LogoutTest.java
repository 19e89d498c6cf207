package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.settings.SettingsFragment;
import com.elvatra.qiankun.model.account.AccountApi;
import com.elvatra.qiankunapp.PhoneHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings -> log out, signed in as the stand-ins' user 10001. A class of its own: logging out tears down app-wide
 * singletons (the digital key's Bluetooth receiver), which a former test of the same JVM would have registered with
 * its own Application (unregistering it from this test's one throws "Receiver not registered").
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LogoutTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @Test
    public void logoutSignsOut() {
        MineActivity mine = MineJobs.openMine();
        ContainerActivity settings = MineProfileTest.openSettings(mine);
        MineJobs.await("settings", () -> settings.getSupportFragmentManager().getFragments().stream()
                .anyMatch(SettingsFragment.class::isInstance));
        SettingsFragment page = (SettingsFragment) settings.getSupportFragmentManager().getFragments().stream()
                .filter(SettingsFragment.class::isInstance).findFirst().get();
        View logout = page.getViewBinding().tvLogOut;
        assertTrue(logout.isShown());
        PhoneHost.pace();
        PhoneHost.tap(logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        PhoneHost.pace();
        PhoneHost.tap(MineJobs.withText(dialog.getWindow().getDecorView(), "确定"));
        MineJobs.await("signed out", () -> !AccountApi.INSTANCE.havaLogin());
    }
}
