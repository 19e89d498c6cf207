/*
 * Drives password recovery end to end under Robolectric. It goes from the start of sign-in through
 * the fallback screen to the password screen, then through the recovery screens for phone number,
 * SMS code, name and ID number, and a new password. Finally it signs in with the new password on
 * the same password screen. Each screen is taken with steps.next from the screen that started it,
 * and PhoneHost.await polls until asynchronous work shows up: a started activity, a recorded code
 * or a finishing screen.
 */
package com.huawei.ias.business.forgetPwd.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.ias.business.SignInSteps;
import com.huawei.ias.business.login.activity.OneClickLoginActivity;
import com.huawei.ias.business.login.activity.PwdLoginActivity;
import com.huawei.ias.business.login.activity.WelcomeLoginActivity;
import com.velleria.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.AccountService;

/** Forgotten password from the password sign-in: phone, SMS code, identity, a new password that then signs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own steps, and
     * tearDown finishes them.
     */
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
    public void resetPasswordThenSignInWithIt() {
        ActivityController<OneClickLoginActivity> oneClick = steps.startSignIn();
        // No SIM number is set here, so the one-click screen falls back to starting another
        // activity; peeking, unlike getNextStartedActivity, leaves that intent in Robolectric's
        // queue.
        PhoneHost.await("fallback", () -> shadowOf(oneClick.get()).peekNextStartedActivity() != null);
        WelcomeLoginActivity welcome = steps.next(oneClick.get(), WelcomeLoginActivity.class).get();
        PhoneHost.tap(welcome.findViewById(R.id.tv_pwd));
        PwdLoginActivity login = steps.next(welcome, PwdLoginActivity.class).get();
        // Tapped by its visible text 忘记密码, not by id.
        SignInSteps.tap(login, "忘记密码");

        ForgetPwdInputPhoneActivity phone = steps.next(login, ForgetPwdInputPhoneActivity.class).get();
        ((TextView) phone.findViewById(R.id.id_main_login_input_phone)).setText("13800000003");
        PhoneHost.tap(phone.findViewById(R.id.tv_sure));

        ForgetPwdValidateCodeActivity code = steps.next(phone, ForgetPwdValidateCodeActivity.class).get();
        PhoneHost.tap(code.findViewById(R.id.id_main_login_get_sms_code));
        // The code is recorded asynchronously after the tap, so wait until AccountService has one
        // for this number; reading it earlier could give null, and toCharArray below would throw.
        PhoneHost.await("SMS", () -> AccountService.lastCode("13800000003") != null);
        // Enters the code one character at a time by tapping the keypad key whose text is that
        // digit, in the code's order.
        for (char digit : AccountService.lastCode("13800000003").toCharArray()) {
            PhoneHost.tap(SignInSteps.find(code.findViewById(R.id.layout_num), String.valueOf(digit)));
        }
        PhoneHost.tap(code.findViewById(R.id.tv_sure));
        // The code is checked asynchronously, so wait for the identity screen to be started before
        // steps.next asks for it.
        PhoneHost.await("identity screen", () -> shadowOf(code).peekNextStartedActivity() != null);

        ForgetPwdValidateRealInfoActivity identity = steps.next(code, ForgetPwdValidateRealInfoActivity.class).get();
        ((TextView) identity.findViewById(R.id.id_input_name)).setText("张三");
        ((TextView) identity.findViewById(R.id.id_input_number)).setText("110101199001011234");
        SignInSteps.tap(identity, "下一步");
        // Same wait after 下一步: the name and ID number are checked before the new-password screen
        // starts.
        PhoneHost.await("new password screen", () -> shadowOf(identity).peekNextStartedActivity() != null);

        SetNewPwdActivity newPassword = steps.next(identity, SetNewPwdActivity.class).get();
        ((TextView) newPassword.findViewById(R.id.id_input_pwd)).setText("Qiankun2468");
        ((TextView) newPassword.findViewById(R.id.id_input_ensure_pwd)).setText("Qiankun2469");
        // The two fields differ only in the last digit, 2468 against 2469, so this submit must be
        // refused with the mismatch toast while the screen stays open.
        SignInSteps.tap(newPassword, "提交");
        assertEquals("两次密码不一致", steps.awaitToast());
        ((TextView) newPassword.findViewById(R.id.id_input_ensure_pwd)).setText("Qiankun2468");
        // With both fields equal, submit again, this time through the tv_submit id.
        PhoneHost.tap(newPassword.findViewById(R.id.tv_submit));
        // Success here is the new-password screen finishing, not another screen being started.
        PhoneHost.await("password set", newPassword::isFinishing);

        ((TextView) login.findViewById(R.id.id_main_login_input_phone)).setText("13800000003");
        ((TextView) login.findViewById(R.id.id_input_pwd)).setText("Qiankun2468");
        // Ticks the agreement before tapping tv_login on the password screen opened at the start.
        PhoneHost.tap(login.findViewById(R.id.ll_cbx_agree));
        PhoneHost.tap(login.findViewById(R.id.tv_login));
        // The sign-in counts as done only when that screen has started its next activity and the
        // signed-in user is "10003"; both are checked in one condition because they arrive
        // asynchronously.
        PhoneHost.await("sign-in screens closing, signed in", () -> shadowOf(login).peekNextStartedActivity() != null
                && "10003".equals(SignInSteps.signedInUser()));
    }
}
