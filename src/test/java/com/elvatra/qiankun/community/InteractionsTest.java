/*
 * Drives a signed-in user's like and follow through the screens, then asks the content server's
 * APIs directly to check what it stored. The like test reads a card's count, taps its like, waits
 * for the shown count to grow by one and compares that with the post's details. The follow test
 * goes from search to profile to follow, polls the user page until the relation changes, then
 * checks the fans list and Mine's follow count. Callbacks write into AtomicReferences that
 * PhoneHost.await polls; failures are ignored, so a missing answer shows as an await that never
 * succeeds.
 */
package com.elvatra.qiankun.community;

import static com.elvatra.qiankun.community.CommunityScreens.community;
import static com.elvatra.qiankun.community.CommunityScreens.home;
import static com.elvatra.qiankun.community.CommunityScreens.opened;
import static com.elvatra.qiankun.community.CommunityScreens.tap;
import static com.elvatra.qiankun.community.CommunityScreens.tapMenu;
import static com.elvatra.qiankun.community.CommunityScreens.texts;
import static com.elvatra.qiankun.community.CommunityScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.community.friends.FriendsActivity;
import com.elvatra.qiankun.community.post.PostUserInfoView;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.mine.MineActivity;
import com.elvatra.qiankun.mine.MineJobs;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.community.post.PostApi;
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo;
import com.elvatra.qiankun.model.friends.interaction.InteractionsApi;
import com.elvatra.qiankun.model.friends.interaction.UserPageResp;
import com.elvatra.qiankun.search.AllFragment;
import com.elvatra.qiankun.search.SearchActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** A signed-in user's likes and follows, counted by the content server. */
@RunWith(RobolectricTestRunner.class)
public class InteractionsTest {

    /**
     * Every test runs as user 10001, whose likes and follows the asserts count.
     */
    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    /** The like dot of a 推荐 card: the server counts the like, the card shows the new count. */
    @Test
    public void likeIsCountedOnServer() {
        HomeActivity home = home();
        View page = community(home).getView();
        PhoneHost.await("posts", () -> withText(page, "乾崑ADS城区领航体验") != null);
        // the card as shown now (the page's answers rebind its rows)
        Supplier<PostUserInfoView> user = () -> ((View) withText(page, "乾崑ADS城区领航体验").getParent()).findViewById(R.id.user_info);
        // The count is read as a number before the tap; if the card shows 12, the await below
        // waits for the text "13".
        int before = Integer.parseInt(((android.widget.TextView) user.get().findViewById(R.id.tv_like)).getText().toString());
        // Tapped through the supplier, so the like icon is looked up on the row that is bound at
        // the moment of the tap.
        tap(() -> user.get().findViewById(R.id.iv_like));
        PhoneHost.await("like counted", () -> String.valueOf(before + 1)
                .contentEquals(((android.widget.TextView) user.get().findViewById(R.id.tv_like)).getText()));
        AtomicReference<RandomRecommendPostVo> post = new AtomicReference<>();
        // The server is asked for p1002 directly; the asserts below take it to be the tapped
        // card's post.
        PostApi.Companion.getApi().getDetails("p1002", new Callback<RandomRecommendPostVo>() {
            @Override
            public void onSuccess(RandomRecommendPostVo data) {
                post.set(data);
            }

            // Failures are dropped, so post stays null and the await below keeps failing.
            @Override
            public void onFailure(String resultCode, String message) {
            }
        });
        PhoneHost.await("post", () -> post.get() != null);
        // the server's count holds the like, and the post is liked by this user
        assertEquals(before + 1, post.get().getPostMetaData().getPostLikeCnt());
        assertTrue(post.get().getPostUserData().isLike());
    }

    /**
     * A user found by the search, his posts on the profile, followed there: the server's relation and fan count change;
     * Mine counts the follows.
     */
    @Test
    public void userIsFollowed() {
        HomeActivity home = home();
        tapMenu(home, com.elvatra.qiankunapp.R.id.menu_search);
        SearchActivity search = opened(home, SearchActivity.class);
        // The search field is a compound view; its inner EditText is reached through bindingOf.
        EditText edit = SearchEditText.bindingOf(search.getViewBinding().search).edit;
        tap(edit);
        edit.setText("乾崑车友");
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which starts
        // the search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // allPage is null until the AllFragment exists, so it is checked before its view is
        // searched.
        PhoneHost.await("user found", () -> allPage(search) != null && withText(allPage(search), "乾崑车友") != null);
        tap(() -> CommunityScreens.rowWith(allPage(search), "乾崑车友"));
        PhoneHost.await("click", () -> true);
        UserDetailsActivity profile = opened(search, UserDetailsActivity.class);
        PhoneHost.await("profile", () -> texts(profile).contains("乾崑车友") && profile.getViewBinding().followButton.isEnabled());
        // the profile's 动态 page draws the user's post
        PhoneHost.await("posts page", () -> withText(profile.getWindow().getDecorView(), "沿海公路一日游") != null
                && withText(profile.getWindow().getDecorView(), "沿海公路一日游").isShown()
                && withText(profile.getWindow().getDecorView(), "沿海公路一日游").getHeight() > 0);
        tap(profile.getViewBinding().followButton);
        AtomicReference<UserPageResp> page = new AtomicReference<>();
        // Each pass sends a fresh queryUserPage for 10002 and sleeps 200 ms for its answer; page
        // keeps the latest answer, and the loop ends once that answer's follow relation is 1.
        PhoneHost.await("followed", () -> {
            InteractionsApi.Companion.getApi().queryUserPage(new com.elvatra.qiankun.model.friends.interaction.UserReq("10002"), new Callback<UserPageResp>() {
                @Override
                public void onSuccess(UserPageResp data) {
                    page.set(data);
                }

                @Override
                public void onFailure(String resultCode, String message) {
                }
            });
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError so the test fails instead of carrying on.
                throw new AssertionError(e);
            }
            return page.get() != null && page.get().getFollowRelation() == 1;
        });
        assertEquals("fans of 10002: 10003 and now 10001", 2, page.get().getFansCnt());

        // the profile's fans list: the server's fans of 10002, this user now among them
        tap(profile.getViewBinding().btFans);
        PhoneHost.await("click", () -> true);
        FriendsActivity friends = opened(profile, FriendsActivity.class);
        PhoneHost.await("fans", () -> texts(friends).containsAll(java.util.Arrays.asList("乾崑车主", "乾崑官方")));
        // Clears the search screen's history through its view model before the test moves on to
        // Mine.
        search.getSearchViewModel().clear(search, 0, "");
        PhoneHost.await("history cleared", () -> true);

        // Mine's community row counts the server's follows of this user (10003 and now 10002)
        MineActivity mine = MineJobs.openMine();
        // contentEquals compares the view's CharSequence with "2" without converting it to a
        // String.
        MineJobs.await("follow count", () -> mine.findViewById(com.elvatra.qiankun.mine.R.id.tv_follow) != null
                && "2".contentEquals(((TextView) mine.findViewById(com.elvatra.qiankun.mine.R.id.tv_follow)).getText()));
    }

    /**
     * Returns the view of the first AllFragment among the search's fragments, or null while none
     * is attached yet.
     */
    private static View allPage(SearchActivity search) {
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFragment) {
                return fragment.getView();
            }
        }
        return null;
    }
}
