package com.elvatra.qiankun.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.mine.bonus.BonusActivity;
import com.elvatra.qiankun.mine.bonus.BonusFragment;
import com.elvatra.qiankun.mine.order.AccessoriesOrdersFragment;
import com.elvatra.qiankun.mine.order.MyOrdersActivity;
import com.elvatra.qiankunapp.PhoneHost;
import com.huawei.qiankun.impl.UnifiedAccountApiFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.function.Supplier;

/** The Mine page's orders and points rows, signed in as the stand-ins' user 10001. */
@RunWith(RobolectricTestRunner.class)
public class MineOrdersPointsTest {

    @Before
    public void setUp() {
        PhoneHost.setUp();
        PhoneHost.signIn("10001");
    }

    @After
    public void signOut() {
        UnifiedAccountApiFactory.createUnifiedAccountApi().clearLoginData();
    }

    /** My orders opens on the software orders tab, which lists the user's two software orders, newest first; an order opens its detail page. */
    @Test
    public void ordersAreListed() {
        MineActivity mine = MineJobs.openMine();
        MineJobs.tapRow(mine, "type_my_orders");
        MyOrdersActivity orders = MineJobs.next(mine, MyOrdersActivity.class);
        MineJobs.await("orders page", () -> orders.getSupportFragmentManager().getFragments().stream()
                .anyMatch(AccessoriesOrdersFragment.class::isInstance));
        AccessoriesOrdersFragment page = (AccessoriesOrdersFragment) orders.getSupportFragmentManager().getFragments()
                .stream().filter(AccessoriesOrdersFragment.class::isInstance).findFirst().get();
        RecyclerView list = page.getViewBinding().listContainer;
        MineJobs.awaitRow("orders", () -> list, "高阶智驾包 年度订阅");
        List<String> texts = MineJobs.texts(list);
        assertTrue(texts.toString(), texts.indexOf("车载 KTV 会员") < texts.indexOf("高阶智驾包 年度订阅"));
        assertTrue(texts.toString(), texts.indexOf("车载 KTV 会员") >= 0);

        assertTrue(MineJobs.rowWith(list, "车载 KTV 会员").performClick());
        Intent detail = MineJobs.nextIntent(orders);
        assertEquals(WebActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("订单详情", detail.getStringExtra("title"));
        assertTrue(detail.getStringExtra("url"), detail.getStringExtra("url").endsWith("/pages/mallmine-order.html?id=SW1002"));
    }

    /** Points: the balance summed from the user's rows, and the income history. */
    @Test
    public void pointsAndHistoryAreShown() {
        MineActivity mine = MineJobs.openMine();
        MineJobs.tapRow(mine, "type_my_bonus_point");
        BonusActivity bonus = MineJobs.next(mine, BonusActivity.class);
        MineJobs.await("balance", () -> "500".contentEquals(bonus.getViewBinding().tvMyPoint.getText()));
        Supplier<RecyclerView> income = () -> bonus.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof BonusFragment && ((BonusFragment) fragment).getViewBinding() != null)
                .map(fragment -> ((BonusFragment) fragment).getViewBinding().gridView).findFirst().orElse(null);
        MineJobs.awaitRow("income history", income, "发布动态");
        assertTrue(MineJobs.texts(income.get()).contains("新用户注册"));
    }
}
