/*
 * Checked-change listener whose behaviour is chosen by kind. Kind 0 only runs null checks. Any
 * other kind treats target as a CommonSwitchItemLayout and extra as a SwitchListener. It ignores
 * changes while the layout's updating flag is set, and otherwise branches on the SwitchListener's
 * own kind. That kind either drives an OTA auto-update preference switch or a sentry-plan switch.
 * Each branch either reverts the switch to its previous state or starts the matching activity
 * action.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.text.TextUtils;
import android.widget.CompoundButton;

import com.huawei.business.basebiz.bean.SentryPlan;
import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.vehmgmt.entity.response.ota.OtaPreferenceResp;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.widget.item.CommonCheckBoxItemLayout;
import com.elvatra.qiankun.base.widget.item.CommonSwitchItemLayout;
import com.elvatra.qiankun.model.ota.OtaFactory;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.activity.OtaPreferenceActivity;
import com.elvatra.qiankun.ota.databinding.OtaPreferenceActivityBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutSentryMainBinding;
import com.elvatra.qiankun.vehiclectrl.sentry.SentryActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the check-only branch; every other value selects the switch-item branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public SwitchCheckedListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int kind = this.kind;
        Object extra = this.extra;
        Object obj = this.target;
        switch (kind) {
            // Only verifies that target is non-null and extra is a CommonCheckBoxItemLayout; no
            // other action follows.
            case 0: {
                Intrinsics.checkNotNull(obj);
                CommonCheckBoxItemLayout commonCheckBoxItemLayout = (CommonCheckBoxItemLayout) extra;
                Intrinsics.checkNotNullParameter(commonCheckBoxItemLayout, "this$0");
                return;
            }
            default: {
                CommonSwitchItemLayout commonSwitchItemLayout = (CommonSwitchItemLayout) obj;
                ItemChildClickListener itemChildClickListener = (ItemChildClickListener) extra;
                Intrinsics.checkNotNullParameter(commonSwitchItemLayout, "this$0");
                // While the layout reports it is updating, the change is ignored so that state set
                // by code does not start any action.
                if (!commonSwitchItemLayout.updating.get() && itemChildClickListener != null) {
                    // Assumes the item listener is a SwitchListener; any other
                    // ItemChildClickListener type fails this cast.
                    SwitchListener switchListener = (SwitchListener) itemChildClickListener;
                    int kind2 = switchListener.kind;
                    Object target = switchListener.target;
                    Object extra2 = switchListener.extra;
                    switch (kind2) {
                        case 0: {
                            // In this branch the SwitchListener's target is the preference
                            // activity and its extra is that activity's binding.
                            OtaPreferenceActivity activity = (OtaPreferenceActivity) target;
                            OtaPreferenceActivityBinding binding = (OtaPreferenceActivityBinding) extra2;
                            if (activity.checkPreferenceEditable()) {
                                OtaPreferenceResp preferenceResp = activity.preferenceResp;
                                // Preferences can be changed only when the response exists and
                                // vehicleCompatible equals 1; otherwise the user gets a toast and
                                // the switch is reverted.
                                if (preferenceResp != null && preferenceResp.getVehicleCompatible() != null && preferenceResp.getVehicleCompatible().intValue() == 1) {
                                    Logger2 logger2 = Logger2.INSTANCE;
                                    logger2.log("OtaPreferenceActivity", ListUtils.concat("autoUpdateSwitch onCheckedChanged:", z));
                                    // Turning on does not call the service yet; it opens the time
                                    // picker first. Turning off sends the disable request at once.
                                    if (z) {
                                        activity.showTimePicker();
                                        return;
                                    } else {
                                        Vehicle vehicle = activity.vehicle;
                                        // With no vehicle loaded, id 0 is sent.
                                        OtaFactory.Companion.getInstance().setAutoUpdate(vehicle != null ? vehicle.getVehicleId() : 0L, false, null, new AutoUpdateCallback(activity));
                                        return;
                                    }
                                } else {
                                    String string = activity.getString(R.string.ota_toast_can_not_set_preference);
                                    activity.toast(string, 0);
                                    binding.autoUpdateSwitch.setChecked(!z);
                                    return;
                                }
                            } else {
                                // When preferences are not editable, the switch silently goes back
                                // to its previous state.
                                binding.autoUpdateSwitch.setChecked(!z);
                                return;
                            }
                        }
                        default: {
                            // In this branch the roles swap: target is the sentry layout binding
                            // and extra is the activity.
                            VehicleCtrlLayoutSentryMainBinding binding2 = (VehicleCtrlLayoutSentryMainBinding) target;
                            SentryActivity sentryActivity = (SentryActivity) extra2;
                            // With remote control disabled, the change is undone and a toast
                            // explains why.
                            if (!PermissionChecker.isRemoteCtrlEnable()) {
                                binding2.switchSentryPlan.setChecked(true ^ z);
                                sentryActivity.toast(com.elvatra.qiankun.base.R.string.vehicle_ctrl_exclusion, 0);
                                return;
                            } else {
                                Logger2 logger22 = Logger2.INSTANCE;
                                logger22.log(sentryActivity.tag, ListUtils.concat("[setOnCommonSwitchListener] switchSentryPlan click  isChecked = ", z));
                                SentryPlan sentryPlan = (SentryPlan) sentryActivity.getSentryPlanData().getValue();
                                String TAG3 = sentryActivity.tag;
                                if (z) {
                                    // Reuses the saved plan only when it has details and the first
                                    // detail has a non-empty start time; otherwise control falls
                                    // through to an empty time picker.
                                    if (SentryActivity.hasPlanDetails(sentryPlan)) {
                                        Intrinsics.checkNotNull(sentryPlan);
                                        if (!TextUtils.isEmpty(sentryPlan.getSentryPlanList().get(0).getStartTime())) {
                                            Object obj2 = sentryPlan.getSentryPlanList().get(0);
                                            Intrinsics.checkNotNullExpressionValue(obj2, "sentryPlan.sentryPlanList[0]");
                                            SentryPlanDetail sentryPlanDetail = (SentryPlanDetail) obj2;
                                            String string2 = sentryActivity.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_sentry_plan_scheduling);
                                            sentryActivity.showLoading(BaseView.State.REFRESH, string2, false, false, true);
                                            logger22.log(TAG3, "【openSentryPlan】 点击开启哨兵计划");
                                            String startDay = sentryPlanDetail.getStartDay();
                                            Intrinsics.checkNotNullExpressionValue(startDay, "sentryPlanDetail.startDay");
                                            String startTime = sentryPlanDetail.getStartTime();
                                            Intrinsics.checkNotNullExpressionValue(startTime, "sentryPlanDetail.startTime");
                                            // A start day or time that is not an integer counts as
                                            // 0, which makes the date check below always pass for
                                            // that field.
                                            Integer parsedDay = StringsKt.toIntOrNull(startDay);
                                            int intValue = parsedDay == null ? 0 : parsedDay.intValue();
                                            Integer parsedTime = StringsKt.toIntOrNull(startTime);
                                            int intValue2 = parsedTime == null ? 0 : parsedTime.intValue();
                                            LocalDateTime now = LocalDateTime.now();
                                            String format = now.format(DateTimeFormatter.ofPattern("yyyyMMdd"));
                                            Intrinsics.checkNotNullExpressionValue(format, "now.format(DateTimeForma…er.ofPattern(\"yyyyMMdd\"))");
                                            int parseInt = Integer.parseInt(format);
                                            String format2 = now.format(DateTimeFormatter.ofPattern("HHmm"));
                                            Intrinsics.checkNotNullExpressionValue(format2, "now.format(DateTimeFormatter.ofPattern(\"HHmm\"))");
                                            // Stays empty unless the condition below holds, in
                                            // which case updateSentryPlan is skipped.
                                            String sentryPlanDate = "";
                                            // When the current time of day is at or past the start
                                            // time and today is on or after the start day, the
                                            // plan date moves to tomorrow, e.g. today 20240510 at
                                            // 1430 with start 1400 gives 20240511. The date is
                                            // the next calendar day in yyyyMMdd form.
                                            if (Integer.parseInt(format2) >= intValue2 && parseInt >= intValue) {
                                                sentryPlanDate = now.plusDays(1).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
                                            }
                                            if (!(sentryPlanDate == null || sentryPlanDate.length() == 0)) {
                                                // The new value is the next-day date string followed
                                                // by the raw start-time string, with no separator.
                                                sentryActivity.updateSentryPlan(sentryPlanDetail, sentryPlanDate + sentryPlanDetail.getStartTime());
                                            }
                                            // Runs for the current vehicle with the chosen detail,
                                            // whether or not the plan date was moved.
                                            sentryActivity.runForCurrentVehicle(new SentryPlanValidityAction2(sentryActivity, sentryPlanDetail), new SentryPlanEnvHandler(sentryActivity, sentryPlanDetail));
                                            return;
                                        }
                                    }
                                    // Reached when turning on without a usable saved plan, so the
                                    // user picks the times.
                                    sentryActivity.showTimePicker("", "");
                                    return;
                                }
                                // Turning off acts only when a plan with details exists; otherwise
                                // nothing is sent and the switch simply stays off.
                                if (SentryActivity.hasPlanDetails(sentryPlan)) {
                                    Intrinsics.checkNotNull(sentryPlan);
                                    Object obj3 = sentryPlan.getSentryPlanList().get(0);
                                    Intrinsics.checkNotNullExpressionValue(obj3, "sentryPlan!!.sentryPlanList[0]");
                                    SentryPlanDetail sentryPlanDetail2 = (SentryPlanDetail) obj3;
                                    String string3 = sentryActivity.getString(com.elvatra.qiankun.vehicle_ctrl.R.string.vehicle_ctrl_sentry_plan_closing);
                                    sentryActivity.showLoading(BaseView.State.REFRESH, string3, false, false, true);
                                    logger22.log(TAG3, "【openSentryPlan】 点击关闭哨兵计划");
                                    // Uses the closing handler with the same first plan detail as
                                    // the loading step above.
                                    sentryActivity.runForCurrentVehicle(new SentryPlanValidityAction(sentryActivity, sentryPlanDetail2), new SentryPlanClosingHandler(sentryActivity, sentryPlanDetail2));
                                    return;
                                } else {
                                    return;
                                }
                            }
                        }
                    }
                }
                // Also reached when the layout is updating or no item listener is set.
                return;
            }
        }
    }
}
