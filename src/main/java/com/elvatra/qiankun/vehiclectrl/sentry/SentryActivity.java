/*
 * Screen for switching the vehicle's sentry mode and scheduling when a sentry plan starts.
 * initView reads the is_from extra once. Every later choice of vehicle, status LiveData and plan
 * LiveData follows that value: from_main_control selects the current vehicle, and any other value
 * selects the default vehicle. Mode and plan actions show a loading state, then go through
 * runForCurrentVehicle, which runs the main-control action directly and launches the other action
 * as an IO coroutine. showTimePicker builds its dialog once, then decides whether the stored start
 * falls today or on the next day before showing it.
 */
package com.elvatra.qiankun.vehiclectrl.sentry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError;
import com.huawei.secure.android.common.util.SafeString;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.common.livedata.NonMergeLiveData;
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutSentryMainBinding;

import app.core.AppHolder;
import kotlin.jvm.functions.Function1;
import app.core.ChargeSdkUtils;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import app.core.CoroutineLauncher;
import app.core.FunctionObserver;
import app.core.IntProgressionIterator;
import app.core.Logger2;
import app.core.SentryTimePickerHost;
import kotlin.jvm.internal.Intrinsics;
import app.core.SentryButtonClickListener;
import app.core.SentryModeAction;
import app.core.SentryModeCallback;
import app.core.SentryToggleClickHandler;
import app.core.SentryModelClickListener;
import app.core.SentryMultiCtrlCoroutine;
import app.core.SentryPlanConfigCallback;
import app.core.SentryPlanUpdateTask;
import app.core.SentryStatusObserver;
import app.core.SentrySwitchUpdater;
import app.core.SentryTimePickerDialog;
import app.core.IntProgression;
import app.core.StringConcat;
import app.core.StringFormatter;
import app.core.SwitchListener;
import app.core.TextConcat;
import app.core.ToolbarClickListener;
import app.core.ValueSupplier3;
import app.core.ViewUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Sentry Mode Management Page
 * Sentry Plan Setup
 *
 */
public final class SentryActivity extends BindingActivity<VehicleCtrlLayoutSentryMainBinding> implements SentryTimePickerHost {
    public static final int defaultCode = 0;

    public final String tag = "SentryActivity";

    public final String anyMoreKey = "is_any_more";

    /** Source page passed in the "is_from" extra **/
    public String fromSource = "from_main_control";

    /**
     * Null until the first showTimePicker call, which creates it; later calls reuse the same
     * dialog.
     */
    public SentryTimePickerDialog timePickerDialog;

    /** Vehicle this page works on **/
    public TspVehicle currentVehicle;

    /**
     * Maps a failure to display text. Every error starts from the generic vehicle_ctrl_error
     * string, and only a RemoteCtrlCommandError can swap in a more specific one. Its command error
     * code is turned into a string and looked up with the vehicle_ctrl_remote_ctrl_error_ prefix.
     * A lookup result of 0 means no match, so the generic text is kept.
     */
    public static final String getErrorMessage(SentryActivity activity, BasicError b) {
        activity.getClass();
        int resId = R.string.vehicle_ctrl_error;
        if (b instanceof RemoteCtrlCommandError) {
            String commandErrorCode = String.valueOf(((RemoteCtrlCommandError) b).getCommandErrorCode());
            Intrinsics.checkNotNullParameter(commandErrorCode, "commandErrorCode");
            int errorResId = ChargeSdkUtils.getErrorRes("vehicle_ctrl_remote_ctrl_error_", commandErrorCode);
            resId = errorResId == 0 ? R.string.vehicle_ctrl_error : errorResId;
            if (resId == 0) {
                resId = R.string.vehicle_ctrl_error;
            }
        }
        String string = activity.getContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(resId)");
        return string;
    }

