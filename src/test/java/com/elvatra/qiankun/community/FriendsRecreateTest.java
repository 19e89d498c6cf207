/*
 * Reaches the follows list from Mine's follow entry and builds FriendsActivity from the intent
 * that Mine started. It checks that a followed user is listed, then recreates the activity through
 * its controller and checks for the same text on the new instance.
 */
package com.elvatra.qiankun.community;

import static com.elvatra.qiankun.community.CommunityScreens.texts;

import android.content.Intent;

import com.elvatra.qiankun.community.friends.FriendsActivity;
import com.elvatra.qiankun.mine.MineActivity;
import com.elvatra.qiankun.mine.MineJobs;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Mine's follows list, made anew as a turned phone makes it, still lists the users followed. */
@RunWith(RobolectricTestRunner.class)
public class FriendsRecreateTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void followsShowAfterRecreate() {
        MineActivity mine = MineJobs.openMine();
        // Mine's follow entry must exist before it can be tapped.
        MineJobs.await("the follow count", () -> mine.findViewById(com.elvatra.qiankun.mine.R.id.ll_follow) != null);
        PhoneHost.tap(mine.findViewById(com.elvatra.qiankun.mine.R.id.ll_follow));
        // Robolectric only records the started intent, so the activity is built from that intent
        // by hand.
        Intent intent = MineJobs.nextIntent(mine);
        // The controller is kept because recreate needs it; get() then returns the recreated
        // instance, so the later await reads the new screen.
        ActivityController<FriendsActivity> friends = Robolectric.buildActivity(FriendsActivity.class, intent).setup();
        PhoneHost.await("follows", () -> texts(friends.get()).contains("乾崑官方"));
        friends.recreate();
        PhoneHost.await("follows after recreate", () -> texts(friends.get()).contains("乾崑官方"));
    }
}
