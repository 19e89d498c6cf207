/*
 * Shows the detail page of one charging task. It takes three view models from the host activity
 * and binds itself and two of them to the layout. Its public helpers turn a charge state code, a
 * target spot and a station into titles, subtitles, images and labels, and they switch the
 * visibility of bound views as they go. Observers on the host view model send a statistics
 * acknowledgement and a task-done command, each at most once. The terminate button opens a confirm
 * dialog that asks to end charging, and after termination the same button leaves for the search
 * page; a second dialog cancels a queued appointment.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.embed.ToastUtil;
import com.huawei.ads.embed.FloorNameUtils;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.embed.SuccessListener;
import com.huawei.ads.embed.TransactionMsg;
import com.huawei.ads.embed.LifecycleOwnerUtils;
import com.huawei.ads.embed.ChargeRpaCallback;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.ContextResources;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.uavp.controlcommon.bean.bo.TaskStatisticsDto;
import com.huawei.ads.uavp.controlcommon.bean.enums.Command;
import com.huawei.ads.uavp.sdksource.base.BaseBindingFragment;
import com.huawei.ads.uavp.sdksource.databinding.FragmentAvpChargingDetailBinding;
import com.huawei.ads.uavp.sdksource.view.BaseUAvpViewModel;
import com.huawei.ads.uavp.sdksource.view.CustomDialog;
import com.huawei.ads.uavp.sdksource.view.CustomDialogContent;
import com.huawei.ads.uavp.sdksource.view.MainFragmentPageManager;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeSlotInfoRes;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpChargeStationRes;
import com.huawei.releaseadssdk.R;

import java.util.List;
import java.util.Locale;

/**
 * onAttach must run before initViewBinding, because initViewModel reads the view models from the
 * activity that onAttach stores.
 */
public class ChargingDetailFragment extends BaseBindingFragment<FragmentAvpChargingDetailBinding> {
    private static final String TAG = "ChargingDetailFragment";

    /**
     * Shared with the host activity; it holds the once-only flags and the terminate state that the
     * handlers below read and set.
     */
    private ChargingDetailVM mChargeViewModel;

    private BaseUAvpViewModel mHostViewModel;

    private ChargingStationsVM mChargeStationsModel;

    private SourceSdkBaseUAvpActivity mSourceSdkBaseUAvpActivity;

    /**
     * Holds the cancel dialog only while it is shown, and is reset to null by its dismiss
     * callback, so at most one copy is opened at a time.
     */
    private CustomDialog mCancelAdsDialog;

    /**
     * Holds the finish dialog in the same way as the cancel dialog, and is reset to null in
     * clearFinishDialogRef.
     */
    private CustomDialog mFinishAdsDialog;

    /**
     * Returns true when either view model is missing, so callers bail out when the result is true;
     * for example, if initViewModel returned early because no activity was stored, both fields
     * stay null.
     */
    private boolean checkVm() {
        return mHostViewModel == null || mChargeViewModel == null;
    }

    private void showFinishDialog() {
        if (checkVm()) {
            LogUtil2.e(TAG, "showFinishDialog vm is null");
            return;
        }

        // A second tap while the dialog is still shown returns here, so two finish dialogs are not
        // stacked.
        if (mFinishAdsDialog != null && mFinishAdsDialog.getShowsDialog()) {
            return;
        }

        CustomDialog dialog = new CustomDialog(false, "结束充电", "继续充电");
        CustomDialogContent.NormalDialogContentView finishView = new CustomDialogContent.NormalDialogContentView(getContext(),
            "是否结束本次充电任务？", "结束后车辆将靠边停车并自动释放充电车位");
        dialog.setContentLayout(finishView);
        // Clears the stored reference on dismiss, so the next call can build a fresh dialog.
        dialog.onDismiss(this::clearFinishDialogRef);

        // The left button confirms the end of charging, and the right button keeps charging and
        // only closes the dialog.
        dialog.onLeftBtnClick(() -> onFinishDialogConfirm(dialog));
        dialog.onRightBtnClick(() -> onFinishDialogResume(dialog));
        mFinishAdsDialog = dialog;
        dialog.show(getParentFragmentManager(), "showFinishDialog");
    }

