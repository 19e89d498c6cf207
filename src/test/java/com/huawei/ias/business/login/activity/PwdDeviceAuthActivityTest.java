/*
 * Tests password sign-in reached through the fallback phone screen. One test types a wrong
 * password and expects the refusal toast with nobody signed in, then types the right one and signs
 * in. The other signs in an account on a new device: it agrees in the identity-check dialog and
 * enters the SMS code on PwdDeviceAuthActivity. passwordScreen builds the shared starting point,
 * and each step waits with PhoneHost.await for the asynchronous result it needs before going on.
 */
package com.huawei.ias.business.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.ias.business.SignInSteps;
import com.velleria.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.AccountService;

/** Password sign-in from the app's start, and the SMS check (PwdDeviceAuthActivity) it asks on a new device. */
@RunWith(RobolectricTestRunner.class)
public class PwdDeviceAuthActivityTest {
    private final SignInSteps steps = new SignInSteps();

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    @After
    public void tearDown() {
        steps.finish();
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenSignsIn() {
        // "Qiankun999" is a wrong password for this number; the accepted one, "Qiankun123", is
        // typed after the refusal.
        PwdLoginActivity screen = passwordScreen("13800000001", "Qiankun999");
        SignInSteps.tap(screen, "登录");
        assertEquals("账号或密码不正确", steps.awaitToast());
        // The refusal must leave nobody signed in before the retry.
        assertNull(SignInSteps.signedInUser());
        ((TextView) screen.findViewById(R.id.id_input_pwd)).setText("Qiankun123");
        SignInSteps.tap(screen, "登录");
        PhoneHost.await("sign-in screens closing, signed in", () -> shadowOf(screen).peekNextStartedActivity() != null
                && "10001".equals(SignInSteps.signedInUser()));
    }

    @Test
    public void passwordLoginOnANewDeviceAsksAnSmsCode() {
        PwdLoginActivity screen = passwordScreen("13800000002", "Qiankun456");
        // Here the login is tapped through the tv_login id rather than by the 登录 text.
        PhoneHost.tap(screen.findViewById(R.id.tv_login));
        // The check is a dialog, not an activity: wait until a latest dialog exists and shows
        // 身份验证. The null test comes first because no dialog may exist before the answer arrives.
        PhoneHost.await("new-device check", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && SignInSteps.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "身份验证") != null);
        steps.clickInDialog("同意");
        // Agreeing sends a code and starts the check screen; waiting for that start also means
        // AccountService holds the code read below.
        PhoneHost.await("code sent", () -> shadowOf(screen).peekNextStartedActivity() != null);
        PwdDeviceAuthActivity check = steps.next(screen, PwdDeviceAuthActivity.class).get();
        ((TextView) check.findViewById(R.id.id_main_login_input_sms_code)).setText(AccountService.lastCode("13800000002"));
        PhoneHost.tap(check.findViewById(R.id.tv_login));
        // Done when the check screen has started its next activity and the signed-in user is
        // "10002".
        PhoneHost.await("sign-in screens closing, signed in", () -> shadowOf(check).peekNextStartedActivity() != null
                && "10002".equals(SignInSteps.signedInUser()));
    }

    /** Start, no SIM number, the phone-number screen's "密码登录": the number and password typed, the agreement ticked. */
    private PwdLoginActivity passwordScreen(String phone, String password) {
        // The same path as the other sign-in tests: start sign-in, wait for the fallback, take the
        // phone-number screen, then switch to password sign-in through tv_pwd.
        ActivityController<OneClickLoginActivity> oneClick = steps.startSignIn();
        PhoneHost.await("fallback", () -> shadowOf(oneClick.get()).peekNextStartedActivity() != null);
        WelcomeLoginActivity welcome = steps.next(oneClick.get(), WelcomeLoginActivity.class).get();
        PhoneHost.tap(welcome.findViewById(R.id.tv_pwd));
        PwdLoginActivity screen = steps.next(welcome, PwdLoginActivity.class).get();
        ((TextView) screen.findViewById(R.id.id_main_login_input_phone)).setText(phone);
        ((TextView) screen.findViewById(R.id.id_input_pwd)).setText(password);
        // The agreement is ticked last, and the screen is returned filled in but not yet
        // submitted.
        PhoneHost.tap(screen.findViewById(R.id.ll_cbx_agree));
        return screen;
    }
}