    /**
     * True only when the plan exists, has a plan list, and that list holds at least one entry; a
     * null plan, null list or empty list gives false.
     */
    public static boolean hasPlanDetails(SentryPlan plan) {
        if (plan != null && plan.getSentryPlanList() != null) {
            List<SentryPlanDetail> sentryPlanList = plan.getSentryPlanList();
            Intrinsics.checkNotNullExpressionValue(sentryPlanList, "sentryPlan.sentryPlanList");
            if (!sentryPlanList.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * All setup after super.initView depends on the view binding. Without a binding, no listener
     * or observer is attached and fromSource keeps its default.
     */
    @Override
    public final void initView(Bundle bundle, Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.initView(bundle, intent);
        VehicleCtrlLayoutSentryMainBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.toolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 0));
            // A missing is_from extra falls back to from_main_control, which selects the current
            // vehicle and its data.
            String it = intent.getStringExtra("is_from");
            if (it == null) {
                it = "from_main_control";
            }
            this.fromSource = it;
            // Any other is_from value, even an empty string, selects the default vehicle. The
            // vehicle is a snapshot of the LiveData value at this moment, so it may be null when
            // that LiveData holds no value yet.
            this.currentVehicle = Intrinsics.areEqual(it, "from_main_control") ? CmpVehicleManager.INSTANCE.getMCurVehicleLiveData().getValue() : CmpVehicleManager.INSTANCE.getMCurDefaultVehicleLiveData().getValue();
            TextView viewSentryModelBtn = viewBinding.viewSentryModelBtn;
            Intrinsics.checkNotNullExpressionValue(viewSentryModelBtn, "viewSentryModelBtn");
            ViewUtils2.setOnClick(viewSentryModelBtn, new SentryModelClickListener(this));
            // One handler instance is shared by the sentry image and the cloud-living button.
            SentryToggleClickHandler sentryModeToggleListener = new SentryToggleClickHandler(this);
            ImageView sentryModelImageView = viewBinding.sentryModelImageView;
            Intrinsics.checkNotNullExpressionValue(sentryModelImageView, "sentryModelImageView");
            ViewUtils2.setOnClick(sentryModelImageView, sentryModeToggleListener);
            TextView viewCloudLivingBtn = viewBinding.viewCloudLivingBtn;
            Intrinsics.checkNotNullExpressionValue(viewCloudLivingBtn, "viewCloudLivingBtn");
            ViewUtils2.setOnClick(viewCloudLivingBtn, sentryModeToggleListener);
            // Status and info LiveData use the same fromSource rule as the vehicle, so these
            // observers watch the vehicle chosen above.
            LiveData statusLiveData = Intrinsics.areEqual(this.fromSource, "from_main_control") ? VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleStatusLiveData() : VehicleControlManager.INSTANCE.getDefaultVehicleStatusViewModel().getVehicleStatusLiveData();
            BaseSupportActivity owner = getBind_2();
            SentryStatusObserver statusObserver = new SentryStatusObserver(viewBinding);
            statusLiveData.observe(owner, new FunctionObserver(statusObserver, 13));
            LiveData infoLiveData = Intrinsics.areEqual(this.fromSource, "from_main_control") ? VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getVehicleInfoLiveData() : VehicleControlManager.INSTANCE.getDefaultVehicleStatusViewModel().getVehicleInfoLiveData();
            BaseSupportActivity owner2 = getBind_2();
            SentrySwitchUpdater switchUpdater = new SentrySwitchUpdater(this, viewBinding);
            infoLiveData.observe(owner2, new FunctionObserver(switchUpdater, 13));
            AppCompatTextView tvSentryButton = viewBinding.tvSentryButton;
            Intrinsics.checkNotNullExpressionValue(tvSentryButton, "tvSentryButton");
            ViewUtils2.setOnClick(tvSentryButton, new SentryButtonClickListener(this));
            // The plan switch gets two listeners: one for switch changes and one for plain clicks.
            viewBinding.switchSentryPlan.setOnCommonSwitchListener(new SwitchListener(1, viewBinding, this));
            viewBinding.switchSentryPlan.setOnClickListener(new ToolbarClickListener(this, 1));
        }
    }

