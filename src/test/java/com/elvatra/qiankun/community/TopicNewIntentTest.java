/*
 * Opens the topic's page from the 推荐 page's topic card, fills both of its tabs with that topic's
 * posts, then hands the same running activity a second topic through a new intent and checks that
 * each tab switches to the new topic. The intent the home activity starts is caught and replayed
 * into an ActivityController, so newIntent reaches that instance and not a fresh one. fragments[0]
 * is the 最热 tab and fragments[1] the 最新 tab; both hold the old topic before the switch, so each
 * must drop the old posts.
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

/** The topic's page, handed another topic while both its tabs hold posts, lists the new topic's posts in each tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the topic card comes after the first four posts
public class TopicNewIntentTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    /**
     * Clears the login so the next test's signIn starts from a signed-out account.
     */
    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void newTopicShowsInBothTabs() {
        HomeActivity home = home();
        View page = community(home).getView();
        PhoneHost.await("topic card", () -> withText(page, "#周末自驾") != null);
        // The row holding the topic's text is tapped, not the text itself, and it is looked up
        // inside the supplier when tap asks for it.
        tap(() -> (View) withText(page, "#周末自驾").getParent());
        // A one-slot array holds the caught intent, because the lambda below may only capture
        // effectively final locals.
        Intent[] started = new Intent[1];
        PhoneHost.await("topic page started", () -> {
            // Each poll takes one started intent; intents for other activities are dropped, and
            // once the topic page's intent is caught it is kept even when later polls return null.
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            if (next != null && next.getComponent() != null
                    && TopicDetailsActivity.class.getName().equals(next.getComponent().getClassName())) {
                started[0] = next;
            }
            return started[0] != null;
        });
        // Built from the caught intent so the controller stays at hand for newIntent below.
        ActivityController<TopicDetailsActivity> controller = Robolectric.buildActivity(TopicDetailsActivity.class, started[0]).setup();
        TopicDetailsActivity topic = controller.get();
        PhoneHost.await("最热 posts", () -> texts(topic.fragments[0].getView()).contains("沿海公路一日游"));
        // Opening 最新 makes its fragment load the first topic as well, so both tabs hold old posts
        // before the switch.
        tap(withText(topic.getWindow().getDecorView(), "最新"));
        PhoneHost.await("最新 posts", () -> texts(topic.fragments[1].getView()).contains("沿海公路一日游"));

        // Topic 13, titled 乾崑ADS体验, arrives while 最新 is the tab on screen.
        controller.newIntent(new Intent(topic, TopicDetailsActivity.class).putExtra("id", 13).putExtra("title", "乾崑ADS体验"));
        PhoneHost.await("最新 posts of the new topic", () -> texts(topic.fragments[1].getView()).contains("乾崑ADS城区领航体验"));
        // 最热 was left filled with the old topic, so the wait also needs 沿海公路一日游 gone, not only the
        // new post present.
        tap(withText(topic.getWindow().getDecorView(), "最热"));
        PhoneHost.await("最热 posts of the new topic", () -> texts(topic.fragments[0].getView()).contains("乾崑ADS城区领航体验")
                && !texts(topic.fragments[0].getView()).contains("沿海公路一日游"));
    }
}
