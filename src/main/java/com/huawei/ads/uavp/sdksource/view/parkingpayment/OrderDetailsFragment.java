/*
 * Shows one parking order and the actions on it: paying, deleting, copying the id, editing the
 * plate, refreshing and viewing operator contact info. At setup the order is taken from the host
 * view model and stored in OrderDetailsViewModel. It is either the selected order or the wait-pay
 * order, depending on the "OrderFrom" argument. Whenever that live value changes, an observer
 * loads the operator logo and rebuilds the carrier text. A refresh re-fetches a list-origin order
 * by id through WebApiClient; otherwise it sends a wait-pay query whose answer comes back through
 * a CarStateTopicManager subscription. onDestroy cancels pending requests and subscriptions, then
 * asks the parent to refresh.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;

import com.google.gson.Gson;
import com.huawei.ads.embed.ParkingPaymentInfo2;
import com.huawei.ads.embed.ParkingPaymentInfo3;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.StandardResponseCallback;
import com.huawei.ads.embed.LifecycleOwnerUtils;
import com.huawei.ads.embed.ParkingOrder;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.CarStateTopicManager;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ParkingElementHelper;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.location.RxGlobalTag;
import com.huawei.ads.location.RxTaskRegistry;
import com.huawei.ads.location.utils.OptionalUtils;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.base.BaseViewModel;
import com.huawei.ads.uavp.sdksource.databinding.FragmentOrderDetailsBinding;
import com.huawei.ads.uavp.sdksource.utils.DdiRefreshTokenListenerUtils;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.CustomDialogContent;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingOrderDto;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;
import com.huawei.releaseadssdk.R;

import app.core.Observable;
import app.core.OrderDetailsTask;
import com.bumptech.glide.request.transition.Transition;
import app.core.CommonUtils3;
import com.bumptech.glide.request.target.CustomTarget;
import app.core.DisposableGroup;
import app.core.IoScheduler;
import com.bumptech.glide.RequestBuilder;
import app.core.AndroidSchedulers;

import java.util.List;

/**
 * 订单详情页面
 */
public class OrderDetailsFragment extends BaseBindingFragment<FragmentOrderDetailsBinding> {
    /** Re-enables the parking-lot refresh button (OrderDetailsTask mode 0, 30 s after a tap). */
    public static void runDelayedUpdate(OrderDetailsFragment fragment) {
        // Static and taking the fragment, so code holding only a fragment reference can reopen the
        // private throttle flag that onParkingSupported cleared.
        fragment.mOrderNullRefreshFlag = true;
    }

    /** Re-enables the order-detail refresh button (OrderDetailsTask mode 1, 30 s after a tap). */
    public static void runDelayedRefresh(OrderDetailsFragment fragment) {
        // Counterpart for mRefreshFlag, which onRefreshOrder clears before posting its delayed
        // task.
        fragment.mRefreshFlag = true;
    }


    private static final String TAG = "OrderDetailsFragment";

    // 刷新订单
    // 点击刷新按钮是否可操作的标志
    private boolean mRefreshFlag = true;

    /**
     * Set lazily by getViewModel; initDataBinding calls it first, so the later direct field reads
     * in this class find it already assigned.
     */
    private OrderDetailsViewModel mOrderViewModel;

    /**
     * Shared host view model that supplies the wait-pay order, the selected order and the
     * payment-supported info; initViewBinding reads it directly, so it depends on initDataBinding
     * having run getHostViewModel before then.
     */
    private BaseUAvpViewModel mHostViewModel;

    /**
     * Stays false until the first payment-info delivery; that delivery only arms the flag, because
     * the detail was just seeded from the host view model.
     */
    private boolean initRequest = false;

    /**
     * Holds the order-detail request callbacks so onDestroy can cancel any reply still in flight.
     */
    private final DisposableGroup mCompositeDisposable = new DisposableGroup();

    /**
     * Keeps the wait-pay topic subscription under its tag; addAndRemoveOld replaces an earlier one
     * with the same tag, and onDestroyAllTask ends it.
     */
    private final RxTaskRegistry taskRegistry = new RxTaskRegistry();