    /** Runs the command directly for the main-control vehicle, otherwise in a coroutine. */
    public final void runForCurrentVehicle(ValueSupplier3 mainAction, Function1 remoteAction) {
        // mainAction runs right away on the calling thread. remoteAction is wrapped in a coroutine
        // on the IO dispatcher inside the activity's lifecycle scope, so it is cancelled when that
        // lifecycle ends.
        if (Intrinsics.areEqual(this.fromSource, "from_main_control")) {
            mainAction.invoke();
        } else {
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), new SentryMultiCtrlCoroutine(this, remoteAction), 2);
        }
    }

    /**
     * from_main_control gives the current vehicle's plan LiveData; any other source gives the
     * default vehicle's.
     */
    public final NonMergeLiveData getSentryPlanData() {
        return Intrinsics.areEqual(this.fromSource, "from_main_control") ? VehicleControlManager.INSTANCE.getVehicleStatusViewModel().getSentryPlanLiveData() : VehicleControlManager.INSTANCE.getDefaultVehicleStatusViewModel().getSentryPlanLiveData();
    }

    /**
     * The loading text depends on the flag: open=true shows the opening string and false shows the
     * closing string. Both callbacks receive the same open value.
     */
    public final void setSentryMode(boolean open) {
        String string = getString(open ? com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_sentry_mode_opening : com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_sentry_mode_closing);
        showLoading(BaseView.State.REFRESH, string, false, false, true);
        Logger2.INSTANCE.info(this.tag, StringConcat.concatBoolean("【openSentry】 点击开启哨兵模式 ", open));
        runForCurrentVehicle(new SentryModeCallback(this, open), new SentryModeAction(this, open));
    }

    public final void showTimePicker(String startDay, String startTime) {
        // Title and minute list are set only when the dialog is first built; later calls refresh
        // only its day and time values.
        if (this.timePickerDialog == null) {
            this.timePickerDialog = new SentryTimePickerDialog(this, this);
            this.timePickerDialog.setTitleText(getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_time_picker_sentry_start_time_title));
            SentryTimePickerDialog dialog = this.timePickerDialog;
            Intrinsics.checkNotNull(dialog);
            // minutes 00..59 in steps of 10
            IntProgression minuteRange = new IntProgression(0, 59, 10);
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(minuteRange, 10));
            IntProgressionIterator it = minuteRange.iterator();
            while (it.hasNext) {
                // %02d pads each minute to two digits, so 0 becomes 00 and 10 stays 10.
                arrayList.add(String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(it.nextInt())}, 1)));
            }
            dialog.minutes = (String[]) arrayList.toArray(new String[0]);
        }
        SentryTimePickerDialog picker = this.timePickerDialog;
        Intrinsics.checkNotNull(picker);
        String startTimeValue = startTime;
        Logger2.INSTANCE.info(picker.logTag, TextConcat.concat("setDayAndTime: startDay= ", startDay, ", startTime= ", startTime));
        // The current time is cut as a four-character hour-minute value: 0930 gives curHH 09 and
        // curMM 30.
        String currentHourMinute = picker.getCurrentHourMinute();
        String curHH = SafeString.substring(currentHourMinute, 0, 2);
        String curMM = SafeString.substring(currentHourMinute, 2, 4);
        // A start time that is empty or not exactly four characters, such as 930, is replaced by
        // the current time before it is split.
        if (TextUtils.isEmpty(startTime) || startTime.length() != 4) {
            startTimeValue = currentHourMinute;
        }
        String startHH = SafeString.substring(startTimeValue, 0, 2);
        String startMM = SafeString.substring(startTimeValue, 2, 4);
        picker.updateDayValues(currentHourMinute);
        Calendar instance = Calendar.getInstance();
        Date date = new Date();
        instance.setTime(date);
        // Both day keys use the yyyyMMdd pattern with Locale.ENGLISH, so they compare as plain
        // digit strings against startDay.
        String format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date);
        // Field 5 is Calendar.DATE; adding 1 moves to tomorrow and rolls over month and year ends.
        instance.add(5, 1);
        String format2 = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(instance.getTime());
        HwAdvancedNumberPicker hwAdvancedNumberPicker = picker.dayPicker;
        String[] displayedValues;
        String dayText;
        // If the day column shows exactly one value, the label is forced to next day. Otherwise,
        // startDay matching today's key gives today and matching tomorrow's key gives next day.
        // Any other startDay, or a null one, gives today.
        if (hwAdvancedNumberPicker != null && (displayedValues = hwAdvancedNumberPicker.getDisplayedValues()) != null && displayedValues.length == 1) {
            Context application = AppHolder.mApplication;
            // Each label read needs AppHolder.mApplication to be set, otherwise it throws. If the
            // application has no resources, the label is an empty string.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            dayText = application.getResources() == null ? "" : AppHolder.mApplication.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_text_next_day);
            Intrinsics.checkNotNullExpressionValue(dayText, "ApplicationWrapper.getContext().getString(id)");
        } else if (Intrinsics.areEqual(format, startDay)) {
            Context application2 = AppHolder.mApplication;
            if (application2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            dayText = application2.getResources() == null ? "" : AppHolder.mApplication.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_text_day_today);
            Intrinsics.checkNotNullExpressionValue(dayText, "ApplicationWrapper.getContext().getString(id)");
        } else if (Intrinsics.areEqual(format2, startDay)) {
            Context application3 = AppHolder.mApplication;
            if (application3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            dayText = application3.getResources() == null ? "" : AppHolder.mApplication.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_text_next_day);
            Intrinsics.checkNotNullExpressionValue(dayText, "ApplicationWrapper.getContext().getString(id)");
        } else {
            Context application4 = AppHolder.mApplication;
            if (application4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            dayText = application4.getResources() == null ? "" : AppHolder.mApplication.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_text_day_today);
            Intrinsics.checkNotNullExpressionValue(dayText, "ApplicationWrapper.getContext().getString(id)");
        }
        // A today label is moved to next day when the start has already passed. For example, with
        // current time 1430 and start 0900, 1430 > 900, so the label becomes next day.
        try {
            Context application5 = AppHolder.mApplication;
            if (application5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            String todayText = application5.getResources() == null ? "" : AppHolder.mApplication.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_text_day_today);
            Intrinsics.checkNotNullExpressionValue(todayText, "ApplicationWrapper.getContext().getString(id)");
            // a start time already passed today moves to the next day
            if (Intrinsics.areEqual(dayText, todayText) && Integer.parseInt(currentHourMinute) > Integer.parseInt(startTimeValue)) {
                Context application6 = AppHolder.mApplication;
                if (application6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                dayText = application6.getResources() == null ? "" : AppHolder.mApplication.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_text_next_day);
                Intrinsics.checkNotNullExpressionValue(dayText, "ApplicationWrapper.getContext().getString(id)");
            }
        } catch (NumberFormatException e2) {
            // A non-numeric time such as 09a0 only logs the parse error and leaves dayText as it
            // was chosen above.
            Logger2.INSTANCE.error(picker.logTag, StringFormatter.concatString("setDayAndTime: NumberFormatException, error msg= ", e2.getMessage()));
        }
        Context application7 = AppHolder.mApplication;
        if (application7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        String nextDayText = application7.getResources() == null ? "" : AppHolder.mApplication.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_text_next_day);
        Intrinsics.checkNotNullExpressionValue(nextDayText, "ApplicationWrapper.getContext().getString(id)");
        // For next day, only the start hour and minute are passed. For today, the current time is
        // passed as well: current 0930 with start 1000 gives setTodayValues(09, 30, 10, 00).
        if (Intrinsics.areEqual(dayText, nextDayText)) {
            picker.setTomorrowValues(startHH, startMM);
        } else {
            Intrinsics.checkNotNullExpressionValue(curHH, "curHH");
            Intrinsics.checkNotNullExpressionValue(curMM, "curMM");
            picker.setTodayValues(curHH, curMM, startHH, startMM);
        }
        SentryTimePickerDialog shownDialog = this.timePickerDialog;
        Intrinsics.checkNotNull(shownDialog);
        shownDialog.show();
    }

    public final void updateSentryPlan(SentryPlanDetail sentryPlanDetail, String timePickerModel) {
        String string = getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_sentry_plan_scheduling);
        showLoading(BaseView.State.REFRESH, string, false, false, true);
        Logger2.INSTANCE.info(this.tag, "【updateSentryPlan】 更新哨兵计划");
        // timePickerModel is split at character 8, into an eight-character day and the rest as the
        // time. A 12-character value yields an 8-character day and a 4-character time.
        String pattern = SafeString.substring(timePickerModel, 0, 8);
        String timePatterh = SafeString.substring(timePickerModel, 8);
        // The new detail copies the old one, then marks itself valid, turns the start switch on,
        // sets the new day and time, and turns the end switch off. Only the vehicle id survives
        // from the copy; the old detail itself is left unchanged.
        SentryPlanDetail sentryPlanDetail2 = new SentryPlanDetail();
        sentryPlanDetail2.setIsValid(sentryPlanDetail.getIsValid());
        sentryPlanDetail2.setVehicleId(sentryPlanDetail.getVehicleId());
        sentryPlanDetail2.setEndSwitch(sentryPlanDetail.getEndSwitch());
        sentryPlanDetail2.setStartSwitch(sentryPlanDetail.getStartSwitch());
        sentryPlanDetail2.setStartDay(sentryPlanDetail.getStartDay());
        sentryPlanDetail2.setStartTime(sentryPlanDetail.getStartTime());
        sentryPlanDetail2.setIsValid(1);
        sentryPlanDetail2.setStartSwitch(1);
        sentryPlanDetail2.setStartDay(pattern);
        sentryPlanDetail2.setStartTime(timePatterh);
        sentryPlanDetail2.setEndSwitch(0);
        // The main-control task receives both the old and the new detail, while the other callback
        // receives only the new one.
        runForCurrentVehicle(new SentryPlanUpdateTask(sentryPlanDetail, sentryPlanDetail2, this), new SentryPlanConfigCallback(this, sentryPlanDetail2));
    }
}
