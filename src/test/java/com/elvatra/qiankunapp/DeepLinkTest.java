package com.elvatra.qiankunapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankun.ota.fragment.NoDataFragment;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.AgreementChecker;

/** A qiankun:// link opens the app (consent given) and HomeActivity routes it to the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /** Screens this test opened; closed at its end, so none stays observing the app's shared state. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeAndWithdrawConsent() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    @Test
    public void linkOpensRoutedScreen() {
        AgreementChecker.INSTANCE.setAgreed(true);

        // jumpType 1: a native route; signed out, with no vehicle, the OTA screen shows its empty page
        Intent ota = follow("qiankun://com.elvatra.qiankunapp/?jumpType=1&url=qiankun-ota/home");
        assertEquals(OtaActivity.class.getName(), ota.getComponent().getClassName());
        ActivityController<OtaActivity> controller = Robolectric.buildActivity(OtaActivity.class, ota);
        opened.add(controller);
        OtaActivity screen = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!screen.isFinishing());
        assertTrue("empty page", screen.currentFragment instanceof NoDataFragment);
        assertTrue(screen.currentFragment.isResumed());

        // jumpType 2: a web url opens the web page screen on it
        Intent web = follow("qiankun://com.elvatra.qiankunapp/?jumpType=2&url="
                + Uri.encode("https://localhost:8443/h5/help"));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://localhost:8443/h5/help", web.getStringExtra("url"));
    }

    /** The link as the system delivers it: resolved through the manifest to the launcher, then home, then the route. */
    private Intent follow(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertNotNull("link resolves", target);
        assertEquals(LauncherActivity.class.getName(), target.activityInfo.name);
        view.setClassName(app, target.activityInfo.name);
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class, view);
        opened.add(launcher);
        launcher.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = shadowOf(launcher.get()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Uri.parse(link), home.getParcelableExtra("data", Uri.class));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, home);
        opened.add(controller);
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        Intent routed = shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull("routed screen started", routed);
        // the routed screen covers home, which pauses (and drops its pending first-open sign-in prompt)
        controller.pause();
        return routed;
    }
}
