/*
 * Hosts the home page bottom sheet of the parking SDK: it inflates a data-bound layout, wires it
 * to view models shared through the root page object, and turns taps from the search and
 * collection component into navigation, charging and cancel-appointment requests. Each lifecycle
 * callback first checks that the SDK is initialised; when it is not, the fragment does nothing
 * beyond the framework call and shows no view. onAttach must run before onCreateView, because the
 * binding reads the page object and view models that it stores. Two static listener classes take
 * charge-start and charge-appointment results from UAvpModule and apply them to the shared view
 * model on the main thread.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ChargeStationClickListener;
import com.huawei.ads.embed.ChargeRpaCallback;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.ViewModelFactory;
import com.huawei.ads.embed.VpdUtils;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.component.SearchAndCollectionComponent;
import com.huawei.ads.uavp.sdksource.databinding.FragmentHomePageBottomSheetBinding;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingDetailVM;
import com.huawei.ads.uavp.sdksource.view.charge.ChargingStationsVM;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AgreementChargeDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpAppointPathRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.releaseadssdk.R;

/**
 * Serves as the import callbacks of the search and collection component, so the component reaches
 * lifecycle, view model and navigation through this fragment.
 */
public class HomePageBottomSheetFragment extends Fragment implements SearchAndCollectionComponent.ImportFuncs {
    private static final String TAG = "HomePageBottomSheetFragment";

    private FragmentHomePageBottomSheetBinding mBinding;

    /**
     * Root page object from MainFragmentPageManager; it stays null when the SDK was not
     * initialised at attach time, and then every view model field stays null too.
     */
    private SourceSdkBaseUAvpActivity mSourceSdkBaseUAvpActivity;

    private BaseUAvpViewModel mBaseUAvpViewModel;

    private ChargingStationsVM mChargingStationsVM;

    private ChargingDetailVM mChargingDetailVM;

