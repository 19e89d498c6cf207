/*
 * Shows a paged list of parking orders, requesting ten per page from the service layer and
 * appending each response to a collection widget. initDataBinding reads the host view model's
 * support info to set two flags and fetches only when both allow it, and initViewBinding reads
 * those same flags to show the privacy or license panel instead, so it relies on running after
 * initDataBinding. Each response is converted from DTOs into ParkingOrder and PageInfo objects,
 * then handleParkingOrdersInfo resets on page 1, appends, and advances mPageNum until the last
 * page. OrdersScrollListener shares mPageNum's companions mIsLoadingNextPage and mTheLastPage to
 * load further pages, while fragment results, retry and refresh all restart from page 1.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;

import app.core.OrdersClickListener;
import app.core.ParkingClickListener;
import app.core.StringConcat;
import app.core.ValueMapper2;

import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.PageInfo;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrdersBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.sdksource.view.adpter.OrdersCollectionWidget;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingOrderDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpParkingOrdersDto;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class OrdersFragment extends BaseBindingFragment<FragmentOrdersBinding> {
    private static final String TAG = "OrdersFragment";

    /**
     * Page size sent with every request; mPageNum counts pages from 1.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Stays null if ViewModelFactory cannot supply it, in which case initDataBinding returns
     * before any fetch.
     */
    private BaseUAvpViewModel mHostViewModel;
    /**
     * Next page to request: raised by one only after a non-last page arrives, and reset to 1 by
     * retry and by either fragment result.
     */
    private int mPageNum = 1;
    /**
     * Package-private so OrdersScrollListener can set it when it starts a next-page load; cleared
     * here on every response and on failure, which lets scrolling try again.
     */
    boolean mIsLoadingNextPage;
    /**
     * Copied from each response's isLastPage; while true the scroll listener requests nothing
     * more.
     */
    boolean mTheLastPage;
    /**
     * Holds orders in the same order as the widget's items, so an item-click position indexes
     * straight into it.
     */
    private List<ParkingOrder> mOrderInfos = new ArrayList<>();
    /**
     * Set through setTopFragmentManager and used for navigation and result listeners, so it must
     * be set before initListener runs.
     */
    private FragmentManager mTopFragmentManager;

    /**
     * True only when support info exists and reports not agreed; a null info leaves it false.
     */
    private boolean isParkingPayFunctionNotAgreed;

    /**
     * True only when support info exists and reports not registered; cleared by the refresh result
     * listener.
     */
    private boolean isLicenseNotRegistered;

    /**
     * Callback passed to each getParkingOrders call; success flows DTO to ParkingOrder list to
     * PageInfo to handleParkingOrdersInfo, failure resets the loading state and shows the
     * network-error panel.
     */
    public class ParkingOrdersResultListener extends StandardResponseCallback<UAvpParkingOrdersDto> {
        @Override
        public void handleResponseData(@NonNull UAvpParkingOrdersDto orders) {
            LogUtil2.info(TAG, "ParkingOrderListInfo handleResponseData => ", orders);
            List<ParkingOrder> uAvpParkingOrderInfos = convertToOrderInfos(orders);
            PageInfo uAvpParkingOrdersInfo = convertToUAvpParkingOrdersInfo(orders, uAvpParkingOrderInfos);
            handleParkingOrdersInfo(uAvpParkingOrdersInfo);
        }

        @Override
        public void handleTransactionMsg(TransactionMsg msg) {
            // Messages that are not failures are ignored here.
            if (msg.isFailure()) {
                mBinding.setHiddenFirstLoading(true);
                mBinding.rvParkingCollection.removeLoadItem();
                // Clearing the flag lets a later scroll to the bottom request the same page again,
                // since mPageNum was not advanced.
                mIsLoadingNextPage = false;
                //显示空白页处理
                mBinding.setShowEmptyView(true);
                // Flag 3 selects the network-error panel with its retry button.
                changeErrorPageVisibility(3);
            }
        }
    }

    @NonNull
    private static List<ParkingOrder> convertToOrderInfos(@NonNull UAvpParkingOrdersDto uAvpParkingOrders) {
        if (uAvpParkingOrders.getParkingOrders() == null) {
            return new ArrayList<>();
        }
        List<ParkingOrder> uAvpParkingOrderInfos = new ArrayList<>();
        for (ParkingOrderDto parkingOrderDto : uAvpParkingOrders.getParkingOrders()) {
            LogUtil2.info(TAG, "ParkingOrderDto => ", parkingOrderDto);
            uAvpParkingOrderInfos.add(new ParkingOrder(parkingOrderDto.getOrderId(),
                    parkingOrderDto.getLicensePlate(),
                    parkingOrderDto.getOperatorInfoVo(),
                    parkingOrderDto.getParkName(),
                    parkingOrderDto.getInTime(),
                    parkingOrderDto.getOrderStatus(),
                    parkingOrderDto.getTotalFee(),
                    parkingOrderDto.getParkingTime(),
                    parkingOrderDto.getPayUrl(),
                    parkingOrderDto.getFloor(),
                    parkingOrderDto.getNextCharge(),
                    parkingOrderDto.getFreeTime(),
                    parkingOrderDto.getOutTime(),
                    parkingOrderDto.getPayTime(),
                    "order_list"));
        }
        return uAvpParkingOrderInfos;
    }

    /**
     * Copies the DTO's paging metadata one to one, with the converted orders in place of the DTO's
     * own list.
     */
    @NonNull
    private static PageInfo convertToUAvpParkingOrdersInfo(@NonNull UAvpParkingOrdersDto uAvpParkingOrdersDto,
            List<ParkingOrder> uAvpParkingOrderInfos) {
        return new PageInfo(uAvpParkingOrdersDto.getTotal(),
                uAvpParkingOrderInfos,
                uAvpParkingOrdersDto.getPageNum(),
                uAvpParkingOrdersDto.getPageSize(),
                uAvpParkingOrdersDto.getSize(),
                uAvpParkingOrdersDto.getStartRow(),
                uAvpParkingOrdersDto.getEndRow(),
                uAvpParkingOrdersDto.getPages(),
                uAvpParkingOrdersDto.getPrePage(),
                uAvpParkingOrdersDto.getNextPage(),
                uAvpParkingOrdersDto.isFirstPage(),
                uAvpParkingOrdersDto.isLastPage(),
                uAvpParkingOrdersDto.isHasPreviousPage(),
                uAvpParkingOrdersDto.isHasNextPage(),
                uAvpParkingOrdersDto.getNavigatePages(),
                uAvpParkingOrdersDto.getNavigatePageNums(),
                uAvpParkingOrdersDto.getNavigateFirstPage(),
                uAvpParkingOrdersDto.getNavigateLastPage());
    }

    /**
     * Static entry point that forwards to the private onTryNowLinkClick.
     */
    public static void publishParkingPaymentInfo(View view) {
        onTryNowLinkClick(view);
    }

    /**
     * Static entry point that forwards to the given fragment's private onLicenseBindClick.
     */
    public static void openLicenseEdit(OrdersFragment ordersFragment, View view){
        ordersFragment.onLicenseBindClick(view);
    }

    /**
     * Requests page mPageNum with a fresh callback each call; callers set mPageNum (and the scroll
     * listener sets mIsLoadingNextPage) before calling.
     */
    final void getParkingOrders() {
        UAvpModule.serviceManagement().getParkingOrders(mPageNum, PAGE_SIZE, new ParkingOrdersResultListener());
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_orders;
    }

    @Override
    public void initDataBinding(List<BaseViewModel> viewModels) {
        // On failure both flags stay false and no request is made.
        mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        if (mHostViewModel == null) {
            LogUtil2.error(TAG, "initDataBinding mHostViewModel cannot obtain!");
            return;
        }
        ParkingPaymentInfo2 parkingPaymentSupportedInfo = mHostViewModel.getParkingPaymentSupportedInfo().getValue();
        // A null info counts as agreed and registered, so orders are fetched; with isAgreed false
        // the flag becomes true, nothing is fetched and initViewBinding shows panel 1.
        isParkingPayFunctionNotAgreed = parkingPaymentSupportedInfo != null && !parkingPaymentSupportedInfo.isAgreed();
        isLicenseNotRegistered = parkingPaymentSupportedInfo != null && !parkingPaymentSupportedInfo.isRegistered();
        LogUtil2.info(TAG, "isParkingPayFunctionNotAgreed:", isParkingPayFunctionNotAgreed, ", isLicenseNotRegistered:",
                isLicenseNotRegistered);

        // Fetches only when the function is agreed and the license is registered.
        if (!isLicenseNotRegistered && !isParkingPayFunctionNotAgreed) {
            getParkingOrders();
        }
    }

    @Override
    public void initViewBinding() {
        initListener();
        // The privacy check wins: when neither is agreed nor registered, only panel 1 is shown.
        if (isParkingPayFunctionNotAgreed) {
            mBinding.setShowEmptyView(true);
            changeErrorPageVisibility(1);
        } else if (isLicenseNotRegistered) {
            mBinding.setShowEmptyView(true);
            changeErrorPageVisibility(2);
        }
    }

    @Override
    public void onDestroy() {
        LogUtil2.info(TAG, "onDestroy");
        // The command is sent on every destroy, before the superclass teardown.
        UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
        super.onDestroy();
    }

    // 1: privacy not agreed, 3: network error, otherwise: no license bound
    private void changeErrorPageVisibility(int errorPageFlag) {
        // Exactly one of the three panels is visible afterwards for any flag value.
        if (errorPageFlag == 1) {
            mBinding.errorPageNetworkErrorLl.setVisibility(View.GONE);
            mBinding.errorPageNoLicenseBindLl.setVisibility(View.GONE);
            mBinding.errorPageNoAgreePrivacyLl.setVisibility(View.VISIBLE);
        } else if (errorPageFlag == 3) {
            mBinding.errorPageNetworkErrorLl.setVisibility(View.VISIBLE);
            mBinding.errorPageNoLicenseBindLl.setVisibility(View.GONE);
            mBinding.errorPageNoAgreePrivacyLl.setVisibility(View.GONE);
        } else {
            // Any flag other than 1 or 3, including the 0 passed for an empty first page, lands
            // here and shows the no-license panel.
            mBinding.errorPageNetworkErrorLl.setVisibility(View.GONE);
            mBinding.errorPageNoLicenseBindLl.setVisibility(View.VISIBLE);
            mBinding.errorPageNoAgreePrivacyLl.setVisibility(View.GONE);
        }
    }

    private static void onTryNowLinkClick(View view) {
        // Publishes a ParkingPaymentInfo3 built with true to CarStateTopicManager; nothing in this
        // fragment changes.
        CarStateTopicManager.getInstance().publish(ParkingPaymentInfo3.class, new ParkingPaymentInfo3(true));
    }

    private void onLicenseBindClick(View view) {
        jumpToLicenseEditFragment();
    }

    private void jumpToLicenseEditFragment() {
        // Marks the editor as opened from the order list for a first-time plate add.
        Bundle bundle = new Bundle();
        bundle.putString("OrderFrom", "order_list");
        bundle.putString("LicensePlateEditeType", "FIRST_TIME_ADD");
        MainFragmentPageManager.getInstance().gotoLicensePlateEditingPage(mTopFragmentManager, bundle);
    }

    /**
     * Example: mPageNum 1, ten orders, not last: the widget is cleared, ten items added, mPageNum
     * becomes 2; next a last page of three: three items and a bottom item are added and mPageNum
     * stays 2.
     */
    private void handleParkingOrdersInfo(@NonNull PageInfo uAvpParkingOrdersInfo) {
        Collection<ParkingOrder> parkingOrders = uAvpParkingOrdersInfo.getParkingOrders();
        // Only the first page replaces existing data and decides between the empty view and the
        // list; later pages just append.
        if (mPageNum == 1) {
            mBinding.rvParkingCollection.clearAllData();
            mOrderInfos.clear();
            // An empty first page passes flag 0, which shows the no-license panel.
            if (ValidationUtils.isEmpty(parkingOrders)) {
                mBinding.setShowEmptyView(true);
                changeErrorPageVisibility(0);
            } else {
                mBinding.setShowEmptyView(false);
            }
        }
        // Runs for every page, hiding both the first-load indicator and the trailing load item.
        mBinding.setHiddenFirstLoading(true);
        mBinding.rvParkingCollection.removeLoadItem();
        mIsLoadingNextPage = false;
        mTheLastPage = uAvpParkingOrdersInfo.isLastPage();
        // Appended before the widget items so positions in both stay aligned.
        mOrderInfos.addAll(parkingOrders);
        List orderItemSettings =
                (List) parkingOrders.stream().map(new ValueMapper2(23)).collect(Collectors.toList());
        mBinding.rvParkingCollection.addData(orderItemSettings);
        // On the last page a bottom item is added and mPageNum is left as is, since no further
        // page will be requested.
        if (mTheLastPage) {
            mBinding.rvParkingCollection.addDataBottomItem();
        } else {
            mPageNum++;
        }
    }

    private void handleOnItemClick(int position) {
        ParkingOrder uAvpParkingOrderInfo;
        // An out-of-range position leaves the previously selected order in the view model; the
        // details page is opened in either case.
        if (position >= 0 && position < mOrderInfos.size()) {
            uAvpParkingOrderInfo = mOrderInfos.get(position);
            mHostViewModel.setSelectedOrder(uAvpParkingOrderInfo);
        }
        Bundle bundle = StringConcat.createBundle("OrderFrom", "order_list");
        MainFragmentPageManager.getInstance().gotoOrderDetailsPage(mTopFragmentManager, bundle);
    }

    private void initFragmentManagerResultListener() {
        // Clearing first stops a result stored earlier from being delivered as soon as the
        // listener is registered and triggering a reload.
        mTopFragmentManager.clearFragmentResult("FromOrderDetailsFragment");
        mTopFragmentManager.clearFragmentResult("RefreshFragment");
        mTopFragmentManager.setFragmentResultListener("FromOrderDetailsFragment", this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        if ("FromOrderDetailsFragment".equals(requestKey)) {
                            // Returning from order details reloads the list from page 1.
                            mPageNum = 1;
                            getParkingOrders();
                        }
                    }
                });
        mTopFragmentManager.setFragmentResultListener("RefreshFragment", this,
                new FragmentResultListener() {
                    @Override
                    public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                        // A result from license plate editing with an empty plate ("" when absent)
                        // is skipped; any other result marks the license as registered and reloads
                        // page 1.
                        if ("LicensePlateEditingFragment".equals(result.getString("resultFrom"))
                                && ValidationUtils.isEmpty(
                                result.getString("licenseplate", ""))) {
                            return;
                        }
                        isLicenseNotRegistered = false;
                        mPageNum = 1;
                        getParkingOrders();
                    }
                });
    }

    private void initListener() {
        // The listener reads and sets this fragment's paging fields directly.
        mBinding.rvParkingCollection.addOnScrollListener(new OrdersScrollListener(this));

        mBinding.rvParkingCollection.setOnItemClickListener(new OrdersCollectionWidget.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                handleOnItemClick(position);
            }
        });

        mBinding.adsPayOrderTryNowLink.setOnClickListener(new ParkingClickListener(1));

        // Both OrdersClickListener instances receive this fragment, with 0 for the bind-license
        // link and 1 for the network-error retry.
        mBinding.adsPayOrderBindLicense.setOnClickListener(new OrdersClickListener(this,0));

        mBinding.errorPageNetworkErrorRetry.setOnClickListener(new OrdersClickListener(this,1));
        // Registered last; it needs mTopFragmentManager already set.
        initFragmentManagerResultListener();
    }

    /**
     * Shows the first-load indicator and hides the empty view before reloading page 1; the
     * response or failure callback hides the indicator again.
     */
    public void onRetryParkingAreaClick(View view) {
        mBinding.setHiddenFirstLoading(false);
        mBinding.setShowEmptyView(false);
        mPageNum = 1;
        getParkingOrders();
    }

    /**
     * Must be called before the view is bound, because initListener registers result listeners on
     * this manager.
     */
    public void setTopFragmentManager(FragmentManager topFragmentManager) {
        mTopFragmentManager = topFragmentManager;
    }
}