    private void clearFinishDialogRef(DialogInterface dialog) {
        mFinishAdsDialog = null;
    }

    private void onFinishDialogConfirm(CustomDialog dialog) {
        LogUtil2.i(TAG, "showFinishDialog finish charge dialog btnClick.");
        UAvpModule.kpiChargeReport("30511");
        // The result listener is registered before the termination request is sent.
        UAvpModule.setChargeTerminateListener(new DetailFragmentChargeTerminateResultListener());
        UAvpModule.requestChargeTerminate();
        dialog.dismiss();
    }

    /**
     * Static because it needs no fragment state: it only reports a KPI code and closes the dialog.
     */
    private static void onFinishDialogResume(CustomDialog dialog) {
        LogUtil2.i(TAG, "showFinishDialog resume charge dialog btnClick.");
        UAvpModule.kpiChargeReport("30512");
        dialog.dismiss();
    }

    /**
     * Returns true only when the target has a non-empty spot number that appears in the list
     * stored under "AUTO"; a null target, an empty spot number or a missing list all give false.
     */
    private boolean isAutoSpot(TargetData target) {
        if (target != null && !ValidationUtils.isEmpty(target.getSpotNumber())) {
            List<String> rootSpotNoList = UAvpModule.uavpChargeManagement().getChargeSpotNosMap().get("AUTO");
            return (rootSpotNoList != null && rootSpotNoList.contains(target.getSpotNumber()));
        }
        return false;
    }

    private void onParkTaskFinishUpdate(Boolean parkTaskFinish) {
        LogUtil2.i(TAG, "onParkTaskFinishUpdate parkTaskFinish = ", parkTaskFinish);
        // Boolean.TRUE.equals treats both null and false as "not finished". The flag on the shared
        // view model makes sure FINISH_HANDLE_TASK_DONE is sent at most once, even if the LiveData
        // emits true again.
        if (Boolean.TRUE.equals(parkTaskFinish) && !mChargeViewModel.isSendFinishHandleTaskDone()) {
            mChargeViewModel.setSendFinishHandleTaskDone(true);
            UAvpModule.sendCommand(Command.FINISH_HANDLE_TASK_DONE);
        }
    }

    private void onRemoteStatisticsUpdate(Pair<TaskStatisticsDto, Integer> remoteStatistics) {
        // statistics of type 0 are acknowledged only once
        if (remoteStatistics != null && remoteStatistics.first != null &&
                remoteStatistics.first.getStaticType() == 0 &&
                !mChargeViewModel.isSendStatisticAsk()) {
            // The flag is set before the command is sent and is kept on the activity-supplied view
            // model, not on the fragment.
            mChargeViewModel.setSendStatisticAsk(true);
            UAvpModule.sendCommand(Command.STATISTIC_ACK);
        }
    }

    /**
     * With no stored activity the view model fields stay null. checkVm then makes the dialog and
     * back handlers return early.
     */
    private void initViewModel() {
        if (mSourceSdkBaseUAvpActivity == null) {
            LogUtil2.e(TAG, "ChargingDetailFragment activity error");
            return;
        }
        mHostViewModel = mSourceSdkBaseUAvpActivity.getBaseUAvpViewModel();
        mChargeViewModel = mSourceSdkBaseUAvpActivity.getChargingDetailVM();
        mChargeStationsModel = mSourceSdkBaseUAvpActivity.getChargingStationsVM();
    }

    @Override
    public int initLayoutId() {
        return R.layout.fragment_avp_charging_detail;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Stores what getRootFragment returns for the attached activity; initViewModel reads this
        // field later.
        mSourceSdkBaseUAvpActivity = MainFragmentPageManager.getRootFragment(requireActivity());
    }

    public LifecycleOwner getLifecycleOwner() {
        // getViewLifecycleOwner throws when the fragment has no view, so call this only between
        // view creation and destruction.
        return getViewLifecycleOwner();
    }

