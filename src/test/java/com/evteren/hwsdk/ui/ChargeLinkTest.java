/*
 * Follows the public charging route through AdminJobs and checks the ChargeActivity it starts. The
 * intent carries an auth code and a type, and the WebView loads the entry page with the code,
 * station and verifier. The test then calls the page's NativeBridge directly: callPhone starts a
 * dial intent, and getAuthCodes answers only while the WebView shows the charging page. Consent is
 * marked given before the test and reset afterwards, because AgreementChecker is a shared
 * singleton.
 */
package com.evteren.hwsdk.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.elvatra.qiankun.mine.function.myvehicle.AdminJobs;
import com.elvatra.qiankunapp.PhoneHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.AgreementChecker;
import app.core.JsBridge;

/** Public charging: the route qiankun-charge/gac-sdk asks the account service for an auth code, then opens the charging page with it. */
@RunWith(RobolectricTestRunner.class)
public class ChargeLinkTest {
    /**
     * JUnit makes a new instance for each test method, so closeAll in tearDown closes only this
     * test's activities.
     */
    private final AdminJobs jobs = new AdminJobs();

    @Before
    public void setUp() {
        AdminJobs.setUp();
        // Resetting the flag afterwards keeps consent from carrying over to other tests in the
        // same JVM.
        AgreementChecker.INSTANCE.setAgreed(true);
    }

    @After
    public void tearDown() {
        jobs.closeAll();
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    @Test
    public void chargeLinkOpensPageWithAuthCode() {
        jobs.follow("qiankun-charge/gac-sdk?type=chargeStationDetail&stationId=S100");
        Intent page = AdminJobs.started(ChargeActivity.class);
        String code = page.getStringExtra("code");
        assertTrue("auth code " + code, code != null && code.startsWith("ac-"));
        assertEquals("chargeStationDetail", page.getStringExtra("type"));
        ChargeActivity charge = jobs.open(ChargeActivity.class, page).get();
        String url = shadowOf(charge.getBinding().webview).getLastLoadedUrl();
        assertTrue(url, url.contains("pages/entry/index?") && url.contains("code=" + code) && url.contains("stationId=S100")
                && url.contains("verifier=" + page.getStringExtra("verifier")));

        // the page's call button hands the station's number to the dialer
        JsBridge bridge = (JsBridge) shadowOf(charge.getBinding().webview).getJavascriptInterface("NativeBridge");
        // params is itself a JSON string; unescaped, it reads {"data":{"phone":"4008001234"}}.
        bridge.invoke("{\"method\":\"callPhone\",\"params\":\"{\\\"data\\\":{\\\"phone\\\":\\\"4008001234\\\"}}\"}");
        assertEquals(Uri.parse("tel:4008001234"), shadowOf(charge).getNextStartedActivity().getData());

        // the page gets its auth codes; a page of another site it links to gets none
        bridge.invoke("{\"method\":\"getAuthCodes\"}");
        // The answer is posted to the main thread, so it is loaded only after idling, as a
        // javascript: callback URL.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(charge.getBinding().webview).getLastLoadedUrl().startsWith("javascript:callBackAuthCodes("));
        charge.getBinding().webview.loadUrl("https://www.example.com/");
        bridge.invoke("{\"method\":\"getAuthCodes\"}");
        shadowOf(Looper.getMainLooper()).idle();
        // Once another site is loaded, the last URL stays that site's, so no callback was made for
        // it.
        assertEquals("https://www.example.com/", shadowOf(charge.getBinding().webview).getLastLoadedUrl());
    }
}