    // 是否来源于车牌编辑页面标志
    private boolean mIsFromLicenseEditFragment;

    // 订单点击来源
    private String mOrderFrom;

    // 停车场刷新按钮是否可操作标志
    private boolean mOrderNullRefreshFlag = true;

    @Override
    public void initDataBinding(List<BaseViewModel> list) {
        // The host view model must be resolved here because initViewBinding uses the field without
        // a null check.
        getViewModel();
        getHostViewModel();
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_order_details;
    }

    @Override
    public void initViewBinding() {
        LogUtil2.info(TAG, "OrderDetailsFragment initViewBinding");
        mBinding.setV(this);
        OrderDetailsViewModel orderViewModel = getViewModel();
        mBinding.setVm(orderViewModel);
        mBinding.setHostVm(mHostViewModel);
        Bundle bundle = getArguments();
        // Without arguments, no observer, subscription or result listener is set up and mOrderFrom
        // stays null, so a later refresh takes the wait-pay branch with nothing listening for its
        // answer.
        if (bundle == null) {
            LogUtil2.info(TAG, ContextResources.getString(R.string.ads_pay_order_source_not_required));
            return;
        }
        // A missing key falls back to the wait-pay origin; only the exact value "order_list"
        // switches to the selected-order source.
        mOrderFrom = bundle.getString("OrderFrom", "wait_pay_order");
        mIsFromLicenseEditFragment = bundle.getBoolean("JUMP_FROM_TAG", false);
        LogUtil2.info(TAG, "mIsFromLicenseEditFragment => ", mIsFromLicenseEditFragment);
        initOrderDetailObserver(orderViewModel);
        ParkingOrder waitPayOrder = mHostViewModel.getWaitPayOrder().getValue();
        // Example: OrderFrom "order_list" seeds the selected order; any other value, including the
        // default, seeds the wait-pay order, which may be null.
        if ("order_list".equals(mOrderFrom)) {
            mOrderViewModel.setOrderDetail(mHostViewModel.getSelectedOrder().getValue());
        } else {
            mOrderViewModel.setOrderDetail(waitPayOrder);
        }
        initListeners();
        // When any page sets a result under "RefreshFragment" on the parent manager, the
        // parking-lot support query is resent; this class's own onDestroy posts that same key.
        getParentFragmentManager().setFragmentResultListener("RefreshFragment", this,
            new FragmentResultListener() {
                @Override
                public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                    //刷新当前待支付订单信息
                    UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
                }
            });
        mBinding.flOrderDetailsDdi.setRefreshTokenListener(DdiRefreshTokenListenerUtils.getRefreshTokenListener(),
            this);
    }

    /**
     * 运营商信息 显示元素是否显示的条件
     *
     * @param parkingOrder 订单信息
     * @return 是否显示运营商信息
     */
    public boolean isShowCarrierRemind(ParkingOrder parkingOrder) {
        // No order means the carrier reminder stays hidden.
        if (parkingOrder == null) {
            return false;
        }
        // 待支付订单
        if (parkingOrder.isOrderFromWaitPay()) {
            // For wait-pay orders, the reminder is shown unless the order is paid but not left;
            // even then it is shown when a free time exists. Example: paid-not-left with an empty
            // free time gives false.
            return !parkingOrder.isPaidButNotLeft() || ValidationUtils.isNotEmpty(parkingOrder.getFreeTime());
        } else {
            // 订单列表
            return parkingOrder.isUnpaidOrPaidButNotLeft();
        }
    }

    /**
     * 点击响应函数
     * 关于函数
     */
    public void onAboutClick() {
        // Requests operator info before navigating; the plate is added only when payment-supported
        // info is present, otherwise the about page gets an empty bundle.
        UAvpModule.sendCommand(Command.GET_OPERATOR_INFO);
        Bundle bundle = new Bundle();
        if (mHostViewModel.getParkingPaymentSupportedInfo().getValue() != null) {
            bundle.putString("licenseplate",
                mHostViewModel.getParkingPaymentSupportedInfo().getValue().getLicensePlate());
        }
        MainFragmentPageManager.getInstance().gotoOrderAboutPage(getParentFragmentManager(), bundle);
    }

    /**
     * 返回处理，来自车牌编辑页面时连续退出两层页面
     */
    @Override
    public void onBackPressed() {
        // Coming from the license edit page, two back-stack entries are popped, and neither the
        // "FromOrderDetailsFragment" result nor the base back handling runs.
        if (mIsFromLicenseEditFragment) {
            getParentFragmentManager().popBackStack();
            getParentFragmentManager().popBackStack();
        } else {
            Bundle bundle = new Bundle();
            // The bundle is empty; setting the key alone signals the parent manager's listener.
            getParentFragmentManager().setFragmentResult("FromOrderDetailsFragment", bundle);
            super.onBackPressed();
        }
    }

    /**
     * 点击响应函数
     * 复制订单Id
     */
    public void onCopyOrderIdClick() {
        // Reads the displayed text rather than the model, so the copy matches exactly what the
        // binding rendered.
        String orderId = mBinding.tvContentOrderCode.getText().toString();
        // The toast shows only when the order id text is not empty and has been copied.
        if (!orderId.isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("vpd_order_id_copy", orderId);
            clipboard.setPrimaryClip(clip);
            ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pay_order_copy_order_successfully));
        }
    }

    /**
     * 点击响应函数
     * 删除订单
     *
     * @param view 点击的控件
     */
    public void onDeleteOrder(View view) {
        // The order is captured at tap time; the confirm button deletes this snapshot even if the
        // live value changes while the dialog is open.
        ParkingOrder orderDetail = mOrderViewModel.getOrderDetail().getValue();
        if (orderDetail != null) {
            CustomDialog customDialog = new CustomDialog(false, ContextResources.getString(R.string.dialog_cancel),
                ContextResources.getString(R.string.dialog_confirm));
            CustomDialogContent.NormalDialogContentView contentView =
                new CustomDialogContent.NormalDialogContentView(getContext(),
                    ContextResources.getString(R.string.ads_pay_order_confirm_delete_order),
                    ContextResources.getString(R.string.ads_pay_order_delete_confirm_tips));
            customDialog.setContentLayout(contentView);
            // Cancel only closes the dialog; nothing is sent.
            customDialog.onLeftBtnClick(() -> {
                customDialog.dismiss();
            });
            customDialog.onRightBtnClick(() -> {
                // The delete request is started before dismissal; its reply arrives later through
                // the callback in deleteOrder.
                deleteOrder(orderDetail);
                customDialog.dismiss();
            });
            customDialog.show(getParentFragmentManager(), "deleteOrder");
        } else {
            ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pay_order_pay_info_not_obtained));
        }
    }

    /**
     * 删除订单，成功后返回上一页
     *
     * @param parkingOrder 订单信息
     */
    public void deleteOrder(ParkingOrder parkingOrder) {
        // The result comes back asynchronously: the success path leaves the page, and a false
        // result or failure message shows a toast.
        UAvpModule.serviceManagement().deleteOrder(parkingOrder.getOrderId(),
            new StandardResponseCallback<Boolean>() {
                @Override
                public void handleResponseData(@NonNull Boolean isSuccess) {
                    LogUtil2.info(TAG, "deleteOrder msg isSuccess");
                    // equals against TRUE treats false as a failure and goes to the toast.
                    if (Boolean.TRUE.equals(isSuccess)) {
                        // The reply can arrive after the fragment was removed; leaving the page is
                        // then skipped so the parent manager is not touched.
                        if (OrderDetailsFragment.this.isAdded()) {
                            OrderDetailsFragment.this.onBackPressed();
                        }
                    } else {
                        ToastUtil.showUiToast(ContextResources.getString(R.string.delete_failed));
                    }
                }

                @Override
                public void handleTransactionMsg(TransactionMsg transactionMsg) {
                    // Only failure messages are reported; other transaction messages are ignored.
                    if (transactionMsg.isFailure()) {
                        LogUtil2.info(TAG, "deleteOrder failure transactionMsg: ", transactionMsg);
                        ToastUtil.showUiToast(ContextResources.getString(R.string.delete_failed));
                    }
                }
            });
    }

    @Override
    public void onDestroy() {
        LogUtil2.info(TAG, "onDestroy: ");
        // Pending order-detail replies and the topic subscription are stopped first, so none of
        // them update the views after this point.
        mCompositeDisposable.dispose();
        taskRegistry.onDestroyAllTask();
        Bundle bundle = new Bundle();
        bundle.putString("resultFrom", "OrderDetailsFragment");
        // Posting "RefreshFragment" wakes any listener registered on the parent manager; the
        // direct command below resends the parking-lot query as well.
        getParentFragmentManager().setFragmentResult("RefreshFragment", bundle);
        UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
        super.onDestroy();
    }

    /**
     * 点击响应函数
     * 修改车牌号
     *
     * @param view 点击的控件
     */
    public void onLicensePlateEditing(View view) {
        ParkingPaymentInfo2 hostInfo = mHostViewModel.getParkingPaymentSupportedInfo().getValue();
        Bundle bundle = new Bundle();
        // A known plate is passed for editing; without one, the edit page is told the origin is
        // "unsupported_parking" instead.
        if (hostInfo != null && !ValidationUtils.isEmpty(hostInfo.getLicensePlate())) {
            bundle.putString("licenseplate", hostInfo.getLicensePlate());
        } else {
            bundle.putString("OrderFrom", "unsupported_parking");
        }
        MainFragmentPageManager.getInstance().gotoLicensePlateEditingPage(getParentFragmentManager(), bundle);
    }

    /**
     * 点击响应函数
     * 修改订单车牌号，仅未支付或已支付未驶离的订单可修改
     *
     * @param view 点击的控件
     */
    public void onOrderLicensePlateEditing(View view) {
        ParkingOrder orderDetail = mOrderViewModel.getOrderDetail().getValue();
        if (orderDetail == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pay_order_info_is_empty));
            return;
        }
        // Other order states are rejected quietly, with only a log entry and no toast.
        if (!orderDetail.isUnpaidOrPaidButNotLeft()) {
            LogUtil2.warn(TAG, "onOrderLicensePlateEditing not isUnpaidOrPaidButNotLeft");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("licenseplate", orderDetail.getLicensePlate());
        MainFragmentPageManager.getInstance().gotoLicensePlateEditingPage(getParentFragmentManager(), bundle);
    }

    /**
     * 点击函数
     * 不支持停车场刷新方法
     *
     * @param view 点击的控件
     */
    public void onParkingSupported(View view) {
        // 点击刷新按钮30S后才能再次点击刷新按钮
        if (!mOrderNullRefreshFlag) {
            // Inside the 30-second window, only a toast is shown and no query is sent.
            ToastUtil.showUiToast(ContextResources.getString(R.string.try_again_later));
            return;
        }
        ToastUtil.showUiToast(ContextResources.getString(R.string.refresh_success));
        LogUtil2.info(TAG, "orderNull refresh click");
        // The flag is cleared before posting the 30000 ms task (mode 0), whose run reopens it
        // through runDelayedUpdate.
        mOrderNullRefreshFlag = false;
        ThreadUtils.runOnMain(new OrderDetailsTask(this, 0), 30000L);
        UAvpModule.sendCommand(Command.QUERY_PARKING_LOT_SUPPORTED);
    }

    /**
     * 点击响应函数
     * 支付订单
     *
     * @param view 点击的控件
     */
    public void onPayOrder(View view) {
        ParkingOrder orderDetail = mOrderViewModel.getOrderDetail().getValue();
        // Both an order and a non-empty pay URL are needed; the order id is passed along with the
        // URL to the payment web page.
        if (orderDetail != null && !ValidationUtils.isEmpty(orderDetail.getPayUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", orderDetail.getPayUrl());
            bundle.putString("orderId", orderDetail.getOrderId());
            MainFragmentPageManager.getInstance().gotoPayOrderWebPage(getParentFragmentManager(), bundle);
        } else {
            ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pay_order_pay_info_not_obtained));
        }
    }

    /**
     * 点击响应函数
     * 刷新订单
     *
     * @param view 点击的控件
     */
    public void onRefreshOrder(View view) {
        // 点击刷新按钮30S后才能再次点击刷新按钮
        if (!mRefreshFlag) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.try_again_later));
            return;
        }
        ToastUtil.showUiToast(ContextResources.getString(R.string.refresh_success));
        LogUtil2.info(TAG, "orderDetail refresh click");
        // Same throttle as onParkingSupported, but with mode 1 and mRefreshFlag; the success toast
        // is shown before the request's answer arrives.
        mRefreshFlag = false;
        ThreadUtils.runOnMain(new OrderDetailsTask(this, 1), 30000L);
        requestOrderDetail();
    }

    private void initOrderDetailObserver(OrderDetailsViewModel orderViewModel) {
        // The field and the parameter are the same object, since initViewBinding obtained the
        // parameter from getViewModel.
        mOrderViewModel.getOrderDetail()
            .observe(LifecycleOwnerUtils.compatibleOwner(this), parkingOrder -> {
                ImageView view = mBinding.tvSupportLotImg;
                // A null order, or one without operator info, changes nothing here, so the
                // previous logo and carrier text stay visible.
                if (parkingOrder != null && (parkingOrder.getOperatorInfoVo() != null)) {
                    LogUtil2.info(TAG, "getOrderDetail: ", new Gson().toJson(parkingOrder.getOperatorInfoVo()));
                    // The load is bound to this fragment's lifecycle through Glide.with(this), so
                    // the callbacks stop once the fragment goes away.
                    com.bumptech.glide.RequestBuilder<Drawable> listener = com.bumptech.glide.Glide.with(this)
                        .load(parkingOrder.getOperatorInfoVo().getOperatorLogoUrl());
                    listener.into(new com.bumptech.glide.request.target.CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            view.setImageDrawable(resource);
                            // The text comes from getCarrierRemind, which reads the view model's
                            // current order; the operator name highlighted is the one from this
                            // delivery.
                            insertImageIntoText(orderViewModel.getCarrierRemind(), parkingOrder.getOperator(), resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // When the load is cleared, the carrier text falls back to plain text
                            // with no image or spans.
                            insertImageIntoText(orderViewModel.getCarrierRemind(), parkingOrder.getOperator(), null);
                        }
                    });
                }
            });
    }

    private BaseUAvpViewModel getHostViewModel() {
        if (mHostViewModel == null) {
            mHostViewModel = ViewModelFactory.getViewModel(BaseUAvpViewModel.class);
        }
        return mHostViewModel;
    }

    private OrderDetailsViewModel getViewModel() {
        if (mOrderViewModel == null) {
            mOrderViewModel = findViewModel(OrderDetailsViewModel.class);
        }
        return mOrderViewModel;
    }

    private void initListeners() {
        // 订阅待支付订单信息
        taskRegistry.addAndRemoveOld(RxGlobalTag.ParkingPayment.SUPPORT_INFO,
            CarStateTopicManager
                .getInstance()
                .subscribe(ParkingPaymentInfo3.class, false)
                .subscribeWith(topic -> handlePaymentInfo(this, (ParkingPaymentInfo3) topic), CommonUtils3.userIdKey));
        // Each payment-supported value goes to onOrderInfoChanged, which skips the first one and
        // re-requests the detail for later non-null ones.
        mHostViewModel.getParkingPaymentSupportedInfo().observe(LifecycleOwnerUtils.compatibleOwner(this),
            parkingPaymentSupportedInfo -> onOrderInfoChanged(this, parkingPaymentSupportedInfo));
    }

    /** The payment-info observer body (also app.core.FragmentObserver2's). */
    public static void onOrderInfoChanged(OrderDetailsFragment fragment, ParkingPaymentInfo2 parkingPaymentSupportedInfo) {
        // 首次回调时订单详情已获取，不需要再请求
        if (!fragment.initRequest) {
            // Example: the first value after setup only sets the flag; the second and later
            // non-null values each call requestOrderDetail.
            fragment.initRequest = true;
            return;
        }
        if (parkingPaymentSupportedInfo == null) {
            return;
        }
        LogUtil2.info(TAG, "onPaymentSupportedInfo:", parkingPaymentSupportedInfo);
        fragment.requestOrderDetail();
    }

    private void updateOrderInfoByWaitPayQuery(@NonNull ParkingOrder parkingOrder) {
        LogUtil2.info(TAG, "getWaitingPayOrder => ", parkingOrder);
        // List-origin pages ignore wait-pay answers, so the selected order is never overwritten by
        // the pending one.
        if ("wait_pay_order".equals(mOrderFrom)) {
            mOrderViewModel.setOrderDetail(parkingOrder);
        }
    }

    private void updateOrderInfoByWaitPayQuery(@NonNull TransactionMsg transactionMsg) {
        if (transactionMsg.isFailure()) {
            LogUtil2.info(TAG, "getWaitingPayOrder failure msg => ", transactionMsg);
            if ("wait_pay_order".equals(mOrderFrom)) {
                // On a wait-pay page, a failed query clears the detail; the observer then leaves
                // the logo untouched, because it ignores null.
                mOrderViewModel.setOrderDetail(null);
            }
        }
    }

    /**
     * 请求订单详情：来自订单列表时按订单Id查询，否则查询待支付订单
     */
    private void requestOrderDetail() {
        String orderId;
        if ("order_list".equals(mOrderFrom)) {
            ParkingOrder parkingOrder = mOrderViewModel.getOrderDetail().getValue();
            // A list-origin refresh needs the current order's id; without an order, only a toast
            // is shown.
            if (parkingOrder == null) {
                ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pay_order_info_is_empty));
                return;
            }
            orderId = parkingOrder.getOrderId();
            // The request runs on the IO scheduler and delivers on AndroidSchedulers.mainThread(); the callback is kept in
            // the disposable group so onDestroy cancels it.
            Observable orderDetailObservable =
                WebApiClient.getInstance().getOrderDetail(orderId).subscribeOn(IoScheduler.INSTANCE).observeOn(AndroidSchedulers.mainThread());
            StandardResponseCallback<ParkingOrderDto> callback = new StandardResponseCallback<ParkingOrderDto>() {
                @Override
                public void handleResponseData(@NonNull ParkingOrderDto responseData) {
                    LogUtil2.info("requestOrderDetail handleResponseData => ", responseData);
                    ParkingOrder orderInfo = ParkingElementHelper.convertToOrderInfo(responseData, "order_list");
                    // The origin is checked again inside the callback before the reply is applied;
                    // the DTO is converted with the "order_list" origin.
                    if ("order_list".equals(mOrderFrom)) {
                        mOrderViewModel.setOrderDetail(orderInfo);
                    }
                }

                // Failure messages are ignored, so a failed fetch leaves the previous detail in
                // place.
                @Override
                public void handleTransactionMsg(TransactionMsg transactionMsg) {

                }
            };
            orderDetailObservable.subscribe(callback);
            // Registered with the group right after subscribing, so onDestroy's dispose cancels an
            // unfinished request.
            mCompositeDisposable.add(callback);
        } else {
            // No result is returned here; the answer arrives through the topic subscription set up
            // in initListeners.
            UAvpModule.uavpManagement().queryWaitingPayOrder();
        }
    }

    /**
     * 将图片+部分文字插入到复杂文字中
     */
    private void insertImageIntoText(String string, String insertOperator, Drawable drawable) {
        // Without a drawable, the text is shown plainly, with no color, image or bold spans.
        if (drawable == null) {
            mBinding.tvCarrier.setText(string);
        } else {
            // 创建可设置颜色的 SpannableString
            SpannableString spannableString = new SpannableString(string);
            // 创建 ForegroundColorSpan 并设置颜色
            ForegroundColorSpan foreColor = new ForegroundColorSpan(ContextResources.getColor(R.color.sixty_percent_black));
            // 应用 ForegroundColorSpan 到 SpannableString，颜色范围为整段文字
            spannableString.setSpan(foreColor, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 创建图像 ImageSpan
            ImageSpan imageSpan = new ImageSpan(drawable);
            // 应用 ImageSpan 到 SpannableString
            spannableString.setSpan(imageSpan, 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // 设置支撑运营商文字属性
            int startIndex = string.indexOf(insertOperator); // 获取运营商在文本描述中的位置
            // Example: text "abc Foo def" with operator "Foo" gives startIndex 4 and endIndex 7,
            // so only "Foo" gets the black and bold spans; only the first occurrence is styled.
            if (startIndex != -1) {
                // 设置文本颜色
                foreColor = new ForegroundColorSpan(Color.BLACK);
                int endIndex = startIndex + insertOperator.length(); // 获取运营商在文本描述中的终点位置
                // 文本颜色
                spannableString.setSpan(foreColor, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置文本字体粗细
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(boldSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 设置到 TextView
            mBinding.tvCarrier.setText(spannableString);
        }
    }

    /**
     * 点击函数
     * 弹出运营商联系信息弹框
     *
     * @param view 点击的控件
     */
    public void gotoAgreementContent(View view) {
        // Without an order there is nothing to show, so only a toast is shown.
        if (mOrderViewModel.getOrderDetail().getValue() == null) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.ads_pay_order_not_get_order_info));
            return;
        }
        // The left button gets an empty label; only the right button is wired, and it just
        // dismisses.
        CustomDialog customDialog = new CustomDialog(true, "", ContextResources.getString(R.string.common_dialog_know));
        CustomDialogContent.ContactInfoContentView contentView =
            new CustomDialogContent.ContactInfoContentView(getContext());
        ImageView imageView = contentView.getLogo();
        ParkingOrder parkingOrder = mOrderViewModel.getOrderDetail().getValue();
        // The logo and phone number need operator info; the operator name is set either way.
        if (mOrderViewModel.getOrderDetail().getValue().getOperatorInfoVo() != null) {
            // The contact view may lack a logo view, in which case no image load is started.
            if (imageView != null) {
                com.bumptech.glide.Glide.with(this)
                    .load(mOrderViewModel.getOrderDetail().getValue().getOperatorInfoVo().getOperatorLogoUrl())
                    .into(imageView);
            }
            contentView.setMessageTxt(
                mOrderViewModel.getOrderDetail().getValue().getOperatorInfoVo().getOperatorPhoneNo());
        }
        contentView.setOperatorTxt(parkingOrder.getOperator());
        customDialog.setContentLayout(contentView);
        customDialog.onRightBtnClick(() -> {
            customDialog.dismiss();
        });
        customDialog.show(getParentFragmentManager(), "gotoAgreementContent");
    }

    /** The pending-order subscription body and its two steps (also app.core.FragmentCallback2's). */
    public static void handlePaymentInfo(OrderDetailsFragment fragment, ParkingPaymentInfo3 parkingPaymentInfo) {
        // 订阅待支付订单成功信息
        OptionalUtils.ofNullable(parkingPaymentInfo.getWaitpayOrderInfo())
            .ifPresent((orderInfo) -> handleParkingOrder(fragment, orderInfo));

        // 查询待支付订单失败
        OptionalUtils.ofNullable(parkingPaymentInfo.getQueryWaitPayOrderFailureMsg())
            .ifPresent((msg) -> handleTransactionMsg(fragment, msg));
    }

    public static void handleParkingOrder(OrderDetailsFragment fragment, ParkingOrder orderInfo) {
        fragment.updateOrderInfoByWaitPayQuery(orderInfo);
    }

    public static void handleTransactionMsg(OrderDetailsFragment fragment, TransactionMsg msg) {
        fragment.updateOrderInfoByWaitPayQuery(msg);
    }
}
