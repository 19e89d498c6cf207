package com.elvatra.qiankunapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper;
import com.huawei.ias.business.login.activity.PwdLoginActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.qiankun.interfaze.UnifiedAccountApi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Jobs that rest on the phone's host set-up: the key store under a sign-in, a request's failure on its screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    /** The start makes the sign-in's device key; a finished sign-in's tokens are kept encrypted and read back. */
    @Test
    public void signInIsKeptUnderTheDeviceKeys() {
        PhoneHost.await("the start's sign-in key", () ->
                AndroidKeyStoreHelper.getInstance().isKeyExist("unified_RSA_PSS_root_key_alias"));
        PhoneHost.signIn("10001");
        UnifiedAccountApi account = UnifiedAccountApiFactory.createUnifiedAccountApi();
        String token = account.getAccessToken();
        assertTrue(token, token.startsWith("at-10001-"));
        assertFalse("stored encrypted", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ivcs_encrypted_sp", Context.MODE_PRIVATE).getAll().containsValue(token));
        account.clearLoginData();
        assertEquals("", account.getAccessToken());
    }

    /** A refused password sign-in (signed with the device key): its failure callback closes the loading and toasts. */
    @Test
    public void refusedPasswordSignInToastsOnItsScreen() {
        ActivityController<PwdLoginActivity> controller = Robolectric.buildActivity(PwdLoginActivity.class);
        PwdLoginActivity screen = controller.setup().get();
        ((EditText) screen.findViewById(R.id.id_main_login_input_phone)).setText("13800000001");
        ((EditText) screen.findViewById(R.id.id_input_pwd)).setText("not-the-password");
        ((CheckBox) screen.findViewById(R.id.cbx_agree)).setChecked(true);
        screen.findViewById(R.id.tv_login).performClick();
        PhoneHost.await("the failure's toast", () -> ShadowToast.getLatestToast() != null);
        Toast toast = ShadowToast.getLatestToast();
        String text = ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
        assertTrue(text, Arrays.asList("账号或密码不正确", "网络异常，请稍后再试").contains(text));
        assertFalse(screen.isFinishing());
        controller.destroy();
    }
}
