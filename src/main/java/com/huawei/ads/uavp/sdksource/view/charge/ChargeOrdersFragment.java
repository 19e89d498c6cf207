/*
 * Shows the user's charge orders as a paged, scroll-loaded list. Once binding is set up, the
 * fragment takes the shared host view model and requests page 1. Listeners then handle
 * scroll-based paging, row clicks that store the chosen order and open its detail page, the retry
 * button, and a LicenseState event that reloads from page 1. Every response goes through
 * ChargeOrdersFragment$3 into handleParkingOrdersInfo. On page 1 that method resets the list, then
 * appends the orders to both mData and the widget. It advances mPageNum unless the server says
 * this was the last page.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.LicenseState;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrdersBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.sdksource.view.adpter.OrdersCollectionWidget;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeTaskInfoRes;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils3;
import app.core.ChargeOrderMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ChargeOrdersFragment extends BaseBindingFragment<FragmentOrdersBinding> {
    /**
     * Number of orders requested per page.
     */
    private static final int PAGE_SIZE = 10;

    private static final String TAG = "ChargeOrdersFragment";

    private final RxTaskRegistry rxTaskRegistry = new RxTaskRegistry();

    private FragmentManager mTopParentFragmentManager;

    /**
     * Orders added to the widget so far, in the same order, so that a click position can look up
     * its order here.
     */
    private List<AvpChargeTaskInfoRes> mData = new ArrayList<>();

    /**
     * Package-private so the scroll listener can read it; once true, scrolling to the bottom no
     * longer requests pages.
     */
    boolean mTheLastPage;

    /**
     * Set by the scroll listener before a request, and cleared on any response or failure.
     */
    boolean mIsLoadingNextPage;

    /**
     * 1-based number of the next page to request; it advances only after a page that is not the
     * last.
     */
    private int mPageNum = 1;

    private BaseUAvpViewModel mHostViewModel;

    @Override
    public void initDataBinding(List<BaseViewModel> viewModels) {
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        getChargeOrders();
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    public void initViewBinding() {
        mBinding.noOrdersLlMainTitle.setText(ContextResources.getString(R.string.ads_charge_order_no_orders));
        initListener();
    }

    @Override
    public void onDestroy() {
        LogUtil2.i(TAG, "onDestroy");
        mTopParentFragmentManager = null;
        // Disposes the LicenseState subscription that initListener registered.
        rxTaskRegistry.onDestroyAllTask();
        super.onDestroy();
    }

    /**
     * Restarts from page 1; the View argument is unused, which lets handleQueryHistoryEvent call
     * it with null.
     */
    public void onRetryParkingAreaClick(View view) {
        mBinding.setHiddenFirstLoading(false);
        mBinding.setShowEmptyView(false);
        mPageNum = 1;
        getChargeOrders();
    }

    public void setTopParentFragmentManager(FragmentManager parentFragmentManager) {
        mTopParentFragmentManager = parentFragmentManager;
    }

    final void getChargeOrders() {
        UAvpModule.serviceManagement().getChargeTaskInfoList(mPageNum, PAGE_SIZE, new ChargeOrdersFragment$3(this));
    }

    /**
     * A position outside mData still opens the detail page, but leaves the view model's previously
     * stored order unchanged.
     */
    private void handleOnItemClick(int position) {
        if (position >= 0 && position < mData.size()) {
            final AvpChargeTaskInfoRes info = mData.get(position);
            mHostViewModel.updateChargeTaskInfoVo(info);
        }
        Bundle bundle = new Bundle();
        MainFragmentPageManager.getInstance().gotoChargeOrderDetailsPage(mTopParentFragmentManager, bundle);
    }

    final void handleParkingOrdersInfo(List<AvpChargeTaskInfoRes> data, boolean isTheLastPage) {
        // Page 1 is a fresh load: old rows are cleared, and the empty view is shown only when this
        // first page has no orders.
        if (mPageNum == 1) {
            mBinding.rvParkingCollection.clearAllData();
            mData.clear();
            mBinding.setShowEmptyView(ValidationUtils.isEmpty(data));
        }
        mBinding.setHiddenFirstLoading(true);
        mBinding.rvParkingCollection.removeLoadItem();
        mIsLoadingNextPage = false;
        mTheLastPage = isTheLastPage;
        // A null list from the server is treated as an empty page, so addAll and the mapping below
        // still run.
        if (data == null) {
            data = new ArrayList<>();
        }
        mData.addAll(data);
        mBinding.rvParkingCollection.addData(data.stream().map(new ChargeOrderMapper(0)).collect(Collectors.toList()));
        // Example: page 1 with isTheLastPage false leaves mPageNum at 2 for the next scroll; a
        // last page adds the bottom item and leaves mPageNum unchanged.
        if (mTheLastPage) {
            mBinding.rvParkingCollection.addDataBottomItem();
        } else {
            mPageNum++;
        }
    }

    private void initListener() {
        // The subscription is kept in rxTaskRegistry under a tag so that onDestroy can dispose it.
        rxTaskRegistry.addAndRemoveOld(RxGlobalTag.ValetCharge.QUERY_HISTORY_ORDER, CarStateTopicManager.getInstance().subscribe(LicenseState.class, false).subscribeWith((t) -> handleQueryHistoryEvent((LicenseState) t), CommonUtils3.userIdKey));
        mBinding.rvParkingCollection.addOnScrollListener(new ChargeOrdersFragment$1(this));
        mBinding.rvParkingCollection.setOnItemClickListener(new OrdersCollectionWidget.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleOnItemClick(position);
            }
        });
        mBinding.errorPageNetworkErrorRetry.setOnClickListener(this::onRetryParkingAreaClick);
    }

    private void handleQueryHistoryEvent(LicenseState licenseState) {
        // Boolean.TRUE.equals treats a null flag as false, so only an explicit true triggers a
        // reload from page 1.
        if (Boolean.TRUE.equals(licenseState.getDoQueryHistoryOrders())) {
            onRetryParkingAreaClick(null);
        }
    }
}
