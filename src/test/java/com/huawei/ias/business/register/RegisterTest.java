/*
 * Checks that an SMS-code sign-in of a number with no account creates one. It first asserts that
 * AccountService knows no account for PHONE. Then it goes through the fallback phone screen to the
 * code screen and types the code AccountService recorded. It waits until the code screen starts
 * its next activity and the signed-in user equals the account now registered for PHONE.
 */
package com.huawei.ias.business.register;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.ias.business.SignInSteps;
import com.huawei.ias.business.login.activity.OneClickLoginActivity;
import com.huawei.ias.business.login.activity.OperCodeLoginActivity;
import com.huawei.ias.business.login.activity.WelcomeLoginActivity;
import com.velleria.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.AccountService;

/** A number with no account signs in by SMS code: the sign-in registers a new account for it and signs it in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The number must have no account when the test starts; the first assertion checks this rather
     * than assuming it.
     */
    private static final String PHONE = "13900000077";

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
    public void smsCodeSignInOfANewNumberRegistersIt() {
        assertNull(AccountService.accountOf(PHONE));
        ActivityController<OneClickLoginActivity> oneClick = steps.startSignIn();
        PhoneHost.await("fallback", () -> shadowOf(oneClick.get()).peekNextStartedActivity() != null);
        WelcomeLoginActivity welcome = steps.next(oneClick.get(), WelcomeLoginActivity.class).get();
        ((TextView) welcome.findViewById(R.id.id_main_login_input_phone)).setText(PHONE);
        // The agreement is ticked before tv_next_step, which sends the number and asks for the
        // code.
        PhoneHost.tap(welcome.findViewById(R.id.ll_cbx_agree));
        PhoneHost.tap(welcome.findViewById(R.id.tv_next_step));
        PhoneHost.await("code screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        OperCodeLoginActivity code = steps.next(welcome, OperCodeLoginActivity.class).get();
        // Taps the code field before typing into it, as the other SMS sign-in tests do.
        PhoneHost.tap(code.findViewById(R.id.ll_code_container));
        ((TextView) code.findViewById(R.id.ll_code_container)).setText(AccountService.lastCode(PHONE));
        // accountOf is null-checked before equals because the account exists only once the sign-in
        // registers it. The expected user is not a fixed id but whatever id that account got.
        PhoneHost.await("sign-in screens closing, signed in", () -> shadowOf(code).peekNextStartedActivity() != null
                && AccountService.accountOf(PHONE) != null && AccountService.accountOf(PHONE).equals(SignInSteps.signedInUser()));
    }
}
