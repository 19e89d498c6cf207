/*
 * Opens the topic's page from the 推荐 page's topic card, recreates it as a configuration change
 * does, and checks that the new activity lists the topic's posts again. The intent the home
 * activity starts is caught and fed to an ActivityController; its recreate() replaces the activity
 * that get() returns, so both waits call topic.get() each time instead of holding the first
 * instance.
 */
package com.elvatra.qiankun.community;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.tap;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static com.elvatra.qiankun.community.CommunityScreens.withText;

import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.community.topic.TopicDetailsActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The topic's page, made anew as a turned phone makes it, still lists the topic's posts (a class of its own: its visits count). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the topic card comes after the first four posts
public class TopicRecreateTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        // Clears the login so the next test's signIn starts from a signed-out account.
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void topicPostsShowAfterRecreate() {
        HomeActivity home = home();
        View page = community(home).getView();
        PhoneHost.await("topic card", () -> withText(page, "#周末自驾") != null);
        tap(() -> (View) withText(page, "#周末自驾").getParent());
        Intent[] started = new Intent[1];
        // Polls the home activity's started intents until the topic page's one shows up; intents
        // for other activities are dropped, and a caught intent is kept.
        PhoneHost.await("topic page started", () -> {
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && TopicDetailsActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        // Built from the caught intent, not from a started activity, so that the controller can
        // recreate it.
        ActivityController<TopicDetailsActivity> topic = Robolectric.buildActivity(TopicDetailsActivity.class, started[0]).setup();
        PhoneHost.await("topic posts", () -> texts(topic.get()).contains("沿海公路一日游"));
        // After this, get() gives the rebuilt activity made from the same intent, with its posts
        // loaded anew.
        topic.recreate();
        PhoneHost.await("topic posts after recreate", () -> texts(topic.get()).contains("沿海公路一日游"));
    }
}
