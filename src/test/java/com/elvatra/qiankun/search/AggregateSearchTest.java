package com.elvatra.qiankun.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.base.widget.edittext.SearchEditText;
import com.elvatra.qiankun.base.widget.flow.FlowLayout;
import com.elvatra.qiankun.community.CommunityFragment;
import com.elvatra.qiankun.community.CommunityScreens;
import com.elvatra.qiankun.community.user.UserDetailsActivity;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.search.databinding.SearchResultBinding;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.R;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Community tab's toolbar search item opens the aggregate search; a query typed and sent shows the server's results. */
@RunWith(RobolectricTestRunner.class)
public class AggregateSearchTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
    }

    @Test
    public void communitySearchShowsResultsAndHistory() throws InterruptedException {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CommunityScreens.tapMenu(home, R.id.menu_search);

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), next.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        idleUntil(() -> search.getSearchViewModel().getHistory() != null); // the history loads off the main thread
        EditText edit = SearchEditText.bindingOf(search.getViewBinding().search).edit;
        CommunityScreens.tap(edit);
        edit.setText("乾崑ADS");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();

        // the result tabs show, the first (all) with the server's posts and users of the word
        SearchResultBinding result = search.getResultBinding();
        assertTrue(result.getRoot().isShown());
        assertEquals(4, result.tabLayout.getTabCount());
        AllFragment all = null;
        for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllFragment) {
                all = (AllFragment) fragment;
            }
        }
        assertNotNull("all results page in " + search.getSupportFragmentManager().getFragments(), all);
        View page = all.getView();
        PhoneHost.await("search results", () -> CommunityScreens.texts(page).containsAll(java.util.Arrays.asList(
                "乾崑ADS城区领航体验", "乾崑官方", "沿海公路一日游")));
        assertTrue("a post that doesn't hold the word", !CommunityScreens.texts(page).contains("山路夜行"));

        // the query is kept in the search history
        FlowLayout history = search.getHistoryBinding().flowLayout;
        idleUntil(() -> history.getChildCount() > 0 && "乾崑ADS".contentEquals(((TextView) history.getChildAt(0)).getText()));
        // the newest query comes first (other tests of this JVM may have left theirs)
        assertEquals("乾崑ADS", ((TextView) history.getChildAt(0)).getText().toString());
        search.getSearchViewModel().clear(search, 0, ""); // leave no history to other tests
        idleUntil(() -> search.getHistoryBinding().searchEmpty.getVisibility() == View.VISIBLE);
    }

    /** A blank query is neither sent nor kept: the history stays, no results show. */
    @Test
    public void blankQueryIsNotSearched() throws InterruptedException {
        HomeActivity home = CommunityScreens.home();
        CommunityScreens.tapMenu(home, R.id.menu_search);
        SearchActivity search = CommunityScreens.opened(home, SearchActivity.class);
        idleUntil(() -> search.getSearchViewModel().getHistory() != null);
        EditText edit = SearchEditText.bindingOf(search.getViewBinding().search).edit;
        CommunityScreens.tap(edit);
        edit.setText("   ");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(search.getResultBinding().getRoot().getVisibility() != View.VISIBLE);
    }

    /**
     * Signed in: a typed word's suggestion (the word in colour) fills the box and searches; a row of the 内容 tab opens
     * the post's page, one of the 用户 tab the user's profile; the 商品 tab shows the mall's goods of the word.
     */
    @Test
    public void suggestionAndResultRowsOpenTheirPages() {
        PhoneHost.signIn("10001");
        try {
            HomeActivity home = CommunityScreens.home();
            CommunityScreens.tapMenu(home, R.id.menu_search);
            SearchActivity search = CommunityScreens.opened(home, SearchActivity.class);
            PhoneHost.await("history", () -> search.getSearchViewModel().getHistory() != null);
            EditText edit = SearchEditText.bindingOf(search.getViewBinding().search).edit;
            CommunityScreens.tap(edit);
            edit.setText("沿海");
            View suggestions = search.getAssociationBinding().getValue().getRoot();
            PhoneHost.await("suggestion", () -> CommunityScreens.withText(suggestions, "沿海公路一日游") != null);
            CommunityScreens.tap(() -> row(CommunityScreens.withText(suggestions, "沿海公路一日游")));
            PhoneHost.await("searched", () -> search.getResultBinding().getRoot().isShown());
            assertEquals("沿海公路一日游", edit.getText().toString());

            View posts = page(search, 2, PostFragment.class);
            PhoneHost.await("post row", () -> CommunityScreens.withText(posts, "沿海公路一日游") != null);
            // at a user's pace: the rows drop a tap within 250 ms of the suggestion's
            CommunityScreens.tap(() -> row(CommunityScreens.withText(posts, "沿海公路一日游")));
            Intent[] started = new Intent[1]; // the queue is the application's: the page's start, not a host's request
            PhoneHost.await("post page", () -> (started[0] = shadowOf(search).getNextStartedActivity()) != null
                    && started[0].getComponent() != null);
            Intent post = started[0];
            assertEquals(WebActivity.class.getName(), post.getComponent().getClassName());
            assertEquals("http://localhost:8443/h5/posts/p1001.html", post.getStringExtra("url"));

            edit.setText("乾崑车友");
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            View users = page(search, 1, UserFragment.class);
            PhoneHost.await("user row", () -> CommunityScreens.withText(users, "乾崑车友") != null);
            CommunityScreens.tap(() -> row(CommunityScreens.withText(users, "乾崑车友"))); // at a user's pace: the rows drop a double tap
            UserDetailsActivity profile = CommunityScreens.opened(search, UserDetailsActivity.class);
            PhoneHost.await("profile", () -> CommunityScreens.texts(profile).contains("乾崑车友"));

            // the 商品 tab: the mall's goods of the word
            edit.setText("充电");
            edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            View goods = page(search, 3, GoodsFragment.class);
            PhoneHost.await("goods", () -> CommunityScreens.texts(goods).containsAll(
                    java.util.Arrays.asList("乾崑家用充电桩 7kW", "便携式充电枪")));

            search.getSearchViewModel().clear(search, 0, "");
            PhoneHost.await("history cleared", () -> true);
        } finally {
            UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
        }
    }

    /** The result tab at the index, tapped, and its page. */
    private static View page(SearchActivity search, int tab, Class<? extends Fragment> type) {
        CommunityScreens.tap(search.getResultBinding().tabLayout.getTabAt(tab).view);
        View[] page = new View[1];
        PhoneHost.await("page", () -> {
            for (Fragment fragment : search.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.getView() != null) {
                    page[0] = fragment.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    private static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) { // 15 s, as PhoneHost.await
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
