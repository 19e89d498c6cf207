package com.elvatra.ads.qiankun.userservice;

import static com.elvatra.ads.qiankun.userservice.AdsPayTest.askToPay;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.open;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.openAdsTab;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.pump;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import app.core.AgreementChecker;

import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.ads.glrender.ShadowGLRenderLib;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

/**
 * A subscription of the ADS user services, asked for by a web page of the app, for a signed-in owner whose ADS tab ran
 * (a class of its own: the ADS tab's services start once a test process).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLRenderLib.class)
public class AdsSubscribePayTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private HomeActivity home;

    @After
    public void tearDown() {
        AdsPayTest.closePay(opened, home);
    }

    /**
     * The web page asks for a subscription (jump_pay, SUBSCRIBE) on a phone with Alipay: the subscription pay page has
     * the billing cloud subscribe the order and shows its amount; a finger's tap on its Alipay entry opens the cloud's
     * sign page in Alipay; back on the page, the cloud has the subscription not paid, and the result page says so.
     */
    @Test
    public void subscriptionStaysUnpaid() throws Exception {
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        AgreementChecker.INSTANCE.setAgreed(true);
        home = openAdsTab("10001");
        Activity pay = askToPay(opened, home, "order-7002", "SUBSCRIBE");
        ActivityController<?> payController = opened.get(opened.size() - 1);
        pump("the amount", () -> shownText("10.00") != null);
        PhoneHost.tap(shownText(pay.getString(com.elvatra.ads.qiankun.userservice.R.string.adsc_alipay)));
        Intent sign = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sign.getAction());
        assertEquals(StandInServer.BASE_URL + "vbps/pages/pay?orderId=order-7002", sign.getDataString());
        // the user comes back from Alipay without paying
        payController.pause().resume();
        pump("the result page", pay::isFinishing);
        Activity result = open(opened, shadowOf(pay).getNextStartedActivity());
        String noPay = result.getString(com.elvatra.ads.qiankun.userservice.R.string.adsc_payment_subscribe_no_pay);
        pump("the unpaid subscription", () -> VehicleHost.texts(result.getWindow().getDecorView()).contains(noPay));
    }
}