    @Override
    public void initViewBinding() {
        initViewModel();
        // The binding gets the fragment itself, so the layout can use the public helper methods
        // below.
        mBinding.setV(this);
        mBinding.setVm(mChargeViewModel);
        mBinding.setHostVm(mHostViewModel);
        LogUtil2.i(TAG, "initViewBinding requestChargeDetail");
        // Both observers are registered here, on the host view model, so the once-only
        // acknowledgements are tied to this view's binding setup.
        mHostViewModel.getRemoteStatistics().observe(LifecycleOwnerUtils.compatibleOwner(this),
                this::onRemoteStatisticsUpdate);
        mHostViewModel.isParkTaskFinish().observe(LifecycleOwnerUtils.compatibleOwner(this),
                this::onParkTaskFinishUpdate);
        UAvpModule.resetVpd();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil2.i(TAG, "resume requestChargeDetail");
    }

    @Override
    public void onBackPressed() {
        if (checkVm()) {
            LogUtil2.e(TAG, "onBackPressed vm is null");
            return;
        }

        LogUtil2.i(TAG, "chargingDetailFragment onBackPressed");
        // Clears the show-detail flag before popping, so the host view model no longer reports the
        // detail page as shown.
        mHostViewModel.setIsShowChargeDetail(false);
        getParentFragmentManager().popBackStack();
    }

    public boolean isShowChargingInfo(int avpChargeState) {
        // state 2: waiting in the charge queue
        return avpChargeState != 2;
    }

    public boolean isSummonStr(String mChargingButtonText) {
        // Compares the resource string against the argument, so a null button text simply gives
        // false.
        return ContextResources.getString(R.string.charge_summon).equals(mChargingButtonText);
    }

    /**
     * Non-static inner class, because updateAfterTerminate uses the fragment's mChargeViewModel.
     */
    public class DetailFragmentChargeTerminateResultListener implements SuccessListener<String> {
        private DetailFragmentChargeTerminateResultListener() {}

        @Override
        public void onSuccess(String data) {
            LogUtil2.i(TAG, " DetailFragmentChargeTerminateResultListener data:" , data);
            // The success callback does no UI work here; it posts a DispatchRunnable, carrying
            // this listener and code 1, to the main thread.
            ThreadUtils.runOnMain(new DispatchRunnable(this, 1));
        }

        @Override
        public void notify(TransactionMsg result) {
            // A null message is ignored. Only failures show a retry toast, and success is handled
            // in onSuccess.
            if (result == null) {
                return;
            }

            if (result.isFailure()) {
                LogUtil2.i(TAG, " DetailFragment Charge Terminate Fail");
                ToastUtil.showUiToast(ContextResources.getString(R.string.terminal_charge_failed_plz_retry));
            }
        }

        static void runSuccessUpdate(DetailFragmentChargeTerminateResultListener listener) {
            listener.updateAfterTerminate();
        }

        /**
         * Order matters: it first locks button updates, then applies the terminate state, then
         * fixes the button to the summon text in a disabled state.
         */
        private void updateAfterTerminate() {
            mChargeViewModel.setIsCanUpdateChargingBtn(false);
            mChargeViewModel.handleChargeTerminate();
            mChargeViewModel.updateBtnTextAndEnable("召唤", false);
        }
    }

    public void onTerminateChargeClick() {
        if (checkVm()) {
            LogUtil2.e(TAG, "onTerminateChargeClick vm is null");
            return;
        }
        // Clears the clicking flag on every tap that gets past the view model check, whichever
        // branch runs below.
        mHostViewModel.setIsClickCharging(Boolean.FALSE);
        // Before termination the button asks to finish; after termination it leaves the page. In
        // both branches only an explicit FALSE enable value blocks the tap, so a null LiveData
        // value lets it through.
        if (!mChargeViewModel.isTerminated) {
            // In the pre-termination branch a disabled button shows a toast explaining that
            // charging cannot be finished now. In the post-termination branch the same check
            // returns without a message.
            if (mChargeViewModel.getIsTerminateButtonEnable() != null &&
                    Boolean.FALSE.equals(mChargeViewModel.getIsTerminateButtonEnable().getValue())) {
                ToastUtil.showUiToast(ContextResources.getString(R.string.state_can_not_finish_charge));
                return;
            }
            LogUtil2.i(TAG, " onTerminateChargeClick");
            UAvpModule.kpiChargeReport("30510");
            showFinishDialog();
        } else {
            if (mChargeViewModel.getIsTerminateButtonEnable() != null &&
                    Boolean.FALSE.equals(mChargeViewModel.getIsTerminateButtonEnable().getValue())) {
                return;
            }
            UAvpModule.kpiChargeReport("30513");
            // Resets the host state, pops this page, and then opens the search page on the stored
            // activity.
            mHostViewModel.resetVpd();
            onBackPressed();
            if (mSourceSdkBaseUAvpActivity != null) {
                mSourceSdkBaseUAvpActivity.gotoSearchPage();
            }
        }
    }

