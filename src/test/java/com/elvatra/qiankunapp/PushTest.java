/*
 * Tests that a push reaching the app becomes a notification and that tapping it leads through the
 * app's screens. Each test feeds a message in, either through HPushService's start command or
 * through a broadcast with the JPush receiver action, and idles the main looper so the
 * notification gets posted. It then sends the notification's content intent and follows each
 * started intent in turn: launcher, then home, then the linked screen when there is a link. Every
 * activity is opened through open, which records its controller so close can destroy it after the
 * test.
 */
package com.elvatra.qiankunapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import com.elvatra.qiankun.message.HPushService;
import com.elvatra.qiankun.ota.activity.OtaActivity;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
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

/** Push: a pushed notification's tap follows its link (the token's registration: PushTokenTest). */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Controllers in the order open created them; close destroys each one after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        PhoneHost.setUp();
        // Set before every test and put back to false in close, so the agreed state does not carry
        // over to the next test.
        AgreementChecker.INSTANCE.setAgreed(true);
    }

    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        // Cleared only after the activities above are destroyed.
        AgreementChecker.INSTANCE.setAgreed(false);
    }

    /** A pushed notification shows its title; its tap opens the launcher with its link, home, then the screen. */
    @Test
    public void notificationTapOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // notifyId 7 is the id the notification is looked up by below; the intentUri carries the
        // jumpType and url the tap should follow.
        Intent push = new Intent().putExtra("title", "OTA 升级").putExtra("body", "新版本可用").putExtra("notifyId", 7)
                .putExtra("intentUri", "qiankun://com.elvatra.qiankunapp/?jumpType=1&url=qiankun-ota/home");
        // startCommand(0, 1) means no flags and start id 1.
        Robolectric.buildService(HPushService.class, push).create().startCommand(0, 1);
        // Runs whatever the service posted to the main thread before the notification manager is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(7);
        assertNotNull("notification shown", notification);
        assertEquals("OTA 升级", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Sending the PendingIntent makes Robolectric record the started activity on the
        // application, where getNextStartedActivity reads it.
        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        // With flags 0, any matching intent filter in the manifest counts, and the match must be
        // the launcher.
        ResolveInfo target = app.getPackageManager().resolveActivity(tap, 0);
        assertEquals(LauncherActivity.class.getName(), target.activityInfo.name);
        // setClassName makes the intent explicit, so the launcher is built with the tap's data.
        LauncherActivity launcher = open(LauncherActivity.class, tap.setClassName(app, target.activityInfo.name));
        // One second on the app's clock lets work the launcher posted with a delay run before its
        // started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Home is opened with the intent the launcher started; home in turn must start OtaActivity
        // from the link's url.
        HomeActivity home = open(HomeActivity.class, shadowOf(launcher).getNextStartedActivity());
        assertEquals(OtaActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A JPush notification without a link, shown in the foreground, opens the app's start when tapped. */
    @Test
    public void jpushNotificationWithoutLinkOpensTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast carries the app's package and category, so only the app's own receivers
        // take it; notificationId 8 is the id looked up below.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVER_MESSAGE").addCategory(app.getPackageName())
                .setPackage(app.getPackageName()).putExtra("notificationId", 8).putExtra("notificationTitle", "活动通知")
                .putExtra("notificationContent", "新活动上线").putExtra("unShow", true));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(8);
        assertNotNull("notification shown", notification);

        notification.contentIntent.send();
        Intent tap = shadowOf(app).getNextStartedActivity();
        // resolved as the phone starts an activity: only DEFAULT-category filters take an implicit intent
        ResolveInfo target = app.getPackageManager().resolveActivity(tap, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("the tap opens a screen of the app", target);
        assertEquals(LauncherActivity.class.getName(), target.activityInfo.name);
        // Opened with the tap's intent as it is; the launcher was already checked as its resolved
        // target above.
        LauncherActivity launcher = open(LauncherActivity.class, tap);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With no link, the launcher's next start is home, and the chain ends there.
        assertEquals(HomeActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Builds the activity, records its controller for close, runs setup, and then idles the main
     * looper so the activity's posted work has run before it is returned.
     */
    private <T extends android.app.Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        T activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
