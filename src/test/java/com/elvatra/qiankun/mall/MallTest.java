/*
 * Signs in before each test, starts HomeActivity, taps the Mall tab and waits for the
 * RecommendFragment nested in the Mall tab's fragment. It then checks the quick entries, the
 * category grid and one group's good cards, including a price. Last, it opens the second quick
 * entry's GoodsActivity and checks that category's title and goods. Each wait goes through
 * MineJobs, which polls while moving the main looper's clock on by 50 ms.
 */
package com.elvatra.qiankun.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.mine.MineJobs;
import com.elvatra.qiankunapp.PhoneHost;
import com.elvatra.qiankunapp.home.HomeActivity;
import com.elvatra.qiankunapp.home.Tab;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;
import com.huawei.uikit.hwbottomnavigationview.widget.HwBottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Mall tab, signed in as the stand-ins' user 10001: the recommend page's categories and quick entries, which open a category's goods. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp")
public class MallTest {

    /**
     * Runs before each test, so every test starts signed in as 10001.
     */
    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    /**
     * Clears the login after each test so the next test's setUp starts from a signed-out account.
     */
    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    @Test
    public void goodsAreListed() {
        // Builds the launch intent the same way MineJobs.openMine does, with the "data" extra put
        // as a null Uri.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("data", (Uri) null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        // Runs the tasks that the activity's start posted to the main looper before the tab bar is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        HwBottomNavigationView navigation = home.findViewById(com.elvatra.qiankunapp.R.id.navigation);
        // The navigation view's first child holds the tab items in Tab order, so the item at
        // Tab.MALL's ordinal is the Mall tab.
        PhoneHost.tap(((ViewGroup) navigation.getChildAt(0)).getChildAt(Tab.MALL.ordinal()));
        // The Mall fragment is looked up again on each poll, because its child RecommendFragment
        // is attached only after the tab is tapped.
        MineJobs.await("recommend page", () -> home.getSupportFragmentManager().findFragmentByTag(Tab.MALL.getTag())
                .getChildFragmentManager().getFragments().stream().anyMatch(RecommendFragment.class::isInstance));
        RecommendFragment recommend = (RecommendFragment) home.getSupportFragmentManager()
                .findFragmentByTag(Tab.MALL.getTag()).getChildFragmentManager().getFragments().stream()
                .filter(RecommendFragment.class::isInstance).findFirst().get();
        RecyclerView quick = recommend.getViewBinding().quickList;
        RecyclerView categories = recommend.getViewBinding().gridView;
        // The wait holds only when exactly two quick-entry views are laid out.
        MineJobs.await("the two quick entries (pictures)", () -> quick.getChildCount() == 2);
        MineJobs.awaitRow("categories", () -> categories, "乾崑家用充电桩 7kW");
        List<String> shown = MineJobs.texts(categories);
        assertTrue(shown.toString(), shown.contains("车载配件") && shown.contains("乾崑家用充电桩 7kW"));
        // the group's three goods each laid out, a card of its own; the store's price in fen shown in yuan
        MineJobs.awaitRow("the group's third good", () -> categories, "全包围脚垫");
        // The row that shows the third good is the group's card, and its own RecyclerView
        // (android.R.id.list) holds the goods.
        RecyclerView group = MineJobs.rowWith(categories, "全包围脚垫").findViewById(android.R.id.list);
        for (String name : new String[] {"乾崑家用充电桩 7kW", "便携式充电枪", "全包围脚垫"}) {
            View card = MineJobs.rowWith(group, name);
            // For a group 900 px wide, a card must be wider than 300 px, and taller than 0 but
            // shorter than half the window's root height.
            assertTrue(name + MineJobs.parents(card), card.getWidth() > group.getWidth() / 3 && card.getHeight() > 0
                    && card.getHeight() < categories.getRootView().getHeight() / 2);
        }
        // A price of 69900 fen is shown as ¥699.00.
        assertTrue(MineJobs.texts(group).toString(), MineJobs.texts(MineJobs.rowWith(group, "全包围脚垫")).contains("¥699.00"));

        PhoneHost.pace();
        // The second quick entry is the one tapped; the toolbar title checked below belongs to its
        // category.
        PhoneHost.tap(quick.getChildAt(1));
        // Reads the next started intent, asserts that it targets GoodsActivity, then builds and
        // shows that activity.
        GoodsActivity goods = MineJobs.next(home, GoodsActivity.class);
        assertEquals("生活周边", goods.getViewBinding().toolbar.getTitle());
        RecyclerView grid = goods.getViewBinding().gridView;
        MineJobs.awaitRow("the category's goods", () -> grid, "乾崑车模 1:18");
        assertTrue(MineJobs.texts(grid).contains("乾崑保温杯"));
    }
}
