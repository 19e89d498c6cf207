/*
 * Opens the home's Community fragment and, page by page, waits for each child fragment to exist
 * with a view, then polls its shown texts for the server's posts. The 动态 and 乾崑 pages are reached
 * by tapping their tab labels. The helpers page and find scan the Community fragment's child
 * fragment manager on every call, so a fragment replaced while the test waits is still found.
 */
package com.elvatra.qiankun.community;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.community.post.PostFragment;
import com.elvatra.qiankun.community.qiankun.QiankunFragment;
import com.elvatra.qiankun.community.recommend.RecommendFragment;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Community tab's three pages (推荐, 动态, 乾崑) show the content server's posts and entries. */
@RunWith(RobolectricTestRunner.class)
public class CommunityFeedTest {

    @Before
    public void setUp() {
        // No signIn follows here, unlike the other community tests in this package.
        PhoneHost.setUp();
    }

    @Test
    public void pagesShowServerPosts() {
        HomeActivity home = home();
        CommunityFragment community = community(home);
        View recommend = page(community, RecommendFragment.class);
        // the posts with their authors and like counts, and the server's brand tab
        PhoneHost.await("推荐 posts", () -> texts(recommend).containsAll(java.util.Arrays.asList(
                "沿海公路一日游", "乾崑车友", "乾崑ADS城区领航体验", "乾崑官方", "乾崑")));

        CommunityScreens.tap(CommunityScreens.withText(community.getViewBinding().tabLayout, "动态"));
        View dynamic = page(community, PostFragment.class);
        PhoneHost.await("动态 posts", () -> texts(dynamic).containsAll(java.util.Arrays.asList("山路夜行", "乾崑车主")));

        CommunityScreens.tap(CommunityScreens.withText(community.getViewBinding().tabLayout, "乾崑"));
        // Called only to wait for the page; the fragment itself is fetched next, because the
        // adapter is reached through the fragment and not through its view.
        page(community, QiankunFragment.class);
        QiankunFragment qiankun = (QiankunFragment) find(community, QiankunFragment.class);
        // Polled, since the entries are counted from the page's adapter as its data arrives.
        PhoneHost.await("乾崑 entries", () -> qiankun.getQuickAdapter().getItemCount() == 2);
        assertEquals("智驾图文", qiankun.getQuickAdapter().getItem(0).getName());
    }

    private static View page(CommunityFragment community, Class<? extends Fragment> type) {
        PhoneHost.await(type.getSimpleName(), () -> find(community, type) != null);
        return find(community, type).getView();
    }

    private static Fragment find(CommunityFragment community, Class<? extends Fragment> type) {
        for (Fragment fragment : community.getChildFragmentManager().getFragments()) {
            // Fragments without a view, not yet created or already torn down, are skipped, so page
            // never hands back a null view.
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }
}
