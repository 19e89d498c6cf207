package com.huawei.ias.business.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.ias.business.IASUnifiedSDK;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Sign-in from the app's start: a signed-out user's tap on the ADS tab opens the login screens. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void adsTabSignedOutAsksSmsCodeAndShowsOfflineError() throws InterruptedException {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HwBottomNavigationView navigation = home.findViewById(R.id.navigation);
        ((ViewGroup) navigation.getChildAt(0)).getChildAt(Tab.ADS.ordinal()).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // not yet agreed in this run: the agreement dialog comes first, "同意" goes on to sign-in
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue("agreement dialog", agreement != null && agreement.isShowing());
        findByText(agreement.getWindow().getDecorView(), "同意").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<OneClickLoginActivity> oneClick = next(home, OneClickLoginActivity.class);

        // no carrier one-click sign-in here: the app falls back to the phone-number screen
        ActivityController<WelcomeLoginActivity> screen = next(oneClick.get(), WelcomeLoginActivity.class);
        WelcomeLoginActivity welcome = screen.get();
        TextView phone = welcome.findViewById(com.velleria.sdk.R.id.id_main_login_input_phone);
        View getCode = welcome.findViewById(com.velleria.sdk.R.id.tv_next_step);
        assertFalse("get-code waits for a number", getCode.isEnabled());
        phone.setText("13800000000");
        assertTrue(getCode.isEnabled());
        welcome.findViewById(com.velleria.sdk.R.id.ll_cbx_agree).performClick();
        getCode.performClick();

        // the code request fails (nothing serves the account host): an error toast, the screen stays
        long deadline = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (ShadowToast.getLatestToast() == null && System.nanoTime() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("error toast", ShadowToast.getLatestToast());
        TextView message = ShadowToast.getLatestToast().getView().findViewById(com.velleria.sdk.R.id.message);
        assertEquals("网络异常，请稍后再试", message.getText().toString());
        assertFalse(welcome.isFinishing());
        // the typed number is kept app-wide for the screen's next start: forget it
        IASUnifiedSDK.INSTANCE.setTextInput(null);
        // close the sign-in screens, so no late answer reaches them in another test
        screen.pause().stop().destroy();
        oneClick.pause().stop().destroy();
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> activity = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findByText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
