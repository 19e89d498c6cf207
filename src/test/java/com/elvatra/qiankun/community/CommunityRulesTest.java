/*
 * On a wide landscape screen, opens the benefits page from the Community quick list's second entry
 * and waits for the banner's side image to be shown. It then clicks that image and checks the URL
 * of the page the click starts. Sign-in before each test and clearing of login data after it wrap
 * the single test.
 */
package com.elvatra.qiankun.community;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.settled;
import static com.elvatra.qiankun.community.CommunityScreens.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.community.activity.BenefitActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The w1280dp-h800dp-land qualifier gives the pad-sized landscape screen on which the banner shows
 * its side image.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class CommunityRulesTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    /**
     * On a pad in landscape the activities' banner shows the next activity beside the current one: a tap on that side
     * image opens the next activity's page, not the current one's.
     */
    @Test
    public void sideBannerOnPadOpensTheNextActivity() {
        HomeActivity home = home();
        RecyclerView entries = community(home).getView().findViewById(R.id.quick_list);
        PhoneHost.await("quick entries", () -> entries.isShown() && entries.findViewHolderForAdapterPosition(1) != null);
        tap(() -> entries.findViewHolderForAdapterPosition(1).itemView);
        BenefitActivity benefits = opened(home, BenefitActivity.class);
        // settled polls until the banner's android.R.id.icon1 view exists and is shown; returning
        // null keeps it polling.
        View side = settled(() -> {
            View image = benefits.getViewBinding().banner.findViewById(android.R.id.icon1);
            return image != null && image.isShown() ? image : null;
        });
        // Clicked directly, because settled has already waited for the view.
        side.performClick();
        Intent page = shadowOf(benefits).getNextStartedActivity();
        // page is checked for null first, so a missing start fails with the message instead of a
        // NullPointerException.
        assertTrue(String.valueOf(page), page != null && page.getStringExtra("url").endsWith("/h5/activities/a2.html"));
    }
}
