/*
 * Signs in as 10001, then opens Mine only after ChargerManager reports its entrance flag as true,
 * so that the home-charge row is listed. Tapping the row must start WmActivity, which the test
 * builds itself. The test finds the WebView by a depth-first search of the window and waits until
 * it has loaded a URL under /charger/index.html. Last, it pauses, stops and destroys the activity.
 */
package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.elvatra.qiankun.model.mine.charger.ChargerManager;
import com.elvatra.qiankun.wecode.WmActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;


/**
 * Mine -> my home charging, signed in as 10001, whose home charger is of the brand (mhero) the entry is shown for:
 * the row opens the "charger" mini-program from the app's assets.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class MineHomeChargeTest {

    /**
     * Unlike the other tests, no sign-in happens here; the test signs in as its first step.
     */
    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void homeChargingOpensTheChargerMiniProgram() {
        PhoneHost.signIn("10001");
        // Mine lists the entry when the charger's answer (asked at the sign-in's start) came before it opens
        MineActivity mine = MineJobs.openMine(() -> Boolean.TRUE.equals(ChargerManager.INSTANCE.getEntranceFlag()));
        MineJobs.tapRow(mine, "type_my_home_charge");
        Intent next = MineJobs.nextIntent(mine);
        assertEquals(WmActivity.class.getName(), next.getComponent().getClassName());
        // Built with its own controller instead of MineJobs.next, so the test holds the controller
        // it needs to pause, stop and destroy the activity at the end.
        ActivityController<WmActivity> controller = Robolectric.buildActivity(WmActivity.class, next);
        WmActivity page = controller.setup().get();
        // Both the WebView and its loaded URL must be present, because the WebView can exist
        // before anything is loaded.
        MineJobs.await("the charger page", () -> web(page.getWindow().getDecorView()) != null
                && shadowOf(web(page.getWindow().getDecorView())).getLastLoadedUrl() != null);
        String url = shadowOf(web(page.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(url, url.contains("/charger/index.html"));
        assertFalse(page.isFinishing());
        controller.pause().stop().destroy();
    }

    /**
     * Checks the view itself first, then each child in order, depth first; returns the first
     * WebView found, or null when the tree has none.
     */
    private static WebView web(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = web(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
