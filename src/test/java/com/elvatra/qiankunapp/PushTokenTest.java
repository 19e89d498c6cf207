package com.elvatra.qiankunapp;

import android.content.Intent;

import com.elvatra.qiankun.message.HPushService;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core.AgreementChecker;
import standin.ContentShell;

/**
 * Push: the token HMS hands the app reaches the push server. A class of its own: its sign-out leaves the account bus's
 * last event, which a later test's Application would receive in the same JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    private ActivityController<HomeActivity> home;

    @Before
    public void setUp() {
        PhoneHost.setUp();
        AgreementChecker.INSTANCE.setAgreed(true);
    }

    @After
    public void closeAndSignOut() {
        home.destroy();
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    /** Signed in and home open, HMS delivers a new token to HPushService, which registers it. */
    @Test
    public void newTokenIsRegistered() {
        PhoneHost.signIn("10001");
        home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        Robolectric.buildService(HPushService.class, new Intent().putExtra("token", "hms-token-10001"))
                .create().startCommand(0, 1);
        PhoneHost.await("token registered", () -> "hms-token-10001".equals(ContentShell.pushTokenOf("10001")));
    }
}
