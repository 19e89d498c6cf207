/*
 * Turns one charge snapshot into the charge screen's state and views. invoke stores the snapshot
 * on the activity, derives a connection index and a charge status from the raw codes, and writes
 * both back to the activity's fields. It then refreshes, in a fixed order, the alert, model, info,
 * battery insulation, charge limit and reservation panels through the holders the activity owns.
 * Any holder or binding that is null is skipped. The info panel reads the status and index written
 * earlier in the same call, so the derivation must come first. A null snapshot changes nothing at
 * all.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import android.view.View;
import android.widget.TextView;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.bean.base.BaseBatteryBean;
import com.huawei.business.basebiz.bean.base.BasePlanRequest;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.huawei.uikit.hwswitch.widget.HwSwitch;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.model.vehiclecontrol.helper.ChargeHelper;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeAlertBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeBatteryInsulationBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeInfoBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeModelBinding;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeReserveBinding;
import com.elvatra.qiankun.vehiclectrl.charge.ChargeManagementActivity;
import com.elvatra.qiankun.vehiclectrl.charge.constant.ChargeConstant$ChargeStatus;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives new charge data and refreshes every panel of the charge management screen.
 */
public final class ChargeUpdateCallback extends Lambda implements Function1 {
    /**
     * Activity whose fields this callback writes (charge, selectedIndex, chargeStatus) and whose
     * view holders it refreshes. It is set once in the constructor.
     */
    final ChargeManagementActivity activity;

    /**
     * The arity passed to super is 1, matching the single Charge argument that Function1 delivers.
     */
    public ChargeUpdateCallback(ChargeManagementActivity chargeManagementActivity) {
        super(1);
        this.activity = chargeManagementActivity;
    }

