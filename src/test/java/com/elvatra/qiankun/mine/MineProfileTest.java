package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.friendslist.FriendsListFragment;
import com.elvatra.qiankun.mine.function.AboutFragment;
import com.elvatra.qiankun.mine.settings.PrivacySettingsFragment;
import com.elvatra.qiankun.mine.settings.SettingsFragment;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The profile jobs of the Mine page, signed in as the stand-ins' user 10001: privacy and about. */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    private static <T extends Fragment> T page(ContainerActivity container, Class<T> type) {
        MineJobs.await(type.getSimpleName(), () -> container.getSupportFragmentManager().getFragments().stream()
                .anyMatch(type::isInstance));
        return type.cast(container.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /** Settings -> privacy -> follows and fans list: the switch is kept by the server and shown again on a new visit. */
    @Test
    public void privacySwitchIsKept() {
        MineActivity mine = MineJobs.openMine();
        ContainerActivity settings = openSettings(mine);
        page(settings, SettingsFragment.class).getViewBinding().itemPrivacySettings.performClick();
        ContainerActivity privacy = MineJobs.next(settings, ContainerActivity.class);
        page(privacy, PrivacySettingsFragment.class).getViewBinding().itemFriendsList.performClick();
        ContainerActivity friends = MineJobs.next(privacy, ContainerActivity.class);
        FriendsListFragment fragment = page(friends, FriendsListFragment.class);
        MineJobs.await("privacy shown", () -> !fragment.getViewBinding().switchComp.isChecked());
        fragment.getViewBinding().switchComp.performClick();
        MineJobs.await("switch sent", () -> fragment.getViewBinding().switchComp.isChecked());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        page(privacy, PrivacySettingsFragment.class).getViewBinding().itemFriendsList.performClick();
        ContainerActivity again = MineJobs.next(privacy, ContainerActivity.class);
        FriendsListFragment shown = page(again, FriendsListFragment.class);
        MineJobs.await("switch kept", () -> shown.getViewBinding().switchComp.isChecked());
        shown.getViewBinding().switchComp.performClick();
        MineJobs.await("switch back", () -> !shown.getViewBinding().switchComp.isChecked());
    }

    /** About -> check version: the server publishes a newer version, whose notes the dialog shows. */
    @Test
    public void versionCheckShowsTheNewVersion() {
        MineActivity mine = MineJobs.openMine();
        MineJobs.tapRow(mine, "type_about");
        ContainerActivity about = MineJobs.next(mine, ContainerActivity.class);
        page(about, AboutFragment.class).getViewBinding().itemCheckVersion.performClick();
        MineJobs.await("new version dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && MineJobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                .anyMatch(text -> text.contains("新增车机扫码登录")));
    }

    private static ContainerActivity openSettings(MineActivity mine) {
        MineFragment fragment = (MineFragment) mine.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.getViewBinding().toolbar.getMenu().performIdentifierAction(R.id.settings, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return MineJobs.next(mine, ContainerActivity.class);
    }
}
