package com.elvatra.qiankun.community;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.tap;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static com.elvatra.qiankun.community.CommunityScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.elvatra.qiankun.base.widget.textview.IconTextView;
import com.elvatra.qiankun.community.publish.EditActivity;

import com.elvatra.qiankun.community.topic.HotListActivity;
import com.elvatra.qiankun.community.topic.TopicDetailsActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A topic of the 推荐 page's topic card opens the topic's page with the server's posts of that topic. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // a tall phone: the topic card comes after the first four posts
public class TopicPostsTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001"); // the hot list is for signed-in users
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void topicShowsItsPosts() {
        HomeActivity home = home();
        View page = community(home).getView();
        PhoneHost.await("topic card", () -> withText(page, "#周末自驾") != null);
        tap(() -> (View) withText(page, "#周末自驾").getParent());
        PhoneHost.await("topic row click", () -> true);

        TopicDetailsActivity topic = opened(home, TopicDetailsActivity.class);
        // the topic's name, its browse count (this visit counted), its posts, hottest first
        PhoneHost.await("topic posts", () -> texts(topic).containsAll(java.util.Arrays.asList(
                "周末自驾", "121 次浏览", "沿海公路一日游", "山路夜行")));
        assertFalse("a post of another topic", texts(topic).contains("乾崑ADS城区领航体验"));
        // the post the user liked before shows the server's count (2, his like among them)
        View liked = withText(topic.getWindow().getDecorView(), "沿海公路一日游");
        while (liked.findViewById(R.id.tv_like) == null) {
            liked = (View) liked.getParent();
        }
        assertEquals("2", ((TextView) liked.findViewById(R.id.tv_like)).getText().toString());

        // Join: the publish sheet; each entry opens the editor of its kind with the topic
        join(topic, "发布动态");
        join(topic, "发布视频");
    }

    /** Taps Join (参与) and the sheet's entry of that word: both entries show their icon and word side by side. */
    private static void join(TopicDetailsActivity topic, String entry) {
        tap(withText(topic.getWindow().getDecorView(), "参与"));
        PhoneHost.await("publish sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Rect[] places = new Rect[2];
        int[] ids = {R.id.button_publish_dynamic, R.id.button_publish_video};
        for (int i = 0; i < 2; i++) {
            IconTextView button = sheet.findViewById(ids[i]);
            assertNotNull("icon", button.getBinding().icon.getDrawable());
            assertTrue("word", button.getBinding().text1.getText().length() > 0 && button.getBinding().text1.getWidth() > 0);
            places[i] = new Rect();
            assertTrue("shown", button.getGlobalVisibleRect(places[i]) && places[i].width() > button.getBinding().text1.getWidth());
        }
        assertFalse("entries apart", Rect.intersects(places[0], places[1]));
        tap((View) withText(sheet, entry).getParent());
        EditActivity editor = opened(topic, EditActivity.class);
        PhoneHost.await("editor", () -> texts(editor).containsAll(java.util.Arrays.asList(entry, "# 周末自驾")));
        while (org.robolectric.Shadows.shadowOf(editor).getNextStartedActivity() != null) {
            // the editor's album: not this job's
        }
    }

    /** The topic card's title opens the hot list: the server's hot topics. */
    @Test
    public void hotListShowsTopics() {
        HomeActivity home = home();
        View page = community(home).getView();
        PhoneHost.await("topic card", () -> withText(page, "#周末自驾") != null);
        // the card's title (热门话题; a quick entry has the same word)
        tap(() -> {
            View card = withText(page, "#周末自驾");
            while (card.findViewById(android.R.id.title) == null) {
                card = (View) card.getParent();
            }
            return card.findViewById(android.R.id.title);
        });
        PhoneHost.await("click", () -> true);
        HotListActivity hot = opened(home, HotListActivity.class);
        PhoneHost.await("hot topics", () -> texts(hot).containsAll(java.util.Arrays.asList("周末自驾", "乾崑ADS体验")));
        assertFalse("a topic that isn't hot", texts(hot).contains("用车问答"));
    }
}
