package com.elvatra.qiankunapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.ias.business.login.activity.PwdLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A job that rests on the phone's host set-up: a sign-in signed with the key store's device key, its failure on its screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    /** A refused password sign-in (signed with the device key): its failure callback closes the loading and toasts. */
    @Test
    public void refusedPasswordSignInToastsOnItsScreen() {
        ActivityController<PwdLoginActivity> controller = Robolectric.buildActivity(PwdLoginActivity.class);
        PwdLoginActivity screen = controller.setup().get();
        ((EditText) screen.findViewById(R.id.id_main_login_input_phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.id_input_pwd)).setText("not-the-password");
        ((CheckBox) screen.findViewById(R.id.cbx_agree)).setChecked(true);
        PhoneHost.tap(screen.findViewById(R.id.tv_login));
        PhoneHost.await("the failure's toast", () -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        String text = ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
        assertTrue(text, Arrays.asList("账号或密码不正确", "网络异常，请稍后再试").contains(text));
        assertFalse(screen.isFinishing());
        controller.destroy();
    }
}
