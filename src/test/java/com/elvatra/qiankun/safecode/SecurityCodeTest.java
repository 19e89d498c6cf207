/*
 * Drives the security-code pages through Mine's settings with a signed-in account. securityPage
 * walks Mine, settings and security management, waits for a label, and taps the set-code item;
 * page waits for a fragment of a given type inside a container. The test sets a code by typing it
 * twice. It then walks the same path again, where the label has changed and the code is checked.
 */
package com.elvatra.qiankun.safecode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.mine.MineActivity;
import com.elvatra.qiankun.mine.MineFragment;
import com.elvatra.qiankun.mine.MineJobs;
import com.elvatra.qiankun.mine.base.ContainerActivity;
import com.elvatra.qiankun.mine.settings.SettingsFragment;
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment;
import com.elvatra.qiankun.safecode.security.ResetSecurityCodeFragment;
import com.elvatra.qiankun.safecode.security.SecurityManagementFragment;
import com.elvatra.qiankun.safecode.security.SetSecurityCodeAgainFragment;
import com.elvatra.qiankun.safecode.security.SetSecurityCodeFragment;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings -> security code: the code is set (typed twice), then checked on the reset screen, a wrong one first; its forgot link opens the SMS page. */
@RunWith(RobolectricTestRunner.class)
public class SecurityCodeTest {

    /**
     * Each test starts from a freshly set-up host and a signed-in account "10002".
     */
    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10002");
    }

    @After
    public void signOut() {
        // Clearing the login data keeps later tests in the same JVM from starting signed in.
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    /**
     * Waits through MineJobs.await until the container's fragment manager holds an instance of the
     * type, then streams the fragments again to return the first one, since await only reports
     * whether the condition held.
     */
    private static <T extends Fragment> T page(ContainerActivity container, Class<T> type) {
        MineJobs.await(type.getSimpleName(), () -> container.getSupportFragmentManager().getFragments().stream()
                .anyMatch(type::isInstance));
        return type.cast(container.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).findFirst().get());
    }

    /**
     * shown is the label the management page must display before the set-code item is tapped:
     * "设置安全码" while no code is set and "重置安全码" after one is. Each tap's new activity is taken from
     * the one before it through MineJobs.next.
     */
    private static ContainerActivity securityPage(MineActivity mine, String shown) {
        // The first fragment of Mine is cast to MineFragment; any other fragment there fails the
        // cast.
        MineFragment fragment = (MineFragment) mine.getSupportFragmentManager().getFragments().get(0);
        PhoneHost.tap(fragment.getViewBinding().toolbar.findViewById(com.elvatra.qiankun.mine.R.id.settings));
        ContainerActivity settings = MineJobs.next(mine, ContainerActivity.class);
        PhoneHost.tap(page(settings, SettingsFragment.class).getViewBinding().itemSecurity);
        ContainerActivity security = MineJobs.next(settings, ContainerActivity.class);
        SecurityManagementFragment management = page(security, SecurityManagementFragment.class);
        MineJobs.await(shown, () -> MineJobs.texts(management.getView()).contains(shown));
        PhoneHost.tap(management.getViewBinding().itemSetCode);
        return MineJobs.next(security, ContainerActivity.class);
    }

    @Test
    public void codeIsSetThenChecked() {
        MineActivity mine = MineJobs.openMine();
        ContainerActivity first = securityPage(mine, "设置安全码");
        SetSecurityCodeFragment set = page(first, SetSecurityCodeFragment.class);
        PhoneHost.tap(set.getViewBinding().llCodeContainer);
        // "123456" is refused with the toast about same or consecutive digits and the page stays,
        // so the same field takes the next code.
        set.getViewBinding().llCodeContainer.setText("123456");
        assertEquals("不可为相同或连续数字", ShadowToast.getTextOfLatestToast());
        set.getViewBinding().llCodeContainer.setText("258036");
        // A code that passes the check opens the confirm page in a new container.
        ContainerActivity second = MineJobs.next(first, ContainerActivity.class);
        SetSecurityCodeAgainFragment again = page(second, SetSecurityCodeAgainFragment.class);
        PhoneHost.tap(again.getViewBinding().llCodeContainer);
        again.getViewBinding().llCodeContainer.setText("258036");
        MineJobs.await("code set", () -> again.getViewBinding().llSuccess.getVisibility() == View.VISIBLE);

        // Draining the main looper lets the work left from setting the code finish before the path
        // is walked again from Mine.
        shadowOf(Looper.getMainLooper()).idle();
        ContainerActivity check = securityPage(mine, "重置安全码");
        ResetSecurityCodeFragment reset = page(check, ResetSecurityCodeFragment.class);
        PhoneHost.tap(reset.getViewBinding().llCodeContainer);
        // "147036" differs from the code set, so the toast reports a wrong code with 4 tries left.
        reset.getViewBinding().llCodeContainer.setText("147036");
        MineJobs.await("a wrong code", () -> "安全码输入错误，剩余4次".equals(ShadowToast.getTextOfLatestToast()));
        PhoneHost.tap(MineJobs.withText(reset.getView(), "忘记安全码？"));
        // Only checks that the forgot link's container shows the SMS page; the reset page stays
        // usable after it.
        page(MineJobs.next(check, ContainerActivity.class), GetSmsCodeFragment.class);
        // The right code on the reset page leads to a new set-code page.
        reset.getViewBinding().llCodeContainer.setText("258036");
        ContainerActivity newCode = MineJobs.next(check, ContainerActivity.class);
        page(newCode, SetSecurityCodeFragment.class);
    }
}