    /**
     * Dialog now on screen for cancelling a charge appointment; both dialog buttons clear it, so a
     * later tap builds a fresh one.
     */
    private CustomDialog mCancelAdsDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onCreate(savedInstanceState);
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null view leaves the fragment without UI until the SDK is initialised and the fragment
        // is recreated.
        if (!AdsStartManagerInner.getInstance().isInited()) {
            return null;
        }
        LogUtil2.i(TAG, "HomePageBottomSheetFragment onCreateView begin");

        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.fragment_home_page_bottom_sheet, container, false);
        // After a restore the view models are read from the root page object again, on top of the
        // read done in onAttach.
        if (savedInstanceState != null) {
            LogUtil2.i(TAG, "HomePageBottomSheetFragment savedInstanceState is not null.");
            initVm();
        }
        // The component needs this callback set before its bindings call back into the fragment.
        mBinding.searchCollectionComponent.setImportFuncs(this);
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        mBinding.setV(mSourceSdkBaseUAvpActivity);
        mBinding.setVm(mBaseUAvpViewModel);
        mBinding.setItvm(mChargingStationsVM);
        mBinding.setChvm(mChargingDetailVM);
        mBinding.searchCollectionComponent.setOnChargeItemClick(getChargeItemListener());
        LogUtil2.i(TAG, "HomePageBottomSheetFragment onCreateView end");

        return mBinding.getRoot();
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return getViewLifecycleOwner();
    }

    @Override
    public BaseUAvpViewModel getBaseUAvpViewModel() {
        return mBaseUAvpViewModel;
    }

    /***
     * 初始化viewModel
     */
    private void initVm() {
        // Without a root page object the view model fields keep their old values, so the binding
        // may get nulls.
        if (mSourceSdkBaseUAvpActivity != null) {
            mBaseUAvpViewModel = mSourceSdkBaseUAvpActivity.getBaseUAvpViewModel();
            mChargingStationsVM = mSourceSdkBaseUAvpActivity.getChargingStationsVM();
            mChargingDetailVM = mSourceSdkBaseUAvpActivity.getChargingDetailVM();
        }
    }

    @Override
    public void onOpenArPage() {
        MainFragmentPageManager.getInstance().gotoArUserLocPage(mSourceSdkBaseUAvpActivity);
    }

    @Override
    public void onResume() {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onResume();
            return;
        }
        super.onResume();

        // 每次进入首页都要尝试更新停车照片
        mBaseUAvpViewModel.tryUpdateParkPic();

        // Refreshes the charge station list on every return to the home page, so appointment and
        // free-slot state stay current.
        UAvpModule.requestChargeStationList();
    }

    @Override
    public void onParkFeeCardClick() {
        MainFragmentPageManager.getInstance().gotoOrderDetailsPage(mSourceSdkBaseUAvpActivity);
    }

    public ChargeStationClickListener getChargeItemListener() {
        return this::handleChargeItemPressed;
    }

    /**
     * Checks run in a fixed order: an appointed station opens the cancel dialog; a missing
     * agreement blocks the press only while the agreement switch is on; a forbidden vehicle
     * connection shows a toast and queries the terminal connection again; only then does charging
     * start, either directly or after the agreement dialog.
     */
    private void handleChargeItemPressed(AvpChargeStationRes item) {
        if (item == null) {
            LogUtil2.e(TAG, "press homePage charge btn , charge station is null");
            return;
        }
        if (item.isAppointed()) {
            showCancelDialog();
            // Reports a KPI event for a tap on a station that already holds an appointment.
            UAvpModule.kpiChargeReport("30509");
            return;
        }

        // The agreement comes from LiveData and may be null before the first load.
        AgreementChargeDto agreeChargeInfo = mBaseUAvpViewModel.getAgreeChargeDto().getValue();

        // 协议开关开启的时候才判断AgreeChargeInfo是否为空
        if (VpdUtils.isChargeNoFeelOpen && agreeChargeInfo == null) {
            LogUtil2.e(TAG, "AgreeChargeInfo is null");
            return;
        }
        // 禁止连接车辆时提示并重新查询终端连接
        if (VpdUtils.isForbidWsRtcConnect) {
            ToastUtil.showUiToast(ContextResources.getString(R.string.vpd_connect_occupied_error_tip));
            UAvpModule.reQueryTerminalConnection();
            return;
        }

        // With the switch on, a service status of "ACCEPT" goes straight to charging; any other
        // status opens the agreement dialog, whose confirm runs handleChargeItemSucceeded. With
        // the switch off the agreement is never read.
        if (VpdUtils.isChargeNoFeelOpen && !"ACCEPT".equals(agreeChargeInfo.getServiceStatus())) {
            mSourceSdkBaseUAvpActivity.showAgreementChargeDialog(agreeChargeInfo, () -> handleChargeItemSucceeded(item));
        } else {
            clickChargeSuccess(item);
        }
    }

    /***
     * 点击充电
     */
    private void clickChargeSuccess(AvpChargeStationRes item) {
        LogUtil2.i(TAG, "clickChargeSuccess");
        if (mSourceSdkBaseUAvpActivity != null) {
            // Adds the free slow and fast slots: 0 + 0 gives true (no free charger), while 2 + 0
            // gives false.
            boolean isNoCharge = item.getSlowParkingFreeSlotNum() + item.getFastParkingFreeSlotNum() <= 0;
            mSourceSdkBaseUAvpActivity.checkCarLicenseBindAndStartChargeTask(item, null, isNoCharge);
        }
        // The KPI report is sent even when no root page object exists and no charge task was
        // started.
        UAvpModule.kpiChargeReport("30501");
    }

    @Override
    public void onStartAutoSummonVpd() {
        mSourceSdkBaseUAvpActivity.onCalcSummonVpdToMyLocation();
    }

    @Override
    public void onStartAutoSvsPath() {
        mSourceSdkBaseUAvpActivity.onCalcSvsRoutePathFromMyLocation();
    }

    @Override
    public void startBLRdaActivity() {
        mSourceSdkBaseUAvpActivity.startBLRdaActivityInner();
    }

    @Override
    public void startBLRpaActivity() {
        mSourceSdkBaseUAvpActivity.startBLRpaActivityInner();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        if (!AdsStartManagerInner.getInstance().isInited()) {
            super.onAttach(context);
            return;
        }
        super.onAttach(context);
        // The root page object is looked up from the host activity before initVm, which depends on
        // it.
        mSourceSdkBaseUAvpActivity = MainFragmentPageManager.getRootFragment(requireActivity());
        initVm();
    }

    /**
     * Public entry used as the callback once the user accepts the charge agreement.
     */
    public void handleChargeItemSucceeded(AvpChargeStationRes item) {
        clickChargeSuccess(item);
    }

    private void showCancelDialog() {
        // Returns early while a cancel dialog is already showing, so repeated taps do not stack
        // dialogs.
        if (mCancelAdsDialog != null && mCancelAdsDialog.getShowsDialog()) {
            return;
        }
        // A detached fragment has no manager to show a dialog on.
        if (getActivity() == null) {
            return;
        }
        CustomDialog dialog = new CustomDialog(false, "继续排队", "取消预约");
        dialog.setContentLayout(new CustomDialogContent.NormalDialogContentView(
                getContext(),
                "是否取消本次充电预约?",
                "取消预约后，再次预约需要重新排队。"));
        // The left button only closes the dialog and keeps the appointment.
        dialog.onLeftBtnClick(
                () -> {dialog.dismiss();
                    mCancelAdsDialog = null;});
        dialog.onRightBtnClick(
                () -> {
                    // The cancel result callback is registered before the cancel request is sent,
                    // so the result is not missed.
                    UAvpModule.setChargeAppointCancelListener(new ChargeRpaCallback());
                    UAvpModule.requestChargeCancel(null);
                    LogUtil2.i(TAG, "showCancelDialog confirm");
                    dialog.dismiss();
                    mCancelAdsDialog = null;});
        // Stored before show so that a second tap during showing sees it and returns.
        mCancelAdsDialog = dialog;
        mCancelAdsDialog.show(getParentFragmentManager(), "showCancelDialog");
    }

    /**
     * Receives the charge-start poll result and applies it on the main thread;
     * resetChargeStateOnMain resets the lock state, marks charging as begun and clears the
     * click-in-progress flag.
     */
    public static class ChargeBeginListener implements SuccessListener<AvpChargePollRes> {

        private final BaseUAvpViewModel baseUAvpViewModel;

        public ChargeBeginListener(BaseUAvpViewModel baseUAvpViewModel) {
            this.baseUAvpViewModel = baseUAvpViewModel;
        }

        @Override
        public void onSuccess(@NonNull AvpChargePollRes chargeRes) {
            // Without a view model there is no state to update, so the result is dropped after
            // logging.
            if (baseUAvpViewModel == null) {
                LogUtil2.e(TAG, "ChargeBeginListener vm is null");
                return;
            }
            ThreadUtils.runOnMain(new ListenerActionRunnable(this, 4));
        }

        static void resetChargeStateOnMain(ChargeBeginListener listener) {
            listener.baseUAvpViewModel.resetLockBplState();
            listener.baseUAvpViewModel.setIsBeginCharge(true);
            listener.baseUAvpViewModel.setIsClickCharging(false);
        }
    }

    /**
     * Receives the charge appointment result and updates the shared view model and UAvpModule
     * according to its booking status.
     */
    public static class ChargeAppointResultListener implements SuccessListener<AvpAppointPathRes> {
        private final BaseUAvpViewModel baseUAvpViewModel;

        public ChargeAppointResultListener(BaseUAvpViewModel baseUAvpViewModel) {
            this.baseUAvpViewModel = baseUAvpViewModel;
        }

        @Override
        public void onSuccess(@NonNull AvpAppointPathRes chargeRes) {
            LogUtil2.i(TAG, "onChargeAppointResult: " + chargeRes);
            ThreadUtils.runOnMain(
                    new Runnable() {
                        @Override
                        public void run() {
                            LogUtil2.i(TAG, "预约监听： bookStatus: " + chargeRes.getBookStatus());
                            // "SUCCESS" stores the task and spot, "FAIL" shows a toast and
                            // re-enables the appointment controls, "WAIT" shows a success toast
                            // and prepares the car; any other status is only logged.
                            switch (chargeRes.getBookStatus()) {
                                case "SUCCESS":
                                    baseUAvpViewModel.setChargeTaskId(chargeRes.getTaskId());
                                    // The spot and virtual number are stored only as a pair, so
                                    // one without the other is never set.
                                    if (chargeRes.getParkingSlotNo() != null && chargeRes.getVirtualNumber() != null) {
                                        UAvpModule.setChargeSpotId(chargeRes.getParkingSlotNo());
                                        UAvpModule.setChargeVirtualId(chargeRes.getVirtualNumber());
                                        LogUtil2.i(TAG, " setChargeSpotId:", chargeRes.getParkingSlotNo(), " setChargeVirtualId:", chargeRes.getVirtualNumber());
                                    }
                                    break;
                                case "FAIL":
                                    ToastUtil.showUiToast("充电预约失败");
                                    // The detail view model is fetched from ViewModelFactory and
                                    // may be null, in which case only the toast appears.
                                    ChargingDetailVM chargingDetailVM = ViewModelFactory.getViewModel(ChargingDetailVM.class);
                                    if (chargingDetailVM != null) {
                                        chargingDetailVM.setIsAppointEnable(true);
                                        chargingDetailVM.setIsCanUpdateEnable(true);
                                    }
                                    break;
                                case "WAIT":
                                    ToastUtil.showUiToast("充电预约成功");
                                    updateInToSmartHomeState(chargeRes);
                                    break;
                                default:
                                    LogUtil2.e(TAG, "ChargeAppointResultListener default:" + chargeRes.getBookStatus());
                                    break;
                            }
                            // The station list is requested again after every status, including
                            // unknown ones.
                            UAvpModule.requestChargeStationList();
                        }
                    });
        }

        /**
         * Sends the power-on command for the appointment, flags the view model as waiting for
         * power-on, clears the click flag, and stores the task id and, when both are present, the
         * spot and virtual number.
         */
        private void updateInToSmartHomeState(AvpAppointPathRes chargeRes) {
            UAvpModule.sendPowerOnCommandForChargeAppoint();
            baseUAvpViewModel.setIsChargeWaitSendPowerOn(true);
            baseUAvpViewModel.setIsClickCharging(false);
            baseUAvpViewModel.setChargeTaskId(chargeRes.getTaskId());
            if (chargeRes.getParkingSlotNo() != null && chargeRes.getVirtualNumber() != null) {
                UAvpModule.setChargeSpotId(chargeRes.getParkingSlotNo());
                UAvpModule.setChargeVirtualId(chargeRes.getVirtualNumber());
                LogUtil2.i(TAG, " setChargeSpotId:", chargeRes.getParkingSlotNo(), " setChargeVirtualId:", chargeRes.getVirtualNumber());
            }
        }
    }
}
