/*
 * Shows parking orders and charging orders as two pages of a ViewPager2 with a tab strip, inside a
 * title bar with a back button. initDataBinding reads two permission flags and subscribes to
 * parking support info; initViewBinding then uses those flags to decide whether the tabs show and
 * which page opens, so the flags must be set before the views are bound. The subscription lives in
 * a task registry that onDestroy disposes.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrdersParentBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.charge.ChargeOrdersFragment;
import com.huawei.ads.uavp.sdksource.view.parkingpayment.OrdersFragment;
import com.huawei.releaseadssdk.R;

import app.core.AndroidSchedulers;
import app.core.CommonUtils3;

import java.util.List;

/**
 * 停车订单和充电订单父fragment
 *
 */
public class OrdersParentFragment extends BaseBindingFragment<FragmentOrdersParentBinding> {

    /**
     * Index equals page position (0 parking, 1 charging), and the array length sets the page
     * count, offscreen limit and tab titles.
     */
    private static final String[] TITLES = new String[]{"停车", "充电"};
    private static final String TAG = "OrdersParentFragment";

    /**
     * 显示停车订单
     */
    private boolean mShowParkPayOrderTab;

    /**
     * 显示充电订单
     */
    private boolean mShowChargeOrderTab;

    /**
     * Holds the support-info subscription under its global tag until onDestroy disposes it.
     */
    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();

    @Override
    public int initLayoutId() {
        return R.layout.fragment_orders_parent;
    }

    @Override
    public void initDataBinding(List<BaseViewModel> viewModelList) {

        // 充电订单tab是否显示
        mShowChargeOrderTab = UAvpModule.isValetCharge();
        // 停车订单tab是否显示
        mShowParkPayOrderTab = UAvpModule.isParkPayAuth();
        // Results are delivered on the main thread, so onBackPressed runs on the UI thread;
        // leaving the page lets the agreement dialog be handled elsewhere.
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.ParkingPayment.SUPPORT_INFO,
                CarStateTopicManager.getInstance().subscribe(ParkingPaymentInfo3.class, false)
                        .buffer(AndroidSchedulers.mainThread())
                        .subscribeWith(
                                topic -> {
                                    ParkingPaymentInfo3 parkingSupportInfo = (ParkingPaymentInfo3) topic;
                                    // Boolean.TRUE.equals treats a null flag like false, so only
                                    // an explicit true closes the page.
                                    if (Boolean.TRUE.equals(parkingSupportInfo.getNeedShowAgreementDialog())) {
                                        onBackPressed();
                                    }
                                },
                                CommonUtils3.userIdKey
                        ));

    }

    @Override
    public void initViewBinding() {
        TabLayout tabLayout = mBinding.tabLayout;
        ViewPager2 viewPager = mBinding.viewPager;
        viewPager.setAdapter(new InnerPagerAdapter(this));
        // With two titles the limit is 1, so the page not on screen is kept created as well.
        viewPager.setOffscreenPageLimit(TITLES.length - 1);
        // 禁止滑动
        viewPager.setUserInputEnabled(false);
        // Tabs are created for both pages even when the strip is later hidden.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, OrdersParentFragment::configureTab);
        tabLayoutMediator.attach();
        // Both flags show the tabs on page 0; parking alone hides them and opens page 0; any other
        // case, including neither flag, hides them and opens the charging page.
        if (mShowChargeOrderTab && mShowParkPayOrderTab) {
            tabLayout.setVisibility(View.VISIBLE);
        } else if (mShowParkPayOrderTab) {
            tabLayout.setVisibility(View.GONE);
            mBinding.orderTitleTv.setText(ContextResources.getString(R.string.ads_pay_order_parking_order));
            viewPager.setCurrentItem(0, false);
        } else {
            tabLayout.setVisibility(View.GONE);
            // Jumps without animation; the title text is left as laid out.
            viewPager.setCurrentItem(1, false);
        }

        mBinding.flTitleBackBtn.setOnClickListener(view -> onBackPressed());

        // 设置 token 刷新监听器
        mBinding.flOrderDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(), this);
    }

    @Override
    public void onDestroy() {
        LogUtil2.i(TAG, "onDestroy");
        // Disposes the subscription before the base class tears down, so no callback reaches a
        // destroyed fragment.
        rxTaskRegistry.onDestroyAllTask();
        super.onDestroy();
    }

    public static class InnerPagerAdapter extends FragmentStateAdapter {

        private final FragmentManager fragmentManager;

        public InnerPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
            // The host's parent manager is handed to each child page rather than the host's own
            // child manager.
            fragmentManager = fragment.getParentFragmentManager();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Only position 0 is parking; every other position yields a charging page, and
            // getItemCount limits positions to 0 and 1.
            if (position == 0) {
                // 停车订单
                OrdersFragment ordersFragment = new OrdersFragment();
                ordersFragment.setTopFragmentManager(fragmentManager);
                return ordersFragment;
            } else {
                ChargeOrdersFragment chargeOrdersFragment = new ChargeOrdersFragment();
                chargeOrdersFragment.setTopParentFragmentManager(fragmentManager);
                return chargeOrdersFragment;
            }

        }

        @Override
        public int getItemCount() {
            return TITLES.length;
        }
    }

    /** Each tab's title by position (also app.core.MultiFunctionAdapter's tab strategy). */
    public static void configureTab(TabLayout.Tab tab, int position) {
        // The mediator passes positions below the adapter's count, which matches the array length,
        // so the index stays in range.
        tab.setText(TITLES[position]);
    }
}
