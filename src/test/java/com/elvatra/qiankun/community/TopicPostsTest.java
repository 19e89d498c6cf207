package com.elvatra.qiankun.community;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static com.elvatra.qiankun.community.CommunityScreens.withText;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.elvatra.qiankun.community.topic.HotListActivity;
import com.elvatra.qiankun.community.topic.TopicDetailsActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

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
        ((View) withText(page, "#周末自驾").getParent()).performClick();
        PhoneHost.await("topic row click", () -> true);

        TopicDetailsActivity topic = opened(home, TopicDetailsActivity.class);
        // the topic's name, its browse count (this visit counted), its posts, hottest first
        PhoneHost.await("topic posts", () -> texts(topic).containsAll(java.util.Arrays.asList(
                "周末自驾", "Topic browse count: 121", "沿海公路一日游", "山路夜行")));
        assertFalse("a post of another topic", texts(topic).contains("乾崑ADS城区领航体验"));
    }

    /** The topic card's title opens the hot list: the server's hot topics. */
    @Test
    public void hotListShowsTopics() {
        HomeActivity home = home();
        View page = community(home).getView();
        PhoneHost.await("topic card", () -> withText(page, "#周末自驾") != null);
        // the card's title (热门话题; a quick entry has the same word)
        View card = withText(page, "#周末自驾");
        while (card.findViewById(android.R.id.title) == null) {
            card = (View) card.getParent();
        }
        card.findViewById(android.R.id.title).performClick();
        PhoneHost.await("click", () -> true);
        HotListActivity hot = opened(home, HotListActivity.class);
        PhoneHost.await("hot topics", () -> texts(hot).containsAll(java.util.Arrays.asList("周末自驾", "乾崑ADS体验")));
        assertFalse("a topic that isn't hot", texts(hot).contains("用车问答"));
    }
}