    public String getChargeSpotInfoText(TargetData target) {
        // A null target gives an empty string; otherwise the floor name from FloorNameUtils is
        // followed by a floor suffix.
        return (target != null) ?
                FloorNameUtils.floorIdToName(target.getFloor()) + " 层" : "";
    }

    public String getStationAndSpotText(AvpChargeStationRes station, TargetData target) {
        String tempString = "";
        if (station != null && ValidationUtils.isNotEmpty(station.getStationName())) {
            tempString += station.getStationName();
        }

        // A description made only of spaces is skipped, but the untrimmed description is what gets
        // appended. For example, station "A", a floor name F and desc "12" give "A 充电车位 F-12".
        if (target != null && target.getDesc() != null && ValidationUtils.isNotEmpty(target.getDesc().trim())) {
            StringBuilder stringBuilder = new StringBuilder(tempString);
            stringBuilder.append(" 充电车位 ").append(FloorNameUtils.floorIdToName(target.getFloor()) + "-" + target.getDesc());
            tempString = stringBuilder.toString();
        }
        return tempString;
    }

    public Drawable getSpotTypeDrawable(TargetData spotInfo) {
        List<String> autoSpotNoList = UAvpModule.uavpChargeManagement().getChargeSpotNosMap().get("AUTO");
        if (spotInfo != null && !ValidationUtils.isEmpty(spotInfo.getSpotNumber())) {
            if (autoSpotNoList != null && autoSpotNoList.contains(spotInfo.getSpotNumber())) {
                // The type label is shown whenever a spot number exists. The list only picks the
                // auto or the other logo.
                mBinding.tvChargeSpotAutoType.setVisibility(View.VISIBLE);
                return ContextResources.getDrawable(R.drawable.svg_ic_charge_station_auto_logo);
            } else {
                mBinding.tvChargeSpotAutoType.setVisibility(View.VISIBLE);
                return ContextResources.getDrawable(R.drawable.svg_ic_charge_station_arti_logo);
            }
        } else {
            // With no spot number the label is hidden, and the auto logo is still returned as a
            // placeholder.
            mBinding.tvChargeSpotAutoType.setVisibility(View.GONE);
            return ContextResources.getDrawable(R.drawable.svg_ic_charge_station_auto_logo);
        }
    }

    public String getIsFastSpot(TargetData spotInfo) {
        // Spots listed under "FAST" get the fast label and any other numbered spot gets the slow
        // label; a spot without a number hides the label and returns an empty string.
        List<String> fastSpotNoList = UAvpModule.uavpChargeManagement().getChargeSpotNosMap().get("FAST");
        if (spotInfo != null && !ValidationUtils.isEmpty(spotInfo.getSpotNumber())) {
            if (fastSpotNoList != null && fastSpotNoList.contains(spotInfo.getSpotNumber())) {
                mBinding.tvChargeSpotType.setVisibility(View.VISIBLE);
                return ContextResources.getString(R.string.park_select_fast_charge_spot);
            } else {
                mBinding.tvChargeSpotType.setVisibility(View.VISIBLE);
                return ContextResources.getString(R.string.park_select_slow_charge_spot);
            }
        } else {
            mBinding.tvChargeSpotType.setVisibility(View.GONE);
            return "";
        }
    }

