/*
 * Blocks user 10002 through InteractionsApi and waits for the callback's outcome. It then walks
 * Mine, Settings, Privacy and Blacklist, opening each screen as the ContainerActivity that the
 * previous tap started, and waits for the wanted fragment on each. On the blacklist it checks the
 * blocked user's row and confirms the removal dialog. The test passes once the list is empty, the
 * empty view is visible and the unblock toast is shown. Each test signs in before it runs and
 * clears the login after.
 */
package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.blacklist.BlacklistFragment;
import com.elvatra.qiankun.mine.settings.PrivacySettingsFragment;
import com.elvatra.qiankun.mine.settings.SettingsFragment;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

/** Settings -> privacy -> blacklist, signed in as 10001, who has blocked 10002 (乾崑车友). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class MineBlacklistTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    /**
     * Waits until the container's fragment manager holds a fragment of the given type, then
     * returns the first one found; the wait fails the test if none appears.
     */
    private static <T extends Fragment> T page(ContainerActivity container, Class<T> type) {
        MineJobs.await(type.getSimpleName(), () -> container.getSupportFragmentManager().getFragments().stream()
                .anyMatch(type::isInstance));
        return type.cast(container.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /** The blocked user is listed; its remove button, once confirmed, unblocks it and the list is left empty. */
    @Test
    public void blockedUserIsListedAndUnblocked() {
        // Stays null until any callback runs, and then holds "ok" or the failure's code and
        // message.
        AtomicReference<String> blocked = new AtomicReference<>();
        // The call answers asynchronously, so its outcome is only read after the wait below.
        InteractionsApi.Companion.getApi().block("10002", false, new Callback<Unit>() {
            // All three success overloads record the same "ok", so whichever one the API calls
            // counts as success.
            @Override
            public void onSuccess(Unit data, boolean empty) {
                blocked.set("ok");
            }

            @Override
            public void onSuccess(Unit data) {
                blocked.set("ok");
            }

            @Override
            public void onSuccessWithHashCode(Unit data, String hashCode) {
                blocked.set("ok");
            }

            // Recording the code and message makes the assertEquals below report them; a failure
            // with code "E1" and message "denied" shows up as actual "E1 denied".
            @Override
            public void onFailure(String resultCode, String message) {
                blocked.set(resultCode + " " + message);
            }
        });
        // Any callback ends this wait, success or failure alike.
        MineJobs.await("10002 blocked", () -> blocked.get() != null);
        assertEquals("ok", blocked.get());

        MineActivity mine = MineJobs.openMine();
        ContainerActivity settings = MineProfileTest.openSettings(mine);
        // Taps the privacy item on the settings page, which starts the next ContainerActivity.
        PhoneHost.tap(page(settings, SettingsFragment.class).getViewBinding().itemPrivacySettings);
        ContainerActivity privacy = MineJobs.next(settings, ContainerActivity.class);
        PhoneHost.pace();
        // Taps the blacklist item on the privacy page, which starts the ContainerActivity that
        // shows the blacklist.
        PhoneHost.tap(page(privacy, PrivacySettingsFragment.class).getViewBinding().itemBlacklist);
        ContainerActivity blacklist = MineJobs.next(privacy, ContainerActivity.class);
        BlacklistFragment fragment = page(blacklist, BlacklistFragment.class);
        RecyclerView list = fragment.getViewBinding().listContainer;
        // Fails with a dump of the list's rows and parents if the blocked user's nickname never
        // appears.
        MineJobs.awaitRow("blocked user listed", () -> list, "乾崑车友");
        assertTrue(MineJobs.texts(blacklist.getWindow().getDecorView()).contains("黑名单"));

        View row = MineJobs.rowWith(list, "乾崑车友");
        // The remove button is looked up inside the user's row, so it belongs to 10002's entry.
        PhoneHost.tap(MineJobs.withText(row, "移除"));
        // The most recently shown dialog is the confirmation that the remove tap opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(MineJobs.texts(dialog.getWindow().getDecorView()).contains("将“乾崑车友”移除拉黑"));
        PhoneHost.pace();
        PhoneHost.tap(MineJobs.withText(dialog.getWindow().getDecorView(), "确定"));
        // Both conditions must hold: the adapter's items are empty and the fragment shows its
        // empty view.
        MineJobs.await("unblocked", () -> fragment.getListAdapter().items.isEmpty()
                && fragment.getViewBinding().empty.getVisibility() == View.VISIBLE);
        assertEquals("已移除拉黑", ShadowToast.getTextOfLatestToast());
    }
}
