/*
 * Lets the user pick a charge type and a target charge level for a station passed in through
 * setOrder, then requests a charging appointment. onAttach resolves the host activity, and
 * initViewBinding takes two view models from it and creates this fragment's own settings view
 * model. Confirming disables the buttons, registers an appointment listener and a charge-begin
 * listener with UAvpModule, requests the appointment and starts charge-detail polling; when the
 * station has no free slot, a dialog asks first. The listener callbacks move their view work to
 * the main thread, update the host view model and re-enable the buttons depending on the booking
 * status.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.enums.ChargePollTaskEnums;
import com.huawei.ads.uavp.sdksource.AdsStartManagerInner;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentAvpChargingSettingsBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.CustomDialogContent;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpAppointPathRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargePollRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.releaseadssdk.R;

public class ChargingSettingsFragment extends BaseBindingFragment<FragmentAvpChargingSettingsBinding> {
    private static final String TAG = "ChargingSettingsFragment";
    /**
     * Comes from the host activity and stays null if onAttach found no activity; checkVm then
     * makes most handlers return early.
     */
    private BaseUAvpViewModel mHostViewModel;
    private ChargingSettingsVM mChargingSettingsViewModel;
    /**
     * Set only by setOrder; onConfirmClick does nothing while it is null.
     */
    private AvpChargeStationRes mChargeStationSelected;
    private SourceSdkBaseUAvpActivity mSourceSdkBaseUAvpActivity;
    /**
     * Starts true to match the fast button that initChargeTypeBtn selects; it is sent as FAST or
     * SLOW when the appointment is requested.
     */
    private boolean isAppointFastChargeType = true;
    /**
     * Holds the queueing dialog while it is showing so a second confirm does not open another one;
     * the dialog's dismiss callback clears it.
     */
    private CustomDialog mAppointAdsDialog;
    /**
     * May be null; every use is guarded, and it only turns the detail screen's appoint and update
     * controls off and on around a request.
     */
    private ChargingDetailVM mChargingDetailViewModel;

    @Override
    public int initLayoutId() {
        return R.layout.fragment_avp_charging_settings;
    }

    @Override
    public void initViewBinding() {
        // Must run before setVm, which binds mChargingSettingsViewModel.
        initViewModel();
        LogUtil2.info(TAG, "initViewBinding");
        mBinding.setV(this);
        mBinding.setVm(mChargingSettingsViewModel);
        initChargeTypeBtn();
        mBinding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the drag. The view model gets the value in
                // onStopTrackingTouch, so a drag from 20 through 50 to 80 stores just 80.
                mBinding.tvChargeExplain.setText("电量充至" + progress + "%");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mChargingSettingsViewModel.setIntSoc(seekBar.getProgress());
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // initViewModel reads this field and logs an error instead of binding view models if it is
        // still null.
        mSourceSdkBaseUAvpActivity = MainFragmentPageManager.getRootFragment(requireActivity());
    }

    /**
     * 返回按钮
     */
    @Override
    public void onBackPressed() {
        onCancelClick();
    }

    /**
     * 取消充电设置并返回上一页
     */
    public void onCancelClick() {
        if (checkVm()) {
            LogUtil2.error(TAG, "onCancelClick vm is null");
            return;
        }
        LogUtil2.info(TAG, "requestChargeAppoint onCanCelClick");
        // Clears the host's click-charging flag before popping back, so the host does not keep it
        // set after leaving this page.
        mHostViewModel.setIsClickCharging(false);
        getParentFragmentManager().popBackStack();
    }

    /**
     * 显示起充限制设置界面
     */
    public void onChargeRestrictionSettingClick() {
        LogUtil2.info(TAG, "requestChargeAppoint onChargeRestrictionSettingClick");
        // Swaps the bottom bar for the restriction panel; the panel's cancel and confirm handlers
        // below swap them back.
        mBinding.clChargeRestriction.setVisibility(View.VISIBLE);
        mBinding.clBottom.setVisibility(View.GONE);
    }

    /**
     * 起充限制配置界面取消点击事件
     */
    public void onChargeSettingCancelClick() {
        if (checkVm()) {
            LogUtil2.error(TAG, "onChargeSettingCancelClick vm is null");
            return;
        }
        LogUtil2.info(TAG, "requestChargeAppoint onChargeSettingCancelClick");
        mBinding.clChargeRestriction.setVisibility(View.GONE);
        mBinding.clBottom.setVisibility(View.VISIBLE);
        // Rolls the working SOC back to the last confirmed value, which discards a slider drag
        // made inside the panel. If nothing was ever confirmed, the working value is kept.
        if (mChargingSettingsViewModel.getIntSettingSoc().getValue() != null) {
            mChargingSettingsViewModel.setIntSoc(mChargingSettingsViewModel.getIntSettingSoc().getValue());
        }
    }

    /**
     * 起充限制配置界面确认点击事件
     */
    public void onChargeSettingConfirmClick() {
        if (checkVm()) {
            LogUtil2.error(TAG, "onChargeSettingConfirmClick vm is null");
            return;
        }
        LogUtil2.info(TAG, "requestChargeAppoint onChargeSettingConfirmClick");
        // Copies the working SOC, hour and minute into the confirmed values that a later panel
        // cancel restores.
        mChargingSettingsViewModel.setIntSettingSoc(mChargingSettingsViewModel.getIntSoc());
        mChargingSettingsViewModel.setIntSettingHour(mChargingSettingsViewModel.getIntHour());
        mChargingSettingsViewModel.setIntSettingMin(mChargingSettingsViewModel.getIntMin());
        mBinding.clChargeRestriction.setVisibility(View.GONE);
        mBinding.clBottom.setVisibility(View.VISIBLE);
        LogUtil2.info(TAG, "onChargeSettingConfirmClick", mChargingSettingsViewModel.getIntSettingHour().getValue(), "   "
            , mChargingSettingsViewModel.getIntSettingMin().getValue());
    }

    /**
     * 取消按钮点击，并上报KPI
     */
    public void onClickCancelBtn() {
        onCancelClick();
        // The report is sent even when onCancelClick returned early because a view model was
        // missing.
        UAvpModule.serviceManagement().kpiReport("30503", 0, "success");
    }

    /**
     * 点击确认，发起充电预约
     */
    public void onConfirmClick() {
        if (checkVm()) {
            LogUtil2.error(TAG, "onConfirmClick vm is null");
            return;
        }
        LogUtil2.info(TAG, "requestChargeAppoint onConfirmClick");
        // With no station the click ends here, before updateBtState, so the buttons stay enabled.
        if (mChargeStationSelected == null) {
            return;
        }
        // The dialog's cancel button sets this back to false.
        mHostViewModel.setIsClickGotoSummon(true);
        // Disables the buttons and shows the busy label until a listener or a failure calls
        // updateBtState(false). If the dialog is shown and then cancelled, its cancel button
        // re-enables them.
        updateBtState(true);
        UAvpModule.serviceManagement().kpiReport("30502", 0, "success");
        // Sums both kinds of free slot. For example, 0 slow and 0 fast gives 0, so the queueing
        // dialog is shown. With 0 fast and 2 slow free, the request goes straight out with slow
        // charge selected.
        int totalEmptyParkingNum = mChargeStationSelected.getSlowParkingFreeSlotNum() + mChargeStationSelected.getFastParkingFreeSlotNum();
        // 无空闲车位时先弹窗确认排队预约
        if (totalEmptyParkingNum <= 0) {
            showAppointDialog();
        } else {
            // Locks the detail screen's appoint and update controls while the request is pending;
            // the FAIL branch of the listener unlocks them.
            if (mChargingDetailViewModel != null) {
                mChargingDetailViewModel.setIsAppointEnable(false);
                mChargingDetailViewModel.setIsCanUpdateEnable(false);
            }
            // Each listener is registered before the request that feeds it: the appointment
            // listener before requestChargeAppoint, the begin listener before polling starts.
            UAvpModule.setChargeAppointListener(new ChargeAppointResultListener());
            UAvpModule.requestChargeAppoint(null, mChargeStationSelected.getStationNo(), isAppointFastChargeType ?
                "FAST" : "SLOW");
            UAvpModule.setChargeBeginListener(new ChargeBeginListener());
            UAvpModule.requestChargeDetail(ChargePollTaskEnums.POLLING);
        }
    }

    public void setOrder(AvpChargeStationRes chargeStationRes) {
        if (checkVm()) {
            LogUtil2.error(TAG, "setOrder vm is null");
            return;
        }
        // Stored before updateChargeTypeBtn, which reads it to label and hide the type buttons.
        mChargeStationSelected = chargeStationRes;
        updateChargeTypeBtn();
        mChargingSettingsViewModel.updateSocForParent();
    }

    private boolean checkVm() {
        // True means a view model is missing, and every caller treats true as a reason to return.
        return mHostViewModel == null || mChargingSettingsViewModel == null;
    }

    private void initViewModel() {
        if (mSourceSdkBaseUAvpActivity == null) {
            LogUtil2.error(TAG, "activity error.");
            return;
        }
        mHostViewModel = mSourceSdkBaseUAvpActivity.getBaseUAvpViewModel();
        // Scoped to this fragment, unlike the other two, which the activity supplies.
        mChargingSettingsViewModel = new ViewModelProvider(this).get(ChargingSettingsVM.class);
        mChargingDetailViewModel = mSourceSdkBaseUAvpActivity.getChargingDetailVM();
    }

    private void initChargeTypeBtn() {
        // Fast is the default, in step with isAppointFastChargeType starting as true.
        mBinding.btnFastCharge.setSelected(true);
        mBinding.btnSlowCharge.setSelected(false);
        mBinding.btnFastCharge.setOnClickListener(view -> selectFastChargeType(view));
        mBinding.btnSlowCharge.setOnClickListener(view -> selectSlowChargeType(view));
    }

    private void selectFastChargeType(View view) {
        mBinding.btnFastCharge.setSelected(true);
        mBinding.btnSlowCharge.setSelected(false);
        isAppointFastChargeType = true;
    }

    private void selectSlowChargeType(View view) {
        mBinding.btnSlowCharge.setSelected(true);
        mBinding.btnFastCharge.setSelected(false);
        isAppointFastChargeType = false;
    }

    /**
     * 弹出预约dialog
     */
    private void showAppointDialog() {
        // A confirm while the dialog is still showing is ignored, so only one queueing dialog
        // exists at a time.
        if (mAppointAdsDialog != null && mAppointAdsDialog.getShowsDialog()) {
            return;
        }
        CustomDialog dialog = new CustomDialog(false, "取消", "立即预约");
        dialog.setContentLayout(new CustomDialogContent.NormalDialogContentView(getContext(),
            "是否要预约充电", "暂无空闲快充车位，确认预约后立刻排队，叫号后车辆将自动前往充电位充电。"));
        // Clearing the field on dismiss lets the next confirm open a new dialog.
        dialog.onDismiss(dialog1 -> clearAppointDialog(dialog1));
        // Cancel undoes what onConfirmClick set: the summon flag goes back to false and the
        // buttons are re-enabled.
        dialog.onLeftBtnClick(() -> {
            dialog.dismiss();
            mHostViewModel.setIsClickGotoSummon(false);
            updateBtState(false);
        });
        dialog.onRightBtnClick(() -> confirmAppoint(dialog));
        mAppointAdsDialog = dialog;
        dialog.show(getParentFragmentManager(), "showAppointDialog");
    }

    private void clearAppointDialog(DialogInterface dialog) {
        mAppointAdsDialog = null;
    }

    /**
     * Sends the same request sequence as the free-slot branch of onConfirmClick, then closes the
     * dialog. It reads mChargeStationSelected, which onConfirmClick checked for null before
     * opening the dialog.
     */
    public void confirmAppoint(CustomDialog dialog) {
        if (mChargingDetailViewModel != null) {
            mChargingDetailViewModel.setIsAppointEnable(false);
            mChargingDetailViewModel.setIsCanUpdateEnable(false);
        }
        UAvpModule.setChargeAppointListener(new ChargeAppointResultListener());
        UAvpModule.requestChargeAppoint(null, mChargeStationSelected.getStationNo(), isAppointFastChargeType ?
            "FAST" : "SLOW");
        UAvpModule.setChargeBeginListener(new ChargeBeginListener());
        LogUtil2.info(TAG, "showAppointDialog confirm click.");
        UAvpModule.requestChargeDetail(ChargePollTaskEnums.POLLING);
        dialog.dismiss();
    }

    /**
     * Receives the appointment result. onSuccess posts its work to the main thread because it
     * changes views and view models.
     */
    public class ChargeAppointResultListener implements SuccessListener<AvpAppointPathRes> {

        private ChargeAppointResultListener() {
        }

        @Override
        public void onSuccess(@NonNull final AvpAppointPathRes chargeStationRes) {
            LogUtil2.info(TAG, "onChargeAppointResult: " + chargeStationRes);
            ThreadUtils.runOnMain(new Runnable() {
                @Override
                public void run() {
                    LogUtil2.info(TAG, "预约监听： bookStatus: " + chargeStationRes.getBookStatus());
                    // FAIL shows a toast and re-enables the buttons. Otherwise buttons are
                    // re-enabled through notify failure, on WAIT, or when charging begins.
                    // SUCCESS leaves them disabled.
                    switch (chargeStationRes.getBookStatus()) {
                        case "SUCCESS":
                            // Stores the task id and sends the chosen SOC as the charge capacity.
                            mHostViewModel.setChargeTaskId(chargeStationRes.getTaskId());
                            setChargePercentageMax();
                            // The spot and virtual ids are set only when both are present; if
                            // either is null, neither is set.
                            if (chargeStationRes.getParkingSlotNo() != null &&
                                chargeStationRes.getVirtualNumber() != null) {
                                UAvpModule.setChargeSpotId(chargeStationRes.getParkingSlotNo());
                                UAvpModule.setChargeVirtualId(chargeStationRes.getVirtualNumber());
                                LogUtil2.info(TAG, " setChargeSpotId:", chargeStationRes.getParkingSlotNo(),
                                    " setChargeVirtualId:", chargeStationRes.getVirtualNumber());
                            }
                            break;
                        case "FAIL":
                            ToastUtil.showUiToast("充电预约失败");
                            // Both the buttons here and the detail screen's controls are unlocked,
                            // so the user can retry.
                            updateBtState(false);
                            if (mChargingDetailViewModel != null) {
                                mChargingDetailViewModel.setIsAppointEnable(true);
                                mChargingDetailViewModel.setIsCanUpdateEnable(true);
                            }
                            break;
                        case "WAIT":
                            ToastUtil.showUiToast("充电预约成功");
                            setChargePercentageMax();
                            // A queued booking sends the power-on command and marks the host as
                            // waiting. It also clears the click-charging flag, and the buttons are
                            // freed at once.
                            UAvpModule.sendPowerOnCommandForChargeAppoint();
                            mHostViewModel.setIsChargeWaitSendPowerOn(true);
                            mHostViewModel.setIsClickCharging(false);
                            mHostViewModel.setChargeTaskId(chargeStationRes.getTaskId());
                            updateBtState(false);
                            if (chargeStationRes.getParkingSlotNo() != null &&
                                chargeStationRes.getVirtualNumber() != null) {
                                UAvpModule.setChargeSpotId(chargeStationRes.getParkingSlotNo());
                                UAvpModule.setChargeVirtualId(chargeStationRes.getVirtualNumber());
                                LogUtil2.info(TAG, " setChargeSpotId:", chargeStationRes.getParkingSlotNo(),
                                    " setChargeVirtualId:", chargeStationRes.getVirtualNumber());
                            }
                            break;
                        default:
                            LogUtil2.error(TAG, "ChargeAppointResultListener default:" +
                                chargeStationRes.getBookStatus());
                            break;
                    }
                    // Runs after every status, unknown ones included, so the station list is
                    // refreshed whatever the outcome.
                    UAvpModule.requestChargeStationList();
                }
            });
        }

        @Override
        public void notify(@NonNull TransactionMsg msg) {
            LogUtil2.info(TAG, "ChargeAppoint Error: " + msg);
            // Only failure messages reset the buttons; any other message is only logged.
            if (msg.isFailure()) {
                ThreadUtils.runOnMain(new DispatchRunnable(this, 2));
            }
        }

        /**
         * Static bridge to the private reset, which changes the fragment's views and so belongs on
         * the main thread.
         */
        static void runResetBtStateTask(ChargeAppointResultListener listener) {
            listener.runResetBtState();
        }

        private void runResetBtState() {
            updateBtState(false);
        }
    }

    private void setChargePercentageMax() {
        // Both the LiveData and its value are checked; if either is null, no capacity is sent.
        if (mChargingSettingsViewModel.getIntSoc() != null
            && mChargingSettingsViewModel.getIntSoc().getValue() != null) {
            LogUtil2.info(TAG, "setChargePercentageMax: ", mChargingSettingsViewModel.getIntSoc().getValue());
            // Sends the target SOC, for example 80 after a drag to 80, together with the
            // configured vehicle id.
            AdsStartManagerInner.getInstance().getAdsProvider().setChargeCapacity(
                UAvpConfig.getInstance().getVehicleId(), mChargingSettingsViewModel.getIntSoc().getValue());
        }
    }

    public class ChargeBeginListener implements SuccessListener<AvpChargePollRes> {
        private ChargeBeginListener() {
        }

        @Override
        public void onSuccess(@NonNull AvpChargePollRes chargePollRes) {
            // Checked before posting because onBeginChargeSuccess uses mHostViewModel directly.
            if (checkVm()) {
                LogUtil2.error(TAG, "ChargeBeginListener vm is null");
                return;
            }
            ThreadUtils.runOnMain(new DispatchRunnable(this, 3));
        }

        static void runBeginChargeSuccessTask(ChargeBeginListener listener) {
            listener.onBeginChargeSuccess();
        }

        private void onBeginChargeSuccess() {
            // Once charging begins, the host is marked as charging and no longer clicking, and the
            // buttons here are re-enabled.
            mHostViewModel.resetLockBplState();
            mHostViewModel.setIsBeginCharge(true);
            mHostViewModel.setIsClickCharging(false);
            updateBtState(false);
        }
    }

    private void updateBtState(boolean flag) {
        // A true flag means busy: all four controls are disabled and confirm is dimmed to half
        // opacity with the busy label. A false flag restores full opacity and the normal label.
        mBinding.clChargeTo.setEnabled(!flag);
        mBinding.btnConfirm.setEnabled(!flag);
        mBinding.btnCancel.setEnabled(!flag);
        mBinding.btnIconCancel.setEnabled(!flag);
        mBinding.btnConfirm.setAlpha(flag ? 0.5f : 1f);
        mBinding.btnConfirm.setText(flag ? "确认中..." : "确认");
    }

    private void updateChargeTypeBtn() {
        if (mChargeStationSelected == null) {
            LogUtil2.error(TAG, "chargeStationSelected info is null");
            return;
        }
        // Labels carry the free count, so 3 free fast slots gives 快充 (3).
        String fastText = "快充 (" + mChargeStationSelected.getFastParkingFreeSlotNum() + ")";
        String slowText = "慢充 (" + mChargeStationSelected.getSlowParkingFreeSlotNum() + ")";
        mBinding.btnFastCharge.setText(fastText);
        mBinding.btnSlowCharge.setText(slowText);

        int availableParkingNum = mChargeStationSelected.getFastParkingFreeSlotNum() +
            mChargeStationSelected.getSlowParkingFreeSlotNum();
        // When no slot is free at all, both buttons stay visible and the current type is kept.
        // With 1 fast and 0 slow, the slow button is hidden and fast is selected. The buttons are
        // only hidden here, never made visible again.
        if (availableParkingNum > 0) {
            if (mChargeStationSelected.getFastParkingFreeSlotNum() <= 0) {
                mBinding.btnFastCharge.setVisibility(View.GONE);
                selectSlowChargeType(mBinding.btnSlowCharge);
            }
            if (mChargeStationSelected.getSlowParkingFreeSlotNum() <= 0) {
                mBinding.btnSlowCharge.setVisibility(View.GONE);
                selectFastChargeType(mBinding.btnFastCharge);
            }
        }
    }
}