    public Drawable getChargeStateImg(int avpChargeState, TargetData spotInfo) {
        List<String> rootSpotNoList = UAvpModule.uavpChargeManagement().getChargeSpotNosMap().get("AUTO");
        // True only when the spot number is in a non-empty "AUTO" list. It picks between the two
        // image sets for states 1, 3, 4, 6 and 7.
        boolean isRoot = spotInfo != null && spotInfo.getSpotNumber() != null && rootSpotNoList != null &&
                !rootSpotNoList.isEmpty() && rootSpotNoList.contains(spotInfo.getSpotNumber());
        // states 5, 9, 10 and 12 are charge failures
        if (avpChargeState == 5 || avpChargeState == 9
                || avpChargeState == 10 || avpChargeState == 12) {
            // Failure states also switch the card background to the failure style. Every other
            // state resets it to the normal style.
            mBinding.chargeStateImg.setVisibility(View.VISIBLE);
            mBinding.content.setBackgroundResource(R.drawable.drawable_bg_bottom_c16_charge_fail_detail);
            return ContextResources.getDrawable(R.drawable.img_vpd_charge_fail);
        } else {
            mBinding.content.setBackgroundResource(R.drawable.drawable_bg_bottom_c16_charge_detail);
            if (avpChargeState == 2) {
                mBinding.chargeStateImg.setVisibility(View.VISIBLE);
                return ContextResources.getDrawable(R.drawable.img_charge_in_queue);
            } else if (avpChargeState == 3 ||
                    avpChargeState == 1) {
                mBinding.chargeStateImg.setVisibility(View.VISIBLE);
                return ContextResources.getDrawable(isRoot ? R.drawable.img_gun_unplugged : R.drawable.img_gun_unplugged_arti);
            } else if (avpChargeState == 6 || avpChargeState == 7 || avpChargeState == 4) {
                mBinding.chargeStateImg.setVisibility(View.VISIBLE);
                return ContextResources.getDrawable(isRoot ? R.drawable.img_charging : R.drawable.img_charging_arti);
            } else if (avpChargeState == 8) {
                mBinding.chargeStateImg.setVisibility(View.VISIBLE);
                return ContextResources.getDrawable(R.drawable.img_vpd_charge_moving);
            }
        }
        // Any state not listed above, such as 0 or 11, hides the image but keeps its layout space,
        // and returns the empty drawable.
        mBinding.chargeStateImg.setVisibility(View.INVISIBLE);
        return ContextResources.getDrawable(R.drawable.drawable_null);
    }

    public String updateDetailTitleText(int avpChargeState) {
        if (avpChargeState == 2) {
            return "充电排队中";
        } else if (avpChargeState == 3 || avpChargeState == 4 || avpChargeState == 1 ||
                avpChargeState == 6 || avpChargeState == 7 || avpChargeState == 8) {
            if (avpChargeState == 3 || avpChargeState == 4 || avpChargeState == 1) {
                return "充电准备";
            } else if (avpChargeState == 6) {
                return "充电中";
            } else {
                return "充电完成";
            }
        } else if (avpChargeState == 5
                || avpChargeState == 9 || avpChargeState == 10
                || avpChargeState == 12) {
            return "充电异常";
        } else {
            return "";
        }
    }

    public String getChargeSpotOperationTime(AvpChargeStationRes station, TargetData spotInfo) {
        if (station != null) {
            // A null station gives the default 24-hour text; otherwise the auto or the other
            // operating time is picked through isAutoSpot.
            return isAutoSpot(spotInfo) ? station.getChargeAutoOperateTime() : station.getChargeArtiOperateTime();
        }
        return ContextResources.getString(R.string.charge_station_text_24h_operate);
    }

    public String updateDetailSubTitleText(int avpChargeState, String queueNum) {
        String subTitleText = "";
        if (avpChargeState == 2) {
            // A null queue count gives an empty subtitle, which hides the view below.
            subTitleText = (queueNum != null) ? "前面" + queueNum + "人" : "";
        } else if (avpChargeState == 3) {
            subTitleText = "等待插枪";
        } else if (avpChargeState == 4) {
            subTitleText = "插枪成功";
        } else if (avpChargeState == 7) {
            subTitleText = "正在移除充电枪";
        } else if (avpChargeState == 8 && !mChargeViewModel.isTerminated) {
            subTitleText = "即将驶离充电车位";
        } else if (avpChargeState == 5) {
            subTitleText = "充电枪插入失败，工作人员正在前来处理";
        } else if (avpChargeState == 10) {
            subTitleText = "自车无法充电，即将驶离前往默认车位";
        } else if (avpChargeState == 12) {
            subTitleText = "充电异常，即将驶离前往默认车位";
        } else if (avpChargeState == 9) {
            subTitleText = "充电枪移除失败，工作人员正在前来处理";
        }

        // States 1 and 6, and any unlisted state, leave the text empty, so the status view is
        // removed with GONE.
        if (ValidationUtils.isNotEmpty(subTitleText)) {
            mBinding.tvChargingStatus2.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvChargingStatus2.setVisibility(View.GONE);
        }
        return subTitleText;
    }

