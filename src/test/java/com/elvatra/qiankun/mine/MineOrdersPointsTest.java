/*
 * Drives the Mine page's order and points screens under Robolectric as user 10001, who is signed
 * in before each test and signed out after it. Each test opens Mine through MineJobs, taps a row,
 * then takes the started activity or its intent from MineJobs.next or nextIntent. Lists and
 * balances fill after requests, so results are polled with MineJobs.await and awaitRow rather than
 * read at once. page() returns a fragment only once it is resumed, so a tab switch is checked
 * against the page that is actually active. PhoneHost.pace() is called before most taps that
 * follow an earlier one.
 */
package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.mine.bonus.BonusActivity;
import com.elvatra.qiankun.mine.bonus.BonusFragment;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersAdapter;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment;
import com.elvatra.qiankun.mine.order.MaintenanceServiceFragment;
import com.elvatra.qiankun.mine.order.MyOrdersActivity;
import com.elvatra.qiankun.mine.order.RoadsideAssistanceFragment;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Supplier;

/** The Mine page's orders and points rows, signed in as the stand-ins' user 10001. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class MineOrdersPointsTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        // Sign-in comes after the host's setup, so every test starts from that setup holding the
        // 10001 session.
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        // Clearing the login data after each test keeps this session from carrying into the next
        // test in the same JVM.
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    /** My orders, as the Mine row opens it. */
    private static MyOrdersActivity openOrders() {
        MineActivity mine = MineJobs.openMine();
        // The row is picked by its menu item type string, not by its label.
        MineJobs.tapRow(mine, "type_my_orders");
        return MineJobs.next(mine, MyOrdersActivity.class);
    }

    private static <T extends Fragment> T page(MyOrdersActivity orders, Class<T> type) {
        // The fragment must be both attached and resumed, so a fragment of the type that exists
        // but is not resumed is never returned; the await guarantees that the get() below finds
        // one.
        MineJobs.await(type.getSimpleName(), () -> orders.getSupportFragmentManager().getFragments().stream()
                .anyMatch(fragment -> type.isInstance(fragment) && fragment.isResumed()));
        return type.cast(orders.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> type.isInstance(fragment) && fragment.isResumed()).findFirst().get());
    }

    /** The tab of a TabLayout that shows the word. */
    private static View tab(TabLayout tabs, String word) {
        // The label's TextView is found first, then the loop climbs its parents to the TabView,
        // the view that selects its tab when tapped; the word has to be shown inside a tab of this
        // layout for the climb to end there.
        View view = MineJobs.withText(tabs, word);
        while (!(view instanceof TabLayout.TabView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** My orders opens on the software orders tab, which lists the user's software orders, newest first; an order opens its detail page. */
    @Test
    public void ordersAreListed() {
        MyOrdersActivity orders = openOrders();
        RecyclerView list = page(orders, AccessoriesOrdersFragment.class).getViewBinding().listContainer;
        // Waiting for this title makes sure the list has loaded before its texts are read.
        MineJobs.awaitRow("orders", () -> list, "高阶智驾包 年度订阅");
        List<String> texts = MineJobs.texts(list);
        // Newest first means the KTV order comes before the other order; the next check rules out
        // indexOf returning -1 for a missing title, which would also pass this ordering check.
        assertTrue(texts.toString(), texts.indexOf("车载 KTV 会员") < texts.indexOf("高阶智驾包 年度订阅"));
        assertTrue(texts.toString(), texts.indexOf("车载 KTV 会员") >= 0);

        PhoneHost.tap(MineJobs.rowWith(list, "车载 KTV 会员"));
        // The started intent is only read, never launched: the test checks its target class and
        // extras, and the URL must end with the tapped order's id SW1002.
        Intent detail = MineJobs.nextIntent(orders);
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("订单详情", detail.getStringExtra("title"));
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").endsWith("/pages/mallmine-order.html?id=SW1002"));
    }

    /**
     * After its detail was opened and left, the order (re-queried on coming back) is deleted from its pop-up: 更多,
     * 删除订单 (the pop-up within the screen; the question cancelled closes it), confirmed, the server deletes the order
     * and the list drops it.
     */
    @Test
    public void orderIsDeletedFromItsPopup() {
        MyOrdersActivity orders = openOrders();
        AccessoriesOrdersFragment page = page(orders, AccessoriesOrdersFragment.class);
        RecyclerView list = page.getViewBinding().listContainer;
        MineJobs.awaitRow("orders", () -> list, "导航地图 季度包");
        PhoneHost.tap(MineJobs.rowWith(list, "导航地图 季度包"));
        // The detail intent is consumed without building its screen; only leaving and coming back
        // matter here.
        MineJobs.nextIntent(orders);
        AccessoriesOrdersAdapter rows = (AccessoriesOrdersAdapter) list.getAdapter();
        // Keeps the very item object the tapped row was bound to, for an identity (==) check after
        // the return.
        Object opened = rows.items.get(list.getChildAdapterPosition(MineJobs.rowWith(list, "导航地图 季度包")));
        MineJobs.leave(orders);
        MineJobs.comeBack(orders);
        // Once the list has been re-queried, no adapter item may be that same instance, even if an
        // equal order comes back.
        MineJobs.await("the order re-queried", () -> rows.items.stream().noneMatch(item -> item == opened));
        PhoneHost.pace();
        // 更多 is searched inside this order's row, so the pop-up that opens belongs to this order
        // and not to another row.
        PhoneHost.tap(MineJobs.withText(MineJobs.rowWith(list, "导航地图 季度包"), "更多"));
        AccessoriesOrdersAdapter adapter = (AccessoriesOrdersAdapter) list.getAdapter();
        // popupWindow may still be null before the tap takes effect, hence the null check before
        // isShowing.
        MineJobs.await("the order's pop-up", () -> adapter.popupWindow != null && adapter.popupWindow.isShowing());
        // within the screen's width
        View popup = adapter.popupWindow.getContentView();
        int[] at = new int[2];
        popup.getLocationOnScreen(at);
        // Left edge plus width must lie within 0..widthPixels; for example, a pop-up at x 700 with
        // width 400 ends at 1100 and fails on a 1080-pixel-wide display.
        assertTrue(at[0] + "+" + popup.getWidth(), at[0] >= 0 && at[0] + popup.getWidth() <= popup.getResources().getDisplayMetrics().widthPixels);
        PhoneHost.pace();
        // The label's parent is tapped, so the click lands on the pop-up item rather than on its
        // text view.
        PhoneHost.tap((View) MineJobs.withText(popup, "删除订单").getParent());
        // the question cancelled closes the pop-up, and the order stays
        PhoneHost.pace();
        // Cancel is found by the platform's own cancel string, read from the activity so it
        // matches the locale in use.
        PhoneHost.tap(MineJobs.withText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), orders.getString(android.R.string.cancel)));
        assertTrue(!adapter.popupWindow.isShowing() && MineJobs.texts(list).contains("导航地图 季度包"));
        PhoneHost.pace();
        // The pop-up is opened a second time because cancelling closed it.
        PhoneHost.tap(MineJobs.withText(MineJobs.rowWith(list, "导航地图 季度包"), "更多"));
        MineJobs.await("the order's pop-up again", () -> adapter.popupWindow.isShowing());
        PhoneHost.pace();
        PhoneHost.tap((View) MineJobs.withText(adapter.popupWindow.getContentView(), "删除订单").getParent());
        // getLatestAlertDialog returns the newest alert created, which here is the second delete
        // question.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue("delete asked", dialog != null && dialog.isShowing());
        PhoneHost.pace();
        PhoneHost.tap(MineJobs.withText(dialog.getWindow().getDecorView(), "OK"));
        // The success toast shows that the delete request came back; the row check that follows
        // waits for the list to refresh.
        MineJobs.await("order deleted", () -> "订单删除成功".equals(ShadowToast.getTextOfLatestToast()));
        MineJobs.await("row gone", () -> !MineJobs.texts(list).contains("导航地图 季度包"));
        // The other order must still be listed, so only the deleted row left.
        assertTrue(MineJobs.texts(list).contains("高阶智驾包 年度订阅"));
        assertTrue(!adapter.popupWindow.isShowing());
    }

    /** The service orders tab: a maintenance order and, on its rescue tab, a rescue order each open their order's page. */
    @Test
    public void serviceOrdersOpenTheirPages() {
        MyOrdersActivity orders = openOrders();
        // The service orders tab is chosen by its label; page() then waits for its maintenance
        // fragment to be resumed.
        PhoneHost.tap(tab(orders.getViewBinding().tabLayout, "服务订单"));
        RecyclerView maintenance = page(orders, MaintenanceServiceFragment.class).getViewBinding().listContainer;
        MineJobs.awaitRow("maintenance orders", () -> maintenance, "MO1001");
        PhoneHost.pace();
        PhoneHost.tap(MineJobs.rowWith(maintenance, "MO1001"));
        Intent page = MineJobs.nextIntent(orders);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/pages/mallmine-maintenance-order.html?id=MO1001"));

        PhoneHost.pace();
        // Rescue orders sit under a second, nested tab row (subTabLayout) inside the service
        // orders tab.
        PhoneHost.tap(tab(orders.getViewBinding().subTabLayout, "道路救援"));
        RecyclerView rescue = page(orders, RoadsideAssistanceFragment.class).getViewBinding().listContainer;
        MineJobs.awaitRow("rescue orders", () -> rescue, "RO1001");
        PhoneHost.pace();
        PhoneHost.tap(MineJobs.rowWith(rescue, "RO1001"));
        page = MineJobs.nextIntent(orders);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("/pages/mallmine-rescue-order.html?id=RO1001"));
    }

    /** Points: the balance summed from the user's rows, and the income history. */
    @Test
    public void pointsAndHistoryAreShown() {
        MineActivity mine = MineJobs.openMine();
        MineJobs.tapRow(mine, "type_my_bonus_point");
        BonusActivity bonus = MineJobs.next(mine, BonusActivity.class);
        PhoneHost.seen(MineJobs.withText(bonus.getViewBinding().toolbar, "我的积分")); // its title bar's title
        // The balance is shown only after its request returns, so it is polled until it reads 500.
        MineJobs.await("balance", () -> "500".contentEquals(bonus.getViewBinding().tvMyPoint.getText()));
        // This is a supplier, not a value: the BonusFragment and its binding may not exist yet, so
        // every poll searches again and gets null until one with a binding is attached.
        Supplier<RecyclerView> income = () -> bonus.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BonusFragment && ((BonusFragment) fragment).getViewBinding() != null)
                .map(fragment -> ((BonusFragment) fragment).getViewBinding().gridView).findFirst().orElse(null);
        MineJobs.awaitRow("income history", income, "发布动态");
        assertTrue(MineJobs.texts(income.get()).contains("新用户注册"));
    }
}
