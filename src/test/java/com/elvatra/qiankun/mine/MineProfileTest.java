/*
 * Walks the Mine page's profile flows under Robolectric as user 10001: sending feedback and
 * finding it in the records, the privacy switch, the about page's website and version check, the
 * nickname editor and the driving test page. Each flow opens Mine, taps a row or menu item and
 * takes the started screen from MineJobs.next; page() then waits for the wanted fragment inside a
 * ContainerActivity. Server answers arrive later, so results are polled with MineJobs.await and
 * the main looper is idled where delays must pass. The login data is cleared after each test.
 */
package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.community.user.EditTextActivity;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.community.user.UserInfoActivity;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The profile jobs of the Mine page, signed in as the stand-ins' user 10001: feedback, privacy, about, driving test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MineProfileTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        // Clearing the login data here keeps the 10001 session from reaching the next test.
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    private static <T extends Fragment> T page(ContainerActivity container, Class<T> type) {
        // Unlike the orders test's page(), any attached fragment of the type counts, whether
        // resumed or not; the first match is returned.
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
        // The type tags must exist before the first one is tapped.
        assertFalse("feedback types", feedback.getViewList().isEmpty());
        PhoneHost.seen(MineJobs.withText(container.getWindow().getDecorView(), "意见反馈")); // the page's title
        PhoneHost.tap(feedback.getViewList().get(0));
        assertTrue("type tag selected", feedback.getViewList().get(0).isSelected());
        // The upload-log box starts checked; the later tap on its row unchecks it.
        assertTrue("log box as it was (checked)", feedback.getViewBinding().itemUploadLog.isChecked());
        // This text is four characters, under the ten required: submit stays enabled, but the tap
        // only raises the too-short toast and sends nothing.
        feedback.getViewBinding().editContent.setText("蓝牙断开");
        assertTrue(feedback.getViewBinding().tvSubmit.isEnabled());
        PhoneHost.tap(MineJobs.withText(container.getWindow().getDecorView(), "提交"));
        assertEquals("请至少用10个字描述问题", ShadowToast.getTextOfLatestToast());

        // This text is well over ten characters, and it is the one looked up later in the records.
        String text = "车机蓝牙偶尔断开，重新连接后恢复正常。";
        feedback.getViewBinding().editContent.setText(text);
        PhoneHost.pace();
        // Tapping the row by its label toggles the box it holds, so no log is attached to this
        // feedback.
        PhoneHost.tap(MineJobs.withText(container.getWindow().getDecorView(), "上传日志")); // the log row, by its word
        assertFalse("no log attached", feedback.getViewBinding().itemUploadLog.isChecked());
        PhoneHost.tap(feedback.getViewBinding().tvSubmit);
        MineJobs.await("feedback sent", () -> "已反馈".equals(ShadowToast.getTextOfLatestToast()));

        PhoneHost.pace();
        // img_action on the feedback page opens the records in a new ContainerActivity.
        PhoneHost.tap(container.findViewById(R.id.img_action));
        ContainerActivity records = MineJobs.next(container, ContainerActivity.class);
        RecyclerView list = page(records, FeedbackRecodeFragment.class).getViewBinding().gridView;
        // The new record is found by its full text, and its row must show the 已提交 status; a second
        // record already carries a reply.
        MineJobs.awaitRow("records listed", () -> list, text);
        assertTrue(MineJobs.texts(MineJobs.rowWith(list, text)).contains("已提交"));
        MineJobs.awaitRow("a replied record with its reply", () -> list, "客服回复：感谢反馈，已在新版本修复。");
    }

    /** Settings -> privacy -> follows and fans list: the switch is kept by the server and shown again on a new visit. */
    @Test
    public void privacySwitchIsKept() {
        MineActivity mine = MineJobs.openMine();
        // Settings is reached through the Mine toolbar's menu item, not through a list row.
        ContainerActivity settings = openSettings(mine);
        PhoneHost.tap(page(settings, SettingsFragment.class).getViewBinding().itemPrivacySettings);
        ContainerActivity privacy = MineJobs.next(settings, ContainerActivity.class);
        PhoneHost.pace();
        PhoneHost.tap(page(privacy, PrivacySettingsFragment.class).getViewBinding().itemFriendsList);
        ContainerActivity friends = MineJobs.next(privacy, ContainerActivity.class);
        FriendsListFragment fragment = page(friends, FriendsListFragment.class);
        // The switch starts off for this user; waiting on it also waits for the server's value to
        // be bound.
        MineJobs.await("privacy shown", () -> !fragment.getViewBinding().switchComp.isChecked());
        PhoneHost.pace();
        PhoneHost.tap(fragment.getViewBinding().switchComp);
        MineJobs.await("switch sent", () -> fragment.getViewBinding().switchComp.isChecked());

        // Two seconds of main-looper time pass before the friends list is reopened from the
        // privacy screen, which is still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PhoneHost.tap(page(privacy, PrivacySettingsFragment.class).getViewBinding().itemFriendsList);
        ContainerActivity again = MineJobs.next(privacy, ContainerActivity.class);
        FriendsListFragment shown = page(again, FriendsListFragment.class);
        // A fresh FriendsListFragment shows the switch checked, so the value was loaded again
        // rather than kept in the earlier view.
        MineJobs.await("switch kept", () -> shown.getViewBinding().switchComp.isChecked());
        MineJobs.pause(Duration.ofSeconds(1));
        // Turning the switch back off leaves the setting as the test found it.
        PhoneHost.tap(shown.getViewBinding().switchComp);
        MineJobs.await("switch back", () -> !shown.getViewBinding().switchComp.isChecked());
    }

    /** About: the official website opens the stand-in's page in the phone's browser; check version: the server publishes a newer version (not forced): its notes offer "later" (closes them) and "update now" (the app market). */
    @Test
    public void versionCheckShowsTheNewVersion() throws Exception {
        MineActivity mine = MineJobs.openMine();
        MineJobs.tapRow(mine, "type_about");
        ContainerActivity about = MineJobs.next(mine, ContainerActivity.class);
        // A browser activity with an https VIEW filter is registered in the shadow package manager
        // so that the website's view intent can resolve to an activity; the test only reads the
        // started intent.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        shadowOf(about.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(about.getPackageManager()).addIntentFilterForActivity(browser, web);
        PhoneHost.tap(MineJobs.withText(page(about, AboutFragment.class).getViewBinding().getRoot(), "官方网站"));
        assertEquals("https://localhost:8443/pages/official-website.html", shadowOf(about).getNextStartedActivity().getDataString());
        PhoneHost.pace();
        PhoneHost.tap(page(about, AboutFragment.class).getViewBinding().itemCheckVersion);
        // newVersion() returns null until the notes dialog shows, so await polls it.
        MineJobs.await("new version dialog", () -> newVersion() != null);
        Dialog offered = newVersion();
        List<String> shown = MineJobs.texts(offered.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("立即更新") && shown.contains("暂不更新"));
        PhoneHost.pace();
        PhoneHost.tap(MineJobs.withText(offered.getWindow().getDecorView(), "暂不更新"));
        // 暂不更新 must close this dialog, so a second check is run to test 立即更新 on a new dialog.
        assertFalse("later closes it", offered.isShowing());

        PhoneHost.pace();
        PhoneHost.tap(page(about, AboutFragment.class).getViewBinding().itemCheckVersion);
        MineJobs.await("new version dialog again", () -> newVersion() != null);
        Dialog again = newVersion();
        PhoneHost.pace();
        PhoneHost.tap(MineJobs.withText(again.getWindow().getDecorView(), "立即更新"));
        // 立即更新 starts a market view intent for the app's own package id.
        assertEquals("market://details?id=com.elvatra.qiankunapp", shadowOf(about).getNextStartedActivity().getDataString());
    }

    /** The shown dialog that tells of the new version's notes, or null. */
    private static Dialog newVersion() {
        // Scans every dialog shown so far and keeps the first one still showing whose texts
        // include this release note; dismissed dialogs fail isShowing and are skipped.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && MineJobs.texts(dialog.getWindow().getDecorView()).stream().anyMatch(text -> text.contains("新增车机扫码登录")))
                .findFirst().orElse(null);
    }

    /** Mine's name opens the own profile; a nickname saved in its editor is Mine's name on return. */
    @Test
    public void editedNicknameShownOnMine() {
        MineActivity mine = MineJobs.openMine();
        // Waits for the header to show the current nickname before tapping it, so the later change
        // is seen against a known name.
        MineJobs.await("Mine's name", () -> "乾崑车主".contentEquals(name(mine).getText()));
        PhoneHost.pace();
        PhoneHost.tap(name(mine));
        UserDetailsActivity profile = MineJobs.next(mine, UserDetailsActivity.class);
        // Mine is left while the profile screens run and brought back with comeBack at the end, so
        // the header is read again on the return.
        MineJobs.leave(mine);
        PhoneHost.pace();
        // ivMenu in the profile's toolbar opens the user's own info screen.
        PhoneHost.tap(profile.getViewBinding().toolbar.getBinding().ivMenu);
        UserInfoActivity info = MineJobs.next(profile, UserInfoActivity.class);
        MineJobs.await("own info", () -> MineJobs.texts(info.getWindow().getDecorView()).contains("乾崑车主"));
        PhoneHost.pace();
        PhoneHost.tap(info.getViewBinding().llNickname);
        EditTextActivity editor = MineJobs.next(info, EditTextActivity.class);
        editor.getViewBinding().editNickname.setText("山间的乾崑");
        PhoneHost.pace();
        // btnMenu saves the nickname; the editor finishing is taken as the sign that the save has
        // ended.
        PhoneHost.tap(editor.getViewBinding().toolbar.getBinding().btnMenu);
        MineJobs.await("nickname saved", editor::isFinishing);
        // The info and profile screens are finished by hand before Mine comes back.
        info.finish();
        profile.finish();
        MineJobs.comeBack(mine);
        MineJobs.await("Mine shows the new name", () -> "山间的乾崑".contentEquals(name(mine).getText()));
    }

    /** Mine's name as shown now: the page's answers rebind its header row (a changed row is replaced by its new view). */
    private static TextView name(MineActivity mine) {
        RecyclerView list = MineJobs.rows(mine);
        // A rebind can replace the header row's view, so this waits until no animation or adapter
        // update is pending and row 0 has a holder; the TextView is then taken from the current
        // holder and not from a replaced view.
        MineJobs.await("the Mine rows settled", () -> !list.isAnimating() && !list.hasPendingAdapterUpdates()
                && list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_nickname);
    }

    @Test
    public void drivingTestPageOpens() {
        MineActivity mine = MineJobs.openMine();
        MineJobs.tapRow(mine, "type_driving_test");
        // The driving test row starts a WebActivity intent that is only read: its URL and title
        // extras are checked.
        Intent web = MineJobs.nextIntent(mine);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("/pages/mallmine-driving-test.html"));
        assertEquals("自动驾驶考试", web.getStringExtra("title"));
    }

    /**
     * Package-private, so other tests in this package can call it.
     */
    static ContainerActivity openSettings(MineActivity mine) {
        // Mine's first fragment is taken as its MineFragment; the cast fails if a different
        // fragment comes first.
        MineFragment fragment = (MineFragment) mine.getSupportFragmentManager().getFragments().get(0);
        // performIdentifierAction runs the settings menu item as a tap would, and returns true
        // only if the item was handled.
        assertTrue(fragment.getViewBinding().toolbar.getMenu().performIdentifierAction(R.id.settings, 0));
        // Idling lets the menu action start the settings screen before next() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return MineJobs.next(mine, ContainerActivity.class);
    }
}
