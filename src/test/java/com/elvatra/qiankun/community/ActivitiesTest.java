package com.elvatra.qiankun.community;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.tap;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.community.activity.BenefitActivity;
import com.elvatra.qiankun.mine.activities.AiPhotoActivity;
import com.elvatra.qiankun.mine.activities.MineActivity;
import com.elvatra.qiankun.model.base.Router;
import com.elvatra.qiankun.model.base.RouterUri;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The 推荐 page's 活动 entry: the server's activities (benefits), the user's own activities; an AI-photo link binds
 * the photo record to the user and shows the activity's photos; a link without a record id closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ActivitiesTest {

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
    public void benefitsAndMyActivities() {
        HomeActivity home = home();
        View page = community(home).getView();
        // the quick entries (pictures): the server's second one is 活动
        RecyclerView entries = page.findViewById(R.id.quick_list);
        PhoneHost.await("quick entries", () -> entries.isShown() && entries.findViewHolderForAdapterPosition(1) != null);
        tap(() -> entries.findViewHolderForAdapterPosition(1).itemView);
        PhoneHost.await("click", () -> true);
        BenefitActivity benefits = opened(home, BenefitActivity.class);
        // both activities of the server; the loading closes with the answer
        PhoneHost.await("activities", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the frames that lay the rows out
            return texts(benefits).containsAll(java.util.Arrays.asList("春日自驾节", "智驾体验日"));
        });
        assertTrue("loading closed", ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // an activity's row (cover, title, date, city laid out) opens its page
        tap(() -> CommunityScreens.rowWith(benefits.getViewBinding().recyclerView, "春日自驾节"));
        android.content.Intent activityPage = shadowOf(benefits).getNextStartedActivity();
        assertTrue(String.valueOf(activityPage), activityPage.getStringExtra("url").endsWith("/h5/activities/a1.html"));

        tap(benefits.getViewBinding().ivMyActivity);
        PhoneHost.await("click", () -> true);
        MineActivity mine = opened(benefits, MineActivity.class);
        // only the one this user is enrolled in
        PhoneHost.await("my activities", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the frames that lay the rows out
            return texts(mine).contains("春日自驾节");
        });
        assertTrue(!texts(mine).contains("智驾体验日"));
    }

    @Test
    public void cityPickerChoosesCity() {
        HomeActivity home = home();
        RecyclerView entries = community(home).getView().findViewById(R.id.quick_list);
        PhoneHost.await("quick entries", () -> entries.isShown() && entries.findViewHolderForAdapterPosition(1) != null);
        tap(() -> entries.findViewHolderForAdapterPosition(1).itemView);
        BenefitActivity benefits = opened(home, BenefitActivity.class);
        PhoneHost.await("activities", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return texts(benefits).contains("智驾体验日");
        });
        // the city tab opens the picker: a province's row shows its cities, a city's row is the choice
        tap(benefits.getViewBinding().tabCity);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(() -> CommunityScreens.rowWith(picker, "广东省"));
        tap(() -> CommunityScreens.rowWith(picker, "广州市"));
        PhoneHost.await("the city's activities", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return !texts(benefits).contains("春日自驾节");
        });
        assertTrue(texts(benefits).toString(), texts(benefits).contains("智驾体验日") && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aiPhotoLinkBindsRecordAndShowsPhotos() {
        HomeActivity home = home();
        Router.INSTANCE.navigation(home, new RouterUri(1, "qiankun-activity/ai-photo?activityCode=SPRING&aiPhotoRecordId=rec-5",
                null, null, null), null);
        AiPhotoActivity photos = opened(home, AiPhotoActivity.class);
        // the two photos the user had and the one of the bound record
        PhoneHost.await("photos", () -> photos.getImageAdapter().items.size() == 3);
        assertTrue(!photos.isFinishing());
    }

    @Test
    public void aiPhotoLinkWithoutRecordCloses() {
        HomeActivity home = home();
        Router.INSTANCE.navigation(home, new RouterUri(1, "qiankun-activity/ai-photo?activityCode=SPRING", null, null, null), null);
        AiPhotoActivity photos = opened(home, AiPhotoActivity.class);
        PhoneHost.await("closed", photos::isFinishing);
    }
}
