package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.friendslist.FriendsListFragment;
import com.elvatra.qiankun.mine.function.AboutFragment;
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment;
import com.elvatra.qiankun.mine.function.feedback.FeedbackRecodeFragment;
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
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The profile jobs of the Mine page, signed in as the stand-ins' user 10001: feedback, privacy, about, driving test. */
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

    /** A text of fewer than 10 characters is refused before sending; a longer one is sent, then found in the records. */
    @Test
    public void feedbackIsSentAndFoundInTheRecords() {
        MineActivity mine = MineJobs.openMine();
        MineJobs.tapRow(mine, "type_feedback");
        ContainerActivity container = MineJobs.next(mine, ContainerActivity.class);
        FeedbackFragment feedback = page(container, FeedbackFragment.class);
        assertFalse("feedback types", feedback.getViewList().isEmpty());
        MineJobs.tap(feedback.getViewList().get(0));
        assertTrue("type tag selected", feedback.getViewList().get(0).isSelected());
        assertTrue("log box as it was (checked)", feedback.getViewBinding().itemUploadLog.isChecked());
        feedback.getViewBinding().editContent.setText("蓝牙断开");
        assertTrue(feedback.getViewBinding().tvSubmit.isEnabled());
        MineJobs.tap(MineJobs.withText(container.getWindow().getDecorView(), "提交"));
        assertEquals("请至少用10个字描述问题", ShadowToast.getTextOfLatestToast());

        String text = "车机蓝牙偶尔断开，重新连接后恢复正常。";
        feedback.getViewBinding().editContent.setText(text);
        feedback.getViewBinding().itemUploadLog.performClick();
        assertFalse("no log attached", feedback.getViewBinding().itemUploadLog.isChecked());
        MineJobs.tap(feedback.getViewBinding().tvSubmit);
        MineJobs.await("feedback sent", () -> "已反馈".equals(ShadowToast.getTextOfLatestToast()));

        container.findViewById(R.id.img_action).performClick();
        ContainerActivity records = MineJobs.next(container, ContainerActivity.class);
        RecyclerView list = page(records, FeedbackRecodeFragment.class).getViewBinding().gridView;
        MineJobs.awaitRow("records listed", () -> list, text);
        assertTrue(MineJobs.texts(MineJobs.rowWith(list, text)).contains("已提交"));
        MineJobs.awaitRow("a replied record with its reply", () -> list, "客服回复：感谢反馈，已在新版本修复。");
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
        MineJobs.pause(Duration.ofSeconds(1));
        shown.getViewBinding().switchComp.performClick();
        MineJobs.await("switch back", () -> !shown.getViewBinding().switchComp.isChecked());
    }

    /** About: the official website opens the stand-in's page in the phone's browser; check version: the server publishes a newer version that must be installed: its notes stay up until "update now". */
    @Test
    public void versionCheckShowsTheNewVersion() throws Exception {
        MineActivity mine = MineJobs.openMine();
        MineJobs.tapRow(mine, "type_about");
        ContainerActivity about = MineJobs.next(mine, ContainerActivity.class);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(about.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(about.getPackageManager()).addIntentFilterForActivity(browser, web);
        MineJobs.tap(MineJobs.withText(page(about, AboutFragment.class).getViewBinding().getRoot(), "官方网站"));
        assertEquals("https://localhost:8443/pages/official-website.html", shadowOf(about).getNextStartedActivity().getDataString());
        page(about, AboutFragment.class).getViewBinding().itemCheckVersion.performClick();
        MineJobs.await("new version dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && MineJobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).stream()
                .anyMatch(text -> text.contains("新增车机扫码登录")));
        List<String> shown = MineJobs.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("立即更新") && !shown.contains("暂不更新"));
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        MineJobs.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新").performClick();
        assertEquals("market://details?id=com.elvatra.qiankunapp", shadowOf(about).getNextStartedActivity().getDataString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drivingTestPageOpens() {
        MineActivity mine = MineJobs.openMine();
        MineJobs.tapRow(mine, "type_driving_test");
        Intent web = MineJobs.nextIntent(mine);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/pages/mallmine-driving-test.html"));
    }

    static ContainerActivity openSettings(MineActivity mine) {
        MineFragment fragment = (MineFragment) mine.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment.getViewBinding().toolbar.getMenu().performIdentifierAction(R.id.settings, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return MineJobs.next(mine, ContainerActivity.class);
    }
}