    /**
     * Every panel below is refreshed from this one snapshot. A null snapshot falls through the
     * outer if and leaves all activity state and views as they were.
     */
    public final void invoke(Charge it) {
        if (it != null) {
            // The snapshot is stored before any derivation, so the activity holds the newest
            // charge even if a later step throws.
            this.activity.charge = it;
            Logger2 logger2 = Logger2.INSTANCE;
            logger2.log(this.activity.TAG, "getChargeConSts");
            // The connection index assigned next is picked by priority. An AC code of 3 wins, then
            // a DC code of 2, then a 4 in either field, and otherwise 0. For example, ac=3 with
            // dc=2 gives 3, and ac=0 with dc=4 gives 4.
            logger2.log(this.activity.TAG, MessageFormatting.formatPair("acChargeConStatus: ", it.getChargeConStatus(), ", dcChargeGunConnectStatus: ", it.getDcChargeGunConnectStatus()));
            // 3: AC gun connected, 2: DC gun connected, 4: discharge gun connected, 0: nothing connected
            this.activity.selectedIndex = it.getChargeConStatus() == 3 ? 3 : it.getDcChargeGunConnectStatus() == 2 ? 2 : (it.getDcChargeGunConnectStatus() != 4 && it.getChargeConStatus() != 4) ? 0 : 4;

            logger2.log(this.activity.TAG, "getChargeStatus");
            // The three status codes are read once into locals so that every branch of the status
            // cascade compares the same values.
            int dcChargeStatus = it.getDcChargeStatus();
            int acChargeStatus = it.getAcChargeStatus();
            int dischargeStatus = it.getDischargeStatus();
            logger2.log(this.activity.TAG, StringFormatter.appendIntString(StringConcat.build("dcChargeSts: ", it.getDcChargeStatus(), ", acChargeSts: ", it.getAcChargeStatus(), ", disChargeSts: "), it.getDischargeStatus(), "$"));
            ChargeConstant$ChargeStatus chargeStatus;
            // Status priority is fixed by the order of these tests. Charging codes (6 or 18) win
            // first, and AC is checked before DC, so ac=6 with dc=18 yields ON_CHARGING_AC.
            if (ArraysKt.toList(new Integer[]{6, 18}).contains(acChargeStatus)) {
                chargeStatus = ChargeConstant$ChargeStatus.ON_CHARGING_AC;
            } else if (ArraysKt.toList(new Integer[]{6, 18}).contains(dcChargeStatus)) {
                chargeStatus = ChargeConstant$ChargeStatus.ON_CHARGING_DC;
            } else if (!CollectionsKt.listOf(1).contains(acChargeStatus) && !CollectionsKt.listOf(1).contains(dcChargeStatus)) {
                // A code of 5 in either field maps to CHARGE_ERROR, ahead of the finished and
                // discharge checks.
                if (!CollectionsKt.listOf(5).contains(acChargeStatus) && !CollectionsKt.listOf(5).contains(dcChargeStatus)) {
                    // Codes 4 or 7 in either field map to CHARGE_FINISHED. Only when neither field
                    // holds them is the reservation or discharge case considered.
                    if (!ArraysKt.toList(new Integer[]{4, 7}).contains(acChargeStatus)
                            && !ArraysKt.toList(new Integer[]{4, 7}).contains(dcChargeStatus)) {
                        Integer chargeMode;
                        // Reservation waiting needs all of the following: a plan object, a 25 in
                        // either field, a valid plan and a non-null charge mode equal to 1. If any
                        // one is missing, control drops to the discharge mapping.
                        if (it.getChargePlan() != null && (acChargeStatus == 25 || dcChargeStatus == 25)
                                && it.getChargePlan().isValid() && (chargeMode = it.getChargeMode()) != null
                                && chargeMode.intValue() == 1) {
                            chargeStatus = ChargeConstant$ChargeStatus.CHARGE_RESERVE_WAITING;
                        } else {
                            // Discharge codes 1 to 4 each select their own discharge state. Any
                            // other value, including 0, gives INITIAL_VALUE. For example, ac=25
                            // with mode 0 and discharge=2 yields ON_DISCHARGING.
                            chargeStatus = dischargeStatus == 1 ? ChargeConstant$ChargeStatus.DISCHARGE_PREPARING
                                    : dischargeStatus == 2 ? ChargeConstant$ChargeStatus.ON_DISCHARGING
                                    : dischargeStatus == 3 ? ChargeConstant$ChargeStatus.DISCHARGE_FINISHED
                                    : dischargeStatus == 4 ? ChargeConstant$ChargeStatus.DISCHARGE_PROHIBITED
                                    : ChargeConstant$ChargeStatus.INITIAL_VALUE;
                        }
                    } else {
                        chargeStatus = ChargeConstant$ChargeStatus.CHARGE_FINISHED;
                    }
                } else {
                    chargeStatus = ChargeConstant$ChargeStatus.CHARGE_ERROR;
                }
            } else {
                chargeStatus = ChargeConstant$ChargeStatus.CHARGE_PREPARING;
            }
            // The info panel later in this method reads this field, not the local, so the
            // assignment must happen before that refresh.
            this.activity.chargeStatus = chargeStatus;
            logger2.log(this.activity.TAG, new String[]{"chargeConSts: " + this.activity.selectedIndex + ", chargeSts: " + this.activity.chargeStatus});

            // The alert holder keeps its binding in store and its log tag in delegate. Both are
            // cast here to their concrete types.
            ObjectHolder alertViewHolder = this.activity.alertViewHolder;
            if (alertViewHolder != null) {
                VehicleCtrlLayoutChargeAlertBinding viewBinding = (VehicleCtrlLayoutChargeAlertBinding) alertViewHolder.store;
                if (viewBinding != null) {
                    int chargeStopReasonPrompt = it.getChargeStopReasonPrompt();
                    Integer reason = chargeStopReasonPrompt;
                    // Whether the alert row shows depends only on the helper's error check. It is
                    // independent of the stop reason prompt read just above.
                    boolean isChargeError = ChargeHelper.INSTANCE.isChargeError(it);
                    // Android visibility 0 shows the row and 8 removes it from layout.
                    viewBinding.llAlert.setVisibility(isChargeError ? 0 : 8);
                    logger2.log((String) alertViewHolder.delegate, "[updateChargeAlert] chargeStopReason: " + reason + ", isChargeError: " + isChargeError);
                    // The title and info text change only when the prompt passes this range check,
                    // built with bounds 1 and 24. Otherwise the texts set by an earlier snapshot
                    // stay in place, even while the row is visible.
                    if (new IntRange2(1, 24, 1).contains(chargeStopReasonPrompt)) {
                        logger2.log((String) alertViewHolder.delegate, StringFormatter.format("[getAlertText] chargeStopReason: ", reason));
                        ObjectPair objectPair;
                        // Prompts 1 to 15 each pick a fixed title and optional info pair. Any
                        // other value that passed the range check gets the last pair.
                        if (chargeStopReasonPrompt == 1) {
                            objectPair = new ObjectPair("\u8f66\u8f86\u5145\u7535\u7cfb\u7edf\u51fa\u73b0\u6545\u969c",
                                    "\u8bf7\u91cd\u8bd5\u6216\u8054\u7cfb\u552e\u540e\u548c 4S \u5e97");
                        } else if (chargeStopReasonPrompt == 2) {
                            objectPair = new ObjectPair("\u8f66\u8f86\u7535\u91cf\u8fc7\u4f4e\uff0c\u5df2\u505c\u6b62\u5bf9\u5916\u653e\u7535",
                                    null);
                        } else if (chargeStopReasonPrompt == 3) {
                            objectPair = new ObjectPair("\u8f66\u8f86\u5145\u7535\u5df2\u8fbe\u4e0a\u9650\uff0c\u5145\u7535\u81ea\u52a8\u7ed3\u675f",
                                    null);
                        } else if (chargeStopReasonPrompt == 4) {
                            objectPair = new ObjectPair("\u8f66\u8f86\u548c\u5145\u7535\u6869\u901a\u8baf\u5f02\u5e38",
                                    "\u8bf7\u68c0\u67e5\u5145\u7535\u6869\u6216\u91cd\u65b0\u63d2\u62d4\u5145\u7535\u67aa");
                        } else if (chargeStopReasonPrompt == 5) {
                            objectPair = new ObjectPair("\u5145\u7535\u6869\u8f93\u51fa\u5f02\u5e38\uff0c\u5df2\u81ea\u52a8\u505c\u6b62\u5145\u7535",
                                    "\u5efa\u8bae\u66f4\u6362\u5145\u7535\u6869");
                        } else if (chargeStopReasonPrompt == 6) {
                            objectPair = new ObjectPair("\u5145\u7535\u6869\u7535\u538b\u4e0d\u6ee1\u8db3\u8f66\u8f86\u8981\u6c42\uff0c\u65e0\u6cd5\u5145\u7535",
                                    "\u5efa\u8bae\u66f4\u6362\u5145\u7535\u6869");
                        } else if (chargeStopReasonPrompt == 7) {
                            objectPair = new ObjectPair("\u5145\u7535\u6869\u7535\u7f51\u65ad\u7535",
                                    "\u5efa\u8bae\u66f4\u6362\u5145\u7535\u6869");
                        } else if (chargeStopReasonPrompt == 8) {
                            objectPair = new ObjectPair("\u5145\u7535\u6869\u4f9b\u7535\u5f02\u5e38",
                                    "\u8bf7\u68c0\u67e5\u5145\u7535\u6869\u72b6\u6001\u6216\u91cd\u65b0\u5c1d\u8bd5");
                        } else if (chargeStopReasonPrompt == 9) {
                            objectPair = new ObjectPair("\u8f66\u8f86\u5bf9\u5916\u653e\u7535\u7cfb\u7edf\u6545\u969c",
                                    "\u5efa\u8bae\u91cd\u65b0\u5c1d\u8bd5\uff0c\u4ecd\u4e0d\u884c\u8bf7\u8054\u7cfb\u552e\u540e\u6216 4S \u5e97");
                        } else if (chargeStopReasonPrompt == 10) {
                            objectPair = new ObjectPair("\u5145\u7535\u6869\u529f\u7387\u4f4e\uff0c\u5f71\u54cd\u7535\u6c60\u52a0\u70ed\uff0c\u65e0\u6cd5\u5145\u7535",
                                    "\u5efa\u8bae\u66f4\u6362\u5145\u7535\u6869");
                        } else if (chargeStopReasonPrompt == 11) {
                            objectPair = new ObjectPair("\u5145\u7535\u6869\u529f\u7387\u4f4e\uff0c\u5f71\u54cd\u7535\u6c60\u4fdd\u6e29\uff0c\u65e0\u6cd5\u5145\u7535",
                                    "\u5efa\u8bae\u66f4\u6362\u5145\u7535\u6869");
                        } else if (chargeStopReasonPrompt == 12) {
                            objectPair = new ObjectPair("\u8f66\u8f86\u7535\u91cf\u8fc7\u4f4e\uff0c\u65e0\u6cd5\u653e\u7535\uff0c\u5df2\u81ea\u52a8\u505c\u6b62",
                                    null);
                        } else if (chargeStopReasonPrompt == 13) {
                            objectPair = new ObjectPair("\u8f66\u8f86\u6b63\u5728\u51c6\u5907\u7cfb\u7edf\u5347\u7ea7\uff0c\u5df2\u505c\u6b62\u5145\u7535",
                                    null);
                        } else if (chargeStopReasonPrompt == 14) {
                            objectPair = new ObjectPair("\u5145\u7535\u6869\u6545\u969c", "\u5efa\u8bae\u66f4\u6362\u5145\u7535\u6869");
                        } else if (chargeStopReasonPrompt == 15) {
                            objectPair = new ObjectPair("\u5145\u7535\u5b8c\u6210\uff0c\u8bf7\u62d4\u6389\u5145\u7535\u67aa\uff0c\u5173\u597d\u5145\u7535\u53e3\u76d6",
                                    null);
                        } else {
                            // This fallback pair also covers every accepted prompt above 15.
                            objectPair = new ObjectPair("\u7535\u7f51\u6216\u8005\u8f66\u8f86\u51fa\u73b0\u95ee\u9898\uff0c\u5145\u7535\u53d7\u963b\u788d",
                                    "\u62d4\u51fa\u5e76\u91cd\u8bd5/\u5c1d\u8bd5\u5176\u4ed6\u5145\u7535\u4f4d\u7f6e");
                        }
                        // The first element of the pair is the title and the second is the info
                        // line. A null second element means the pair carries no info.
                        String alertTitle = (String) objectPair.component1();
                        String alertInfo = (String) objectPair.component2();
                        viewBinding.tvAlertTitle.setText(alertTitle);
                        // A null info line hides its view entirely (8), so no text left over from
                        // a previous alert stays visible.
                        if (alertInfo == null) {
                            viewBinding.tvAlertInfo.setVisibility(8);
                        } else {
                            viewBinding.tvAlertInfo.setVisibility(0);
                            viewBinding.tvAlertInfo.setText(alertInfo);
                        }
                    }
                }
            }

            // The model panel is refreshed even when its binding is null, because updateModel at
            // the end runs outside the binding check.
            ChargeModelHolder chargeModelViewHolder = this.activity.chargeModelViewHolder;
            if (chargeModelViewHolder != null) {
                Integer socValue = it.getSoc();
                BaseBatteryBean batteryStatus = it.getBatteryStatus();
                // The heating status is boxed to Integer so that a missing battery bean can be
                // logged as null instead of failing.
                Integer pwrBattHeatSts = batteryStatus != null ? Integer.valueOf(batteryStatus.getPwrBattHeatgSts()) : null;
                Integer maxSocPercent = it.getMaxSocPercent();
                logger2.log(chargeModelViewHolder.tag, new String[]{"[updateChargeModel] soc: " + socValue + ", pwrBattHeatSts: " + pwrBattHeatSts + ", maxSocPercent: " + maxSocPercent});
                VehicleCtrlLayoutChargeModelBinding binding = chargeModelViewHolder.binding;
                if (binding != null) {
                    TextView tvSoc = binding.tvSoc;
                    Integer soc = it.getSoc();
                    // The state of charge is shown only for values 0 to 100. A null, a negative
                    // value or 101 all display the placeholder.
                    String socText = "--";
                    if (soc != null) {
                        Number soc2 = it.getSoc();
                        int intValue = soc2.intValue();
                        if (intValue >= 0 && intValue < 101) {
                            socText = String.valueOf(it.getSoc());
                        }
                    }
                    tvSoc.setText(socText);
                    View tvBattery = binding.tvBattery;
                    BaseBatteryBean batteryStatus2 = it.getBatteryStatus();
                    // The battery label shows only when the heating status equals 2. Otherwise it
                    // is set to 4 (invisible), which keeps its layout space instead of collapsing.
                    tvBattery.setVisibility(batteryStatus2 != null && batteryStatus2.getPwrBattHeatgSts() == 2 ? 0 : 4);
                    // The state-of-charge graphic receives the raw value, not the range-checked
                    // text, along with the helper's charging flag.
                    binding.ivChargeSoc.setChargeSoc(it.getSoc(), ChargeHelper.INSTANCE.isCharging(it));
                }
                // The current vehicle status is read from the manager's live data at this moment
                // and may be null if it has not been published yet.
                chargeModelViewHolder.updateModel(VehicleControlManager.INSTANCE.getVehicleStatusViewModel()
                        .getVehicleStatusLiveData().getValue(), it);
            }

            // The info panel uses the status and connection index just written to the activity,
            // copied into locals so the whole switch sees one consistent pair.
            ChargeInfoViewHolder chargeInfoViewHolder = this.activity.chargeInfoViewHolder;
            if (chargeInfoViewHolder != null) {
                ChargeConstant$ChargeStatus status = this.activity.chargeStatus;
                int connectStatus = this.activity.selectedIndex;
                String infoTag = chargeInfoViewHolder.tag;
                logger2.log(infoTag, new String[]{"updateChargeInfo, chargeSts: " + status + ", chargeConSts: " + connectStatus});
                VehicleCtrlLayoutChargeInfoBinding binding = chargeInfoViewHolder.binding;
                if (binding != null) {
                    // The switch key is the entry of this mapping table at the status ordinal, not
                    // the ordinal itself. A status whose entry is not 1 to 7 falls to the default
                    // branch.
                    int[] switchMap = ChargeStatusMappings.$SwitchMap$com$elvatra$qiankun$vehiclectrl$charge$constant$ChargeConstant$ChargeStatus;
                    String infoText = "\u672a\u5145\u7535 | \u8bf7\u63d2\u5165\u5145\u7535\u67aa";
                    // infoText starts with a fixed default. Branches that do not overwrite it end
                    // up displaying that default.
                    switch (switchMap[status.ordinal()]) {
                        case 1: {
                            logger2.log(infoTag, "setNoChargeStsView");
                            binding.tvSubInfo.setVisibility(8);
                            TextView tvInfo = binding.tvInfo;
                            // Connection index 2 or 3 selects the connected-charger text, and 4
                            // selects the discharge-gun text. Any other index keeps the default
                            // text.
                            if (connectStatus != 2 && connectStatus != 3) {
                                if (connectStatus == 4) {
                                    infoText = "\u672a\u653e\u7535 | \u5df2\u8fde\u63a5\u653e\u7535\u67aa";
                                }
                            } else {
                                infoText = "\u672a\u5145\u7535 | \u5df2\u8fde\u63a5\u5145\u7535\u6869";
                            }
                            tvInfo.setText(infoText);
                            TextView tvChargeButton = binding.tvChargeButton;
                            // The start button is hidden only when a discharge gun is connected
                            // (index 4). In every other case it is shown.
                            tvChargeButton.setVisibility(connectStatus != 4 ? 0 : 8);
                            tvChargeButton.setText("\u5f00\u59cb\u5145\u7535");
                            // Only index 3 enables the start button and installs its click action.
                            // Index 2 leaves the button visible but disabled.
                            if (connectStatus == 3) {
                                tvChargeButton.setSelected(true);
                                tvChargeButton.setEnabled(true);
                                // The click action captures this holder and this exact snapshot,
                                // so a click acts on the data from the refresh that installed it.
                                ChargeClickAction startClick = new ChargeClickAction(chargeInfoViewHolder, it);
                                tvChargeButton.setOnClickListener(new ClickListenerWrapper2(startClick, 1));
                                break;
                            }
                            // A disabled button keeps whatever listener an earlier refresh
                            // installed. Only its enabled flag blocks clicks.
                            tvChargeButton.setEnabled(false);
                            break;
                        }
                        // The preparing view always shows a disabled, unselected button with fixed
                        // texts, whatever the connection index.
                        case 2: {
                            logger2.log(infoTag, "setChargePreparingView");
                            binding.tvChargeButton.setText("\u51c6\u5907\u4e2d");
                            binding.tvInfo.setText("\u7b49\u5f85\u542f\u52a8\u5145\u7535\u6869");
                            binding.tvSubInfo.setVisibility(8);
                            TextView tvChargeButton = binding.tvChargeButton;
                            tvChargeButton.setVisibility(0);
                            tvChargeButton.setSelected(false);
                            tvChargeButton.setEnabled(false);
                            break;
                        }
                        // Both charging cases hand the snapshot to updateChargeView and pass the
                        // concrete status explicitly, so one method serves AC and DC.
                        case 3:
                            chargeInfoViewHolder.updateChargeView(it, ChargeConstant$ChargeStatus.ON_CHARGING_AC);
                            break;
                        case 4:
                            chargeInfoViewHolder.updateChargeView(it, ChargeConstant$ChargeStatus.ON_CHARGING_DC);
                            break;
                        // The error view repeats the start-button rule: the button is always
                        // visible but is enabled with a fresh action only at index 3.
                        case 5: {
                            logger2.log(infoTag, "setChargeErrorView");
                            binding.tvInfo.setText("\u5145\u7535\u5f02\u5e38\uff0c\u5df2\u505c\u6b62\u5145\u7535");
                            binding.tvSubInfo.setVisibility(8);
                            TextView tvChargeButton = binding.tvChargeButton;
                            tvChargeButton.setVisibility(0);
                            tvChargeButton.setText("\u5f00\u59cb\u5145\u7535");
                            if (connectStatus == 3) {
                                tvChargeButton.setSelected(true);
                                tvChargeButton.setEnabled(true);
                                ChargeClickAction startClick = new ChargeClickAction(chargeInfoViewHolder, it);
                                tvChargeButton.setOnClickListener(new ClickListenerWrapper2(startClick, 1));
                                break;
                            }
                            tvChargeButton.setEnabled(false);
                            break;
                        }
                        case 6: {
                            logger2.log(infoTag, "setChargeOverStsView");
                            binding.tvSubInfo.setVisibility(8);
                            // Connection index 2 or 3 adds the unplug hint to the finished text.
                            // Other indices show the finished text alone.
                            binding.tvInfo.setText(connectStatus != 2 && connectStatus != 3 ? "\u7ed3\u675f\u5145\u7535"
                                    : "\u7ed3\u675f\u5145\u7535 | \u8bf7\u62d4\u51fa\u5145\u7535\u67aa");
                            TextView tvChargeButton = binding.tvChargeButton;
                            tvChargeButton.setVisibility(0);
                            tvChargeButton.setText("\u5f00\u59cb\u5145\u7535");
                            if (connectStatus == 3) {
                                tvChargeButton.setSelected(true);
                                tvChargeButton.setEnabled(true);
                                ChargeClickAction startClick = new ChargeClickAction(chargeInfoViewHolder, it);
                                tvChargeButton.setOnClickListener(new ClickListenerWrapper2(startClick, 1));
                                break;
                            }
                            tvChargeButton.setEnabled(false);
                            break;
                        }
                        // The reservation view is the only case that shows the sub-info line. It
                        // fills that line from the plan's start time.
                        case 7: {
                            logger2.log(infoTag, "setReserveStsView");
                            binding.tvSubInfo.setVisibility(0);
                            TextView tvSubInfo = binding.tvSubInfo;
                            BasePlanRequest chargePlan = it.getChargePlan();
                            // The start time is passed as null when the plan is missing, so
                            // formatting and the string resource must accept a null argument.
                            Object[] formatArgs = new Object[]{AppHolder.formatTimeStr(chargePlan != null ? chargePlan.getStartTime() : null)};
                            tvSubInfo.setText(ResUtils.getString(R.string.vehicle_ctrl_vehicle_charge_reserve_subtitle, formatArgs));
                            binding.tvInfo.setText(connectStatus != 2 && connectStatus != 3 ? "\u8bf7\u63d2\u5165\u5145\u7535\u67aa"
                                    : "\u5df2\u8fde\u63a5\u5145\u7535\u6869");
                            TextView tvChargeButton = binding.tvChargeButton;
                            tvChargeButton.setVisibility(0);
                            tvChargeButton.setText("\u5f00\u59cb\u5145\u7535");
                            if (connectStatus == 3) {
                                tvChargeButton.setSelected(true);
                                tvChargeButton.setEnabled(true);
                                ChargeClickAction startClick = new ChargeClickAction(chargeInfoViewHolder, it);
                                tvChargeButton.setOnClickListener(new ClickListenerWrapper2(startClick, 1));
                                break;
                            }
                            tvChargeButton.setEnabled(false);
                            break;
                        }
                        // Every status that reaches this branch hides both the sub-info line and
                        // the start button, leaving only the info text.
                        default: {
                            // discharge states
                            binding.tvSubInfo.setVisibility(8);
                            binding.tvChargeButton.setVisibility(8);
                            String gunText;
                            if (connectStatus == 4) {
                                gunText = "\u5df2\u8fde\u63a5\u653e\u7535\u67aa";
                            } else {
                                gunText = "\u672a\u8fde\u63a5\u653e\u7535\u67aa";
                            }
                            TextView tvInfo = binding.tvInfo;
                            // The same map value is switched on again. Entries 8 to 11 choose a
                            // discharge prefix, and most of them append the gun text chosen above.
                            switch (switchMap[status.ordinal()]) {
                                case 8:
                                    infoText = "\u653e\u7535\u51c6\u5907\u4e2d | ".concat(gunText);
                                    break;
                                case 9:
                                    infoText = "\u653e\u7535\u4e2d";
                                    break;
                                case 10:
                                    infoText = "\u653e\u7535\u7ed3\u675f | ".concat(gunText);
                                    break;
                                case 11:
                                    infoText = "\u653e\u7535\u7981\u6b62 | ".concat(gunText);
                                    break;
                                // Any other entry keeps the fixed default infoText, so unexpected
                                // statuses still show a text.
                                default:
                                    break;
                            }
                            tvInfo.setText(infoText);
                            break;
                        }
                    }
                }
            }

            // The holder's heating flag is updated even when no binding exists, so it stays in
            // step with the snapshot for later use.
            BatteryInsulationViewHolder batteryInsulationViewHolder = this.activity.batteryInsulationViewHolder;
            if (batteryInsulationViewHolder != null) {
                logger2.log(batteryInsulationViewHolder.tag, new String[]{"[updateBatteryInsulation] isChargeKeepWarm: " + it.isChargeKeepWarm()});
                // The assignment stores the flag on the holder and reuses the same value for the
                // switch, so the two cannot disagree.
                boolean keepWarm = batteryInsulationViewHolder.heatingOn = it.isChargeKeepWarm();
                VehicleCtrlLayoutChargeBatteryInsulationBinding binding = batteryInsulationViewHolder.binding;
                HwSwitch configSwitch;
                if (binding != null) {
                    configSwitch = binding.configSwitch;
                } else {
                    configSwitch = null;
                }
                // The switch is set without touching its listener, so any listener that reacts to
                // changes in the checked state may fire here.
                if (configSwitch != null) {
                    configSwitch.setChecked(keepWarm);
                }
            }

            // Unlike the other panels, this one is skipped entirely when the binding is null, so
            // its stored limit and state of charge are not updated then.
            ChargeLimitHolder chargeLimitViewHolder = this.activity.chargeLimitViewHolder;
            if (chargeLimitViewHolder != null && chargeLimitViewHolder.binding != null) {
                chargeLimitViewHolder.chargeMaxSocPercent = it.getMaxSocPercent();
                Integer soc = chargeLimitViewHolder.currentSoc = it.getSoc();
                Integer limit = chargeLimitViewHolder.chargeMaxSocPercent;
                // The tracking flag is an AtomicBoolean shared with the holder's seek bar handling
                // and is read once here for both the log and the decision.
                AtomicBoolean isSeekBarOnSelected = chargeLimitViewHolder.tracking;
                logger2.log(chargeLimitViewHolder.logTag, new String[]{"[updateChargeLimit] limit: " + limit + ", isSeekBarOnSelected: " + isSeekBarOnSelected + ", soc: " + soc});
                // keep the user's drag untouched while the seek bar is held
                if (!isSeekBarOnSelected.get()) {
                    // The limit and state of charge were stored above regardless of tracking, so a
                    // reset after the drag ends can still use the newest values.
                    chargeLimitViewHolder.reset();
                }
            }

            // The reservation panel shows the plan's times only when the plan, a non-empty plan
            // list and four-character start and end strings are all present. Every other case
            // falls through to the default display below.
            ChargeReserveHolder chargeReserveHolder = this.activity.chargeReserveViewHolder;
            if (chargeReserveHolder != null) {
                String reserveTag = chargeReserveHolder.tag;
                logger2.log(reserveTag, "updateChargeReserve");
                VehicleCtrlLayoutChargeReserveBinding binding = chargeReserveHolder.binding;
                if (binding != null) {
                    // The plan list is checked for emptiness, but the times are always read from
                    // the single plan object, never from the list.
                    if (it.getChargePlan() != null) {
                        Collection<Charge.ChargePlan> chargePlanList = (Collection) it.getChargePlanList();
                        if (chargePlanList != null && !chargePlanList.isEmpty()) {
                            String startTime = it.getChargePlan().getStartTime();
                            // Both time strings must have exactly four characters. A null or any
                            // other length sends the panel to the default display.
                            if (startTime != null && startTime.length() == 4) {
                                String endTime = it.getChargePlan().getEndTime();
                                if (endTime != null && endTime.length() == 4) {
                                    Integer chargeMode;
                                    boolean checked;
                                    // The switch uses the same valid-plan and mode-1 condition as
                                    // the reservation-waiting status, but without requiring status
                                    // code 25.
                                    if (it.getChargePlan().isValid()
                                            && (chargeMode = it.getChargeMode()) != null
                                            && chargeMode.intValue() == 1) {
                                        checked = true;
                                    } else {
                                        checked = false;
                                    }
                                    binding.switchComp.setChecked(checked);
                                    logger2.log(reserveTag, "switchComp.isChecked:" + checked);
                                    // formatReserveTime is called twice on the same snapshot: true
                                    // for the start label and false for the end label.
                                    binding.tvStart.setText(chargeReserveHolder.formatReserveTime(it, true));
                                    binding.tvEnd.setText(chargeReserveHolder.formatReserveTime(it, false));
                                    boolean valid = it.getChargePlan().isValid();
                                    Integer currentChargeMode = it.getChargeMode();
                                    String planStartTime = it.getChargePlan().getStartTime();
                                    String planEndTime = it.getChargePlan().getEndTime();
                                    logger2.log(reserveTag, new String[]{StringConcat.appendThree(new StringBuilder("isValid: ").append(valid).append(", chargeMode: ")
                                            .append(currentChargeMode).append(", startTime: "), planStartTime, ", endTime: ",
                                            planEndTime)});
                                    View switchComp = binding.switchComp;
                                    // The click action captures the checked state computed here,
                                    // along with the binding, the holder and this snapshot, so the
                                    // listener acts on the values from this refresh.
                                    ReserveSwitchClickAction switchClick = new ReserveSwitchClickAction(binding, checked, chargeReserveHolder, it);
                                    switchComp.setOnClickListener(new ClickListenerWrapper2(switchClick, 1));
                                    // This return ends the whole invoke call. Code added after the
                                    // reservation block would therefore be skipped whenever a full
                                    // plan is shown.
                                    return;
                                }
                            }
                        }
                    }
                    // no usable plan: show the default reservation window
                    logger2.log(reserveTag, "updateChargeReserve vehicleInfo error");
                    // The default display clears the switch and shows fixed start and end times
                    // through the today and tomorrow string resources.
                    binding.switchComp.setChecked(false);
                    binding.tvStart.setText(ResUtils.getString(R.string.vehicle_ctrl_vehicle_charge_reserve_time_today,
                            "23:00"));
                    binding.tvEnd.setText(ResUtils.getString(R.string.vehicle_ctrl_vehicle_charge_reserve_time_tomorrow,
                            "08:00"));
                    View switchComp = binding.switchComp;
                    // The default path installs a different click handler that captures no
                    // snapshot, only the binding and the holder.
                    ChargeReserveClickHandler switchClick = new ChargeReserveClickHandler(binding, chargeReserveHolder);
                    switchComp.setOnClickListener(new ClickListenerWrapper2(switchClick, 1));
                }
            }
        }
    }

    /**
     * This generic entry point is what Function1 callers use. It forwards to the typed invoke.
     */
    @Override
    public Object invoke(Object p1) {
        // A non-Charge argument throws ClassCastException here. A null argument reaches the typed
        // invoke and is ignored there. The return value is always Unit.
        invoke((Charge) p1);
        return Unit.INSTANCE;
    }
}