    public boolean isChargeSpotWithMac(TargetData spotInfo) {
        if (mChargeStationsModel == null || spotInfo == null) {
            return false;
        }

        AvpChargeSlotInfoRes slotInfo = mChargeStationsModel.getAvpChargeSlotInfoResBySpotNumber(spotInfo.getSpotNumber());
        // A MAC value that is the text "null" in any letter case counts as absent. Locale.ROOT
        // keeps the lowercasing independent of the device locale.
        return slotInfo != null && ValidationUtils.isNotEmpty(slotInfo.getMacNo()) &&
                !"null".equals(slotInfo.getMacNo().toLowerCase(Locale.ROOT));
    }

    private void clearCancelDialogRef(DialogInterface dialog) {
        mCancelAdsDialog = null;
    }

    private void  confirmCancelCharge(CustomDialog dialog) {
        // Registers the cancel callback before sending the request, then leaves the page through
        // onBackPressed and closes the dialog last.
        UAvpModule.setChargeAppointCancelListener(new ChargeRpaCallback());
        UAvpModule.requestChargeCancel(null);

        LogUtil2.i(TAG, "showCancelDialog confirm");
        onBackPressed();
        dialog.dismiss();
    }

    public void showCancelDialog() {
        // Refuses to open when a cancel dialog is already shown, or when the fragment is not
        // attached to an activity, and logs which condition failed.
        if ((mCancelAdsDialog != null && mCancelAdsDialog.getShowsDialog()) || getActivity() == null) {
            LogUtil2.e(TAG, "showCancelDialog failed, isExist=" + (mCancelAdsDialog != null)
                    + " getShow=" + (mCancelAdsDialog != null && mCancelAdsDialog.getShowsDialog())
                    + " getActivity=" + (getActivity() == null));
            return;
        }

        CustomDialog dialog = new CustomDialog(false, "继续排队", "取消预约");
        CustomDialogContent.NormalDialogContentView cancelView = new CustomDialogContent.NormalDialogContentView(getContext(), "是否取消本次充电预约?", "取消预约后，再次预约需要重新排队。");
        dialog.setContentLayout(cancelView);
        dialog.onDismiss(this::clearCancelDialogRef);
        // Here the left button only closes the dialog and keeps the queue place, and the right
        // button confirms the cancellation.
        dialog.onLeftBtnClick(() -> dialog.dismiss());

        dialog.onRightBtnClick(() -> confirmCancelCharge(dialog));
        mCancelAdsDialog = dialog;
        dialog.show(getParentFragmentManager(), "showCancelDialog");
    }

    /** The remote statistics observer body for app.core.FragmentObserver. */
    public static void handleRemoteStatisticsUpdate(ChargingDetailFragment fragment, Pair<TaskStatisticsDto, Integer> remoteStatistics) {
        fragment.onRemoteStatisticsUpdate(remoteStatistics);
    }

    /** The park task finish observer body for app.core.FragmentObserver. */
    public static void handleParkTaskFinishUpdate(ChargingDetailFragment fragment, Boolean parkTaskFinish) {
        fragment.onParkTaskFinishUpdate(parkTaskFinish);
    }

    /** The finish-dialog confirm and cancel-dialog confirm clicks for app.core.DialogClickListener2. */
    public static void onFinishDialogConfirm(ChargingDetailFragment fragment, CustomDialog dialog) {
        fragment.onFinishDialogConfirm(dialog);
    }

    /**
     * Same entry point as the finish-dialog wrapper, but for the cancel dialog; it runs
     * confirmCancelCharge on the given fragment.
     */
    public static void onCancelDialogConfirm(ChargingDetailFragment fragment, CustomDialog dialog) {
        fragment.confirmCancelCharge(dialog);
    }
}
