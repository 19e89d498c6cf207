package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.ContentMallMine;

/**
 * The upgrade check of the app's start (sent from the Application's onCreate, with the app's version code). A class of
 * its own (a JVM of its own): the seed publishes the newer version not forced; here the release admin publishes it as
 * forced before the app is created.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ForcedUpgradeTest {

    /** Runs in the sandbox before the first test's Application is created, so the start's check gets the forced release. */
    @BeforeClass
    public static void publishForcedRelease() {
        ContentMallMine.publishForcedUpgrade();
    }

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    /** At the app's start the server's newer version, published as forced, asks its update in a dialog that stays up. */
    @Test
    public void forcedUpgradeAtStart() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        MineJobs.await("forced upgrade dialog", () -> upgrade() != null);
        List<String> shown = MineJobs.texts(upgrade().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("立即更新") && !shown.contains("暂不更新")
                && shown.stream().anyMatch(text -> text.contains("新增车机扫码登录")));
        assertFalse(shadowOf(upgrade()).isCancelable());
        PhoneHost.tap(MineJobs.withText(upgrade().getWindow().getDecorView(), "立即更新"));
        assertEquals("market://details?id=com.elvatra.qiankunapp", shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue("stays up", upgrade() != null);
    }

    /** The shown dialog that tells of the new version (the start may show others over it). */
    private static Dialog upgrade() {
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog.isShowing()
                && MineJobs.texts(dialog.getWindow().getDecorView()).contains("发现新版本")).findFirst().orElse(null);
    }

}
