package com.elvatra.ads.qiankun.userservice;

import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.closeAdsTab;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.find;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.open;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.openAdsTab;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.pump;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.pumpFor;
import static com.elvatra.ads.qiankun.userservice.AdsUserServiceTest.shownText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import app.core.AgreementChecker;
import app.core.UrlUtils;
import app.core.WebJsBridge;
import app.core.WhiteListCallback;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayIPSActivity;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSPayResultActivity;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.h5.H5Api;
import com.elvatra.qiankun.vehiclectrl.VehicleHost;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.ads.glrender.ShadowGLRenderLib;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.StandInServer;

import java.util.ArrayList;
import java.util.List;

/** A payment of the ADS user services, asked for by a web page of the app, for a signed-in owner whose ADS tab ran. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGLRenderLib.class)
public class AdsPayTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private HomeActivity home;

    @After
    public void tearDown() {
        closePay(opened, home);
    }

    /** Closes the screens a pay test opened and the home screen of openAdsTab, signs out and forgets the agreement. */
    static void closePay(List<ActivityController<?>> opened, HomeActivity home) {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        closeAdsTab(home);
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    /**
     * A web page of the app asks to pay an order (the bridge's jump_pay): the pay page has the billing cloud make the
     * payment and loads its cashier; the pay app's "success" is checked with the cloud, which still has the order
     * unpaid: the page asks, then the result page shows the order not paid.
     */
    @Test
    public void paymentStaysUnpaid() throws Exception {
        // a user who agreed to the app's terms when it first started (the web pages' bridge is for him only)
        AgreementChecker.INSTANCE.setAgreed(true);
        home = openAdsTab("10001");
        ADSPayIPSActivity pay = (ADSPayIPSActivity) askToPay(opened, home, "order-7001", "ONEOFF");
        // the cloud's pay parameters posted to its cashier page (payment_url taken out of them)
        pump("the cashier page",
                () -> pay.payParams.containsKey("trade_amount") && !pay.payParams.containsKey("payment_url"));

        // the pay app answers "success"; the cloud has the order unpaid, so the page asks whether it was paid
        pay.onActivityResult(10, Activity.RESULT_OK, new Intent().putExtra("pay_result", "success"));
        String finished = pay.getString(com.elvatra.ads.qiankun.userservice.R.string.adsc_finish_pay);
        pump("the pay question", () -> shownText(finished) != null);
        PhoneHost.tap(shownText(finished));
        pump("the result page", pay::isFinishing);
        Intent resultIntent = shadowOf(pay).getNextStartedActivity();
        assertNotNull(resultIntent);
        ADSPayResultActivity result = (ADSPayResultActivity) open(opened, resultIntent);
        String failed = result.getString(com.elvatra.ads.qiankun.userservice.R.string.adsc_payment_order_failed);
        pump("the unpaid order", () -> VehicleHost.texts(result.getWindow().getDecorView()).contains(failed));
        assertTrue(result.errorView.isShown());
    }

    /** A web page of the app (for a signed-in owner who agreed to its terms) asks to pay the order: the pay page opened. */
    static Activity askToPay(List<ActivityController<?>> opened, HomeActivity home, String orderId, String payMode)
            throws Exception {
        String url = StandInServer.BASE_URL + "pages/order";
        // the white list of the app's web pages, as the Application asks it at start (the stand-in servers of the test
        // host start after this test's Application did)
        H5Api.Companion.getApi().queryWhiteList(true, new WhiteListCallback());
        pump("the white list", () -> UrlUtils.isTrustedUrl(url));
        Router.INSTANCE.web(home, url, null);
        Intent web = shadowOf(home).getNextStartedActivity();
        assertNotNull(web);
        WebActivity page = (WebActivity) open(opened, web);
        pumpFor(500);
        WebJsBridge bridge = (WebJsBridge) shadowOf(find(page.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("JsBridge");
        String vin = ADSUserService.getInstance().getCurrentVin();
        assertEquals("true", bridge.postMessage("jump_pay", "{\"orderId\":\"" + orderId + "\",\"vin\":\"" + vin
                + "\",\"payMode\":\"" + payMode + "\",\"tenantId\":\"qiankun\",\"domainId\":\"ads\"}"));
        Intent payIntent = shadowOf(page).getNextStartedActivity();
        assertNotNull(payIntent);
        return open(opened, payIntent);
    }
}
