package com.huawei.ias.business.login.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.velleria.sdk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PwdDeviceAuthActivityTest {
    /** The new-device SMS check that password sign-in opens: its title bar's back button leaves it. */
    @Test
    public void backButtonLeavesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PwdDeviceAuthActivity.class)
                .putExtra("param_country_code", "+86")
                .putExtra("param_phone", "13800000000")
                .putExtra("param_pwd", "secret");
        PwdDeviceAuthActivity activity = Robolectric.buildActivity(PwdDeviceAuthActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.iv_back_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
