package com.huawei.ias.business.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.cmic.gen.sdk.view.GenLoginAuthActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.ias.business.SignInSteps;
import com.velleria.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.AccountService;

/** Sign-in from the app's start: a signed-out user's tap on the ADS tab opens the sign-in screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final SignInSteps steps = new SignInSteps();

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    @After
    public void tearDown() {
        steps.finish();
    }

    /** A SIM with a number: the carrier's page, login, the agreement asked there, signed in as the SIM's owner. */
    @Test
    public void oneTapLoginSignsTheSimsNumberIn() {
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("13800000001");
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        ActivityController<OneClickLoginActivity> oneClick = steps.startSignIn();
        PhoneHost.await("the carrier's page", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        GenLoginAuthActivity page = steps.nextOfApp(GenLoginAuthActivity.class).get();
        View root = page.getWindow().getDecorView();
        assertTrue("masked number shown", SignInSteps.find(root, "138****0001") != null);
        PhoneHost.tap(SignInSteps.find(root, "本机号码一键登录"));
        steps.clickInDialog("同意");
        // the token is kept before the certificate's binding (another thread) hands the result to the screens
        PhoneHost.await("signed in, sign-in screens closing", () -> "10001".equals(SignInSteps.signedInUser())
                && shadowOf(page).peekNextStartedActivity() != null);
        // the sign-in screens close: the first of them comes back on top and finishes
        Intent back = shadowOf(page).getNextStartedActivity();
        assertEquals(OneClickLoginActivity.class.getName(), back.getComponent().getClassName());
        oneClick.pause().stop().restart();
        assertTrue(oneClick.get().isFinishing());
        shadowOf(telephony).setLine1Number(null);
    }

    /** No SIM: the phone-number screen; a number the server refuses, a wrong code refused, the code sent signs in. */
    @Test
    public void smsCodeLoginRefusesAWrongCodeThenSignsIn() {
        OperCodeLoginActivity codeScreen = askCode("23800000005", "13800000001");
        TextView code = codeScreen.findViewById(R.id.ll_code_container);
        PhoneHost.tap(code);
        String sent = AccountService.lastCode("13800000001");
        code.setText(sent.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误或失效", steps.awaitToast());
        assertNull(SignInSteps.signedInUser());
        code.setText("");
        code.setText(sent);
        PhoneHost.await("sign-in screens closing, signed in", () -> shadowOf(codeScreen).peekNextStartedActivity() != null
                && "10001".equals(SignInSteps.signedInUser()));
        assertEquals(OneClickLoginActivity.class.getName(),
                shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
    }

    /** An account that knows its devices: a new phone's SMS sign-in asks the account's password too. */
    @Test
    public void smsCodeLoginOnANewDeviceAsksThePassword() {
        OperCodeLoginActivity codeScreen = askCode(null, "13800000002");
        ((TextView) codeScreen.findViewById(R.id.ll_code_container)).setText(AccountService.lastCode("13800000002"));
        PhoneHost.await("new-device check", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && SignInSteps.find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "身份验证") != null);
        assertNull(SignInSteps.signedInUser());
        steps.clickInDialog("同意");
        ValidateDeviceActivity check = steps.next(codeScreen, ValidateDeviceActivity.class).get();
        ((TextView) check.findViewById(R.id.id_input_pwd)).setText("Qiankun456");
        PhoneHost.tap(check.findViewById(R.id.tv_login));
        PhoneHost.await("sign-in screens closing, signed in", () -> shadowOf(check).peekNextStartedActivity() != null
                && "10002".equals(SignInSteps.signedInUser()));
    }

    /** Start, no SIM number: the phone-number screen; the agreement ticked, a refused number first, the number asks a code. */
    private OperCodeLoginActivity askCode(String refused, String phone) {
        ActivityController<OneClickLoginActivity> oneClick = steps.startSignIn();
        PhoneHost.await("fallback", () -> shadowOf(oneClick.get()).peekNextStartedActivity() != null);
        WelcomeLoginActivity welcome = steps.next(oneClick.get(), WelcomeLoginActivity.class).get();
        TextView number = welcome.findViewById(R.id.id_main_login_input_phone);
        View getCode = welcome.findViewById(R.id.tv_next_step);
        assertFalse("get-code waits for a number", getCode.isEnabled());
        PhoneHost.tap(welcome.findViewById(R.id.ll_cbx_agree));
        if (refused != null) {
            number.setText(refused);
            PhoneHost.tap(getCode);
            assertEquals("操作失败，请稍后再试", steps.awaitToast());
            // the queue is the application's: a former test's late sign-out may have started home
            for (Intent next; (next = shadowOf(welcome).getNextStartedActivity()) != null; ) {
                assertNotEquals("stays on the number", OperCodeLoginActivity.class.getName(), next.getComponent().getClassName());
            }
        }
        number.setText(phone);
        PhoneHost.tap(getCode);
        PhoneHost.await("code screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        return steps.next(welcome, OperCodeLoginActivity.class).get();
    }
}
