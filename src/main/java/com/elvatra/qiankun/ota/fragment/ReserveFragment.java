/*
 * Renders the install screen for a downloaded update. Its look depends on the status held by the
 * base fragment, where a non-zero appointment time means an install is scheduled. initView hides
 * the content views, and the overridden receiveLatestVersionResp and receiveOtaStatusBean reveal
 * them, fill in their texts and bind the buttons. The status path also drives a loading overlay
 * and a bottom condition dialog that lists error messages. Three dialogs are kept in fields that
 * are non-null only while shown, which blocks duplicates; each dismiss path clears its field, and
 * onDestroy closes all three.
 */
package com.elvatra.qiankun.ota.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.huawei.business.vehmgmt.entity.bean.ota.StateType;
import com.huawei.business.vehmgmt.entity.bean.ota.VersionBaseInfo;
import com.huawei.business.vehmgmt.entity.response.ota.QueryLatestVersionResp;
import com.huawei.business.vehmgmt.entity.response.ota.QueryUpgradeStatusResp;
import com.huawei.businessui.baseui.utils.DateTimeUtil;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.base.Brand;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankun.model.ota.bean.OtaStatusBean;
import com.elvatra.qiankun.ota.R;
import com.elvatra.qiankun.ota.databinding.OtaReserveFragmentBinding;

import app.core.ActionHandler;
import app.core.ArrayUtils2;
import app.core.ChargeSdkConfig;
import app.core.CancelListenerTask;
import app.core.CommonDialog2;
import app.core.ConditionDialog;
import app.core.ErrorMessages;
import app.core.FragmentClickListener;
import app.core.FragmentDismissListener;
import app.core.FragmentDialogClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.core.ItemClickHandler;
import app.core.OtaTimePickerDialog;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 预约页面，有以下几种状态
 * 1. 下载完成待安装(点击立即安装、预约安装弹窗)
 * 2. 已预约等待安装(点击立即安装、修改预约时间弹窗)
 * 3. 已开启自动升级，等待安装(点击立即安装、延迟预约时间)
 */
public final class ReserveFragment extends OtaBaseFragment<OtaReserveFragmentBinding> {
    /**
     * Condition-check dialog. showConditionDialog creates it only when this is null and reuses it
     * on later status updates. dismissConditionDialog resets it to null.
     */
    private ConditionDialog conditionDialog;
    /**
     * Install confirmation dialog. While it is non-null, showInstallDialog returns at once. Both
     * button handlers and the dismiss listener set it back to null.
     */
    private CommonDialog2 itemDialog;
    /**
     * Time picker currently on screen, or null. showTimePicker will not open a second picker while
     * this is set, and timePickerDismiss clears it.
     */
    public OtaTimePickerDialog timePicker;

    /**
     * Closes the held condition dialog and drops the reference, so the next showConditionDialog
     * builds a fresh one. It does nothing when no dialog is held.
     */
    private void dismissConditionDialog() {
        ConditionDialog dialog = this.conditionDialog;
        if (dialog != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            this.conditionDialog = null;
        }
    }

    /**
     * Closes the install dialog and nulls the field, so the next "install now" tap can build a new
     * dialog. It does nothing when none is open.
     */
    private void dismissInstallDialog() {
        CommonDialog2 dialog = this.itemDialog;
        if (dialog != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            this.itemDialog = null;
        }
    }

    /**
     * Closes the time picker and nulls the field, so showTimePicker's duplicate guard lets a new
     * picker open later.
     */
    private void dismissTimePicker() {
        OtaTimePickerDialog dialog = timePicker;
        if (dialog != null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            this.timePicker = null;
        }
    }

    /**
     * Public static entry points taking the fragment explicitly; each forwards unchanged to the
     * matching private static handler below.
     */
    public static void onDelayReserveClick(ReserveFragment fragment, View view) {
        delayReserveClick(fragment, view);
    }

    public static void onReserveInstallClick(ReserveFragment fragment, View view) {
        reserveInstallClick(fragment, view);
    }

    public static void onConditionConfirmClick(ReserveFragment fragment, View view) {
        conditionConfirmClick(fragment, view);
    }

    public static void onConditionCancelCountDownClick(ReserveFragment fragment, View view) {
        conditionCancelCountDownClick(fragment, view);
    }

    public static void onInstallDialogStartCountDown(ReserveFragment fragment, DialogInterface dialogInterface, int i) {
        installDialogStartCountDown(fragment, dialogInterface, i);
    }

    public static void onInstallDialogCancel(ReserveFragment fragment, DialogInterface dialogInterface, int i) {
        installDialogCancel(fragment, dialogInterface, i);
    }

    public static void onConditionDialogCancel(ReserveFragment fragment, DialogInterface dialogInterface) {
        conditionDialogCancel(fragment, dialogInterface);
    }

    public static void onModifyReserveTimeClick(ReserveFragment fragment, View view) {
        modifyReserveTimeClick(fragment, view);
    }

    public static void onReserveTimeClick(ReserveFragment fragment, View view) {
        reserveTimeClick(fragment, view);
    }

    public static void onTimePickerDismiss(ReserveFragment fragment, DialogInterface dialogInterface) {
        timePickerDismiss(fragment, dialogInterface);
    }

    public static void onInstallDialogDismiss(ReserveFragment fragment, DialogInterface dialogInterface) {
        installDialogDismiss(fragment, dialogInterface);
    }

    /**
     * Runs the base class's delay-reserve listener through ChargeSdkConfig.handleAction. If no
     * listener has been set, the click does nothing.
     */
    private static final void delayReserveClick(ReserveFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionHandler delayReserveClickListener = this$0.getDelayReserveClickListener();
        if (delayReserveClickListener != null) {
            ChargeSdkConfig.handleAction(delayReserveClickListener);
        }
    }

    /**
     * The reserve-time and modify-time buttons both open the same picker. showTimePicker itself
     * chooses the title and the cancel button's visibility from whether an appointment exists.
     */
    private static final void reserveTimeClick(ReserveFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showTimePicker();
    }

    private static final void modifyReserveTimeClick(ReserveFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showTimePicker();
    }

    /**
     * "Install now" only opens the confirmation dialog. The start-countdown action runs later,
     * from the dialog's positive button.
     */
    private static final void reserveInstallClick(ReserveFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.showInstallDialog();
    }

    /**
     * Builds the dialog on the first call only. Every call then rewrites the status text, the
     * button and the numbered error list from the current status, so repeated status updates
     * retarget the same dialog.
     */
    private final void showConditionDialog() {
        if (conditionDialog == null) {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            ConditionDialog dialog = new ConditionDialog(requireContext);
            dialog.getDialog().setOnCancelListener(new CancelListenerTask(this, 4));
            conditionDialog = dialog;
            if (dialog != null && !dialog.getDialog().isShowing()) {
                Window window = dialog.getDialog().getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    Intrinsics.checkNotNullExpressionValue(params, "attributes");
                    // 80 is Gravity.BOTTOM. Together with BottomAnimation, this pins the dialog to
                    // the bottom edge with a slide animation.
                    params.gravity = 80;
                    params.windowAnimations = com.elvatra.qiankun.base.R.style.BottomAnimation;
                    window.setAttributes(params);
                }
                dialog.getDialog().show();
                // The back key can cancel the dialog, which triggers the cancel listener set
                // above, but a touch outside it does not.
                dialog.getDialog().setCancelable(true);
                dialog.getDialog().setCanceledOnTouchOutside(false);
            }
        }
        OtaStatusBean otaStatusBean = getOtaStatusBean();
        QueryUpgradeStatusResp otaStatus = otaStatusBean == null ? null : otaStatusBean.getOtaStatus();
        // A state of exactly CONDITION_CHECK gets a visible button (0 = VISIBLE), start-aligned
        // checking text (8388611 = Gravity.START) and a cancel-install label. Any other state,
        // including a null status, falls to the else branch.
        if (Intrinsics.areEqual(StateType.CONDITION_CHECK.toString(), otaStatus == null ? null : otaStatus.getState())) {
            ConditionDialog conditionDialog = this.conditionDialog;
            if (conditionDialog != null) {
                conditionDialog.setButtonVisibility(0);
            }
            ConditionDialog conditionDialog2 = this.conditionDialog;
            if (conditionDialog2 != null) {
                Context context = getContext();
                conditionDialog2.setStatusText(8388611, context == null ? null : context.getString(R.string.ota_condition_checking));
            }
            ConditionDialog conditionDialog3 = this.conditionDialog;
            if (conditionDialog3 != null) {
                Context context2 = getContext();
                String buttonText = context2 == null ? null : context2.getString(R.string.ota_condition_cancel_install);
                FragmentClickListener listener = new FragmentClickListener(this, 0);
                conditionDialog3.getBinding().conditionButtonTextView.setText(buttonText);
                conditionDialog3.getBinding().conditionButtonTextView.setOnClickListener(listener);
            }
        } else {
            ConditionDialog conditionDialog4 = this.conditionDialog;
            if (conditionDialog4 != null) {
                // Other states hide the button (8 = GONE) and centre the failure text (17 =
                // Gravity.CENTER).
                conditionDialog4.setButtonVisibility(8);
            }
            ConditionDialog conditionDialog5 = this.conditionDialog;
            if (conditionDialog5 != null) {
                Context context3 = getContext();
                conditionDialog5.setStatusText(17, context3 == null ? null : context3.getString(R.string.ota_condition_check_fail));
            }
            ConditionDialog conditionDialog6 = this.conditionDialog;
            if (conditionDialog6 != null) {
                Context context4 = getContext();
                String buttonText = context4 == null ? null : context4.getString(R.string.ota_condition_confirm);
                FragmentClickListener listener = new FragmentClickListener(this, 1);
                conditionDialog6.getBinding().conditionButtonTextView.setText(buttonText);
                conditionDialog6.getBinding().conditionButtonTextView.setOnClickListener(listener);
            }
        }
        LinkedHashMap linkedHashMap = ErrorMessages.downloadErrors;
        OtaStatusBean otaStatusBean2 = getOtaStatusBean();
        QueryUpgradeStatusResp otaStatus2 = otaStatusBean2 == null ? null : otaStatusBean2.getOtaStatus();
        List<String> errorCodes = otaStatus2 == null ? null : otaStatus2.getErrorCodes();
        // The vehicle supplies the value that replaces {soc_percent} in each known message.
        TspVehicle vehicle = getVehicle();
        List<String> errorMessages = new ArrayList<>();
        if (errorCodes != null) {
            // Codes with no entry in errorMessages all collapse into one generic message,
            // added once however many unknown codes arrive; known codes are also deduplicated
            // after the SOC placeholder is filled, so two codes with the same text show once.
            for (String code : errorCodes) {
                String errMsg = (String) ErrorMessages.errorMessages.get(code);
                if (errMsg == null) {
                    String msg = "车辆其他条件不满足，请稍后再试。";
                    if (!errorMessages.contains(msg)) errorMessages.add(msg);
                    continue;
                }
                // The placeholder is replaced before the duplicate check, so the comparison uses
                // the final displayed text.
                String errorMessage = StringsKt.replace(errMsg, "{soc_percent}", ErrorMessages.getSocPercent(vehicle), false);
                if (!errorMessages.contains(errorMessage)) {
                    errorMessages.add(errorMessage);
                }
            }
        }
        // Joins the messages with a 1-based number prefix and no separator after the number. For
        // example, ["A","B"] gives "1A", then a newline because index 0 < 1, then "2B", which
        // yields "1A\n2B" with no trailing newline.
        int index = 0;
        String error = "";

        // Numbered list of messages, one per line
        for (String errorMessage : errorMessages) {
            int number = index + 1;
            if (index < 0) {
                ArrayUtils2.throwCountOverflow();
                throw null;
            }
            error = "" + error + number + errorMessage;

            if (index < errorMessages.size() - 1) {
                error = error + "\n";
            }
            index = number;
        }

        // An empty list leaves error as "", so the text view is cleared rather than keeping the
        // previous update's messages.
        ConditionDialog conditionDialog7 = this.conditionDialog;
        if (conditionDialog7 != null) {
            conditionDialog7.getBinding().conditionErrorCodeTextView.setText(error);
        }
    }

    /**
     * Cancelling the condition dialog finishes the whole host activity, not just the dialog. This
     * is skipped if the fragment is no longer attached.
     */
    private static final void conditionDialogCancel(ReserveFragment this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Activity activity = this$0.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Passes the base class's cancel-countdown listener to ChargeSdkConfig.handleAction. A null
     * listener makes the click a no-op.
     */
    private static final void conditionCancelCountDownClick(ReserveFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionHandler cancelCountDownClickListener = this$0.getCancelCountDownClickListener();
        if (cancelCountDownClickListener != null) {
            ChargeSdkConfig.handleAction(cancelCountDownClickListener);
        }
    }

    /**
     * Passes the base class's confirm listener to ChargeSdkConfig.handleAction. A null listener
     * makes the click a no-op.
     */
    private static final void conditionConfirmClick(ReserveFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionHandler confirmClickListener = this$0.getConfirmClickListener();
        if (confirmClickListener != null) {
            ChargeSdkConfig.handleAction(confirmClickListener);
        }
    }

    /**
     * Shows a centred-title confirmation listing the items to check before installing. It returns
     * at once while a dialog is already open, so repeated taps produce only one.
     */
    private final void showInstallDialog() {
        if (itemDialog != null) {
            return;
        }
        String usefulTip = getString(R.string.ota_install_tip_items);
        Intrinsics.checkNotNullExpressionValue(usefulTip, "getString(R.string.ota_install_tip_items)");
        // A vehicle whose brand code equals Brand.SGMW's gets the alternate tip text. A null
        // vehicle or any other brand keeps the default text.
        String brandCode = Brand.SGMW.getBrandCode();
        TspVehicle vehicle = getVehicle();
        if (Intrinsics.areEqual(brandCode, vehicle == null ? null : vehicle.getBrand())) {
            usefulTip = getString(R.string.ota_install_tip_items_sgmw);
            Intrinsics.checkNotNullExpressionValue(usefulTip, "getString(R.string.ota_install_tip_items_sgmw)");
        }
        // The variable holds the tip body, not an error. Its {soc_percent} placeholder is filled
        // from the vehicle the same way as in the condition dialog.
        String errorMessage = StringsKt.replace(usefulTip, "{soc_percent}", ErrorMessages.getSocPercent(getVehicle()), false);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        CommonDialog2 dialog = new CommonDialog2(requireContext, com.elvatra.qiankun.base.R.style.AlertDialog_Fullscreen_a50);
        String title = getString(R.string.ota_install_tip);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.ota_install_tip)");
        CommonDialog2.setCenteredTitle(dialog, title);
        // 8388611 is Gravity.START, so the multi-line tip is start-aligned while the title stays
        // centred.
        CommonDialog2.setContent(dialog, errorMessage, null, 8388611, null, 10);
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE. The negative button
        // only closes the dialog; the positive one closes it and then starts the countdown.
        dialog.setButton(-2, "取消", new FragmentDialogClickListener(this, 0));
        dialog.setButton(-1, "确定", new FragmentDialogClickListener(this, 1));
        // The dismiss listener clears itemDialog on every way the dialog can close, such as the
        // back key, and not only on button presses.
        dialog.setOnDismissListener2(new FragmentDismissListener(this, 1));
        // The field is stored before show(), so any showInstallDialog call after this point sees
        // the guard.
        itemDialog = dialog;
        dialog.show();
    }

    /**
     * Closes the dialog and clears the field right away, without waiting for the dismiss listener
     * to run.
     */
    private static final void installDialogCancel(ReserveFragment this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        dialogInterface.dismiss();
        this$0.itemDialog = null;
    }

    /**
     * The dialog is closed and forgotten before the start-countdown action runs. If the base class
     * has no listener set, confirming just closes the dialog.
     */
    private static final void installDialogStartCountDown(ReserveFragment this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        dialogInterface.dismiss();
        this$0.itemDialog = null;
        ActionHandler startCountDownClickListener = this$0.getStartCountDownClickListener();
        if (startCountDownClickListener != null) {
            ChargeSdkConfig.handleAction(startCountDownClickListener);
        }
    }

    private static final void installDialogDismiss(ReserveFragment this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.itemDialog = null;
    }

    /**
     * Opens the install-time picker. It is preset to the existing appointment's hour and minute,
     * or to 0200 when nothing is scheduled.
     */
    private final void showTimePicker() {
        OtaStatusBean otaStatusBean = getOtaStatusBean();
        QueryUpgradeStatusResp queryUpgradeStatusResp = otaStatusBean == null ? null : otaStatusBean.getOtaStatus();
        // A missing bean, a missing status or a zero appointment time all count as not scheduled.
        boolean isReserved = (queryUpgradeStatusResp == null ? 0L : queryUpgradeStatusResp.getAppointmentTime()) != 0L;
        String title = getString(R.string.ota_reserve_update_time);
        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.ota_reserve_update_time)");
        int cancelVisibility = 8;

        // When a time is scheduled, the picker gets the modify title and a visible cancel button
        // (0 = VISIBLE). Otherwise the title is the plain reserve one and the cancel button stays
        // hidden (8 = GONE).
        if (isReserved) {
            title = getString(R.string.ota_modify_reserve_update_time);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.ota_modify_reserve_update_time)");
            cancelVisibility = 0;
        }

        // This guard comes after the title is chosen, so an already open picker is left as it is
        // and not retitled.
        if (timePicker != null) {
            return;
        }
        // The default preset is in the same HHmm form as the formatted appointment below, meaning
        // 02:00.
        String appointmentTime = "0200";
        OtaStatusBean otaData = getOtaStatusBean();

        QueryUpgradeStatusResp upgradeStatusResp = null;
        if (otaData != null) {
            upgradeStatusResp = otaData.getOtaStatus();
        }

        if ((upgradeStatusResp == null ? 0L : upgradeStatusResp.getAppointmentTime()) != 0L) {
            OtaStatusBean otaStatusBean2 = getOtaStatusBean();

            QueryUpgradeStatusResp otaStatus = null;
            if (otaStatusBean2 != null) {
                otaStatus = otaStatusBean2.getOtaStatus();
            }

            long time = (otaStatus == null ? 0L : otaStatus.getAppointmentTime());
            // The stored appointment timestamp is formatted with the pattern "HHmm", so a time of
            // 23:30 becomes "2330" and is passed to the picker as its initial value.
            appointmentTime = DateTimeUtil.parseTimeToString(time, "HHmm");
            Intrinsics.checkNotNullExpressionValue(appointmentTime, "parseTimeToString(otaSta…?: 0L, DateTimeUtil.HHMM)");
        }

        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        OtaTimePickerDialog picker = new OtaTimePickerDialog(requireContext, appointmentTime);

        picker.getBinding().titleTextView.setText(title);

        picker.setCancelButtonVisibility(cancelVisibility);

        picker.setListener(new ItemClickHandler(this, 1));

        // When the picker is dismissed, timePickerDismiss clears the field so the button can open
        // a new picker.
        picker.getDialog().setOnDismissListener(new FragmentDismissListener(this, 0));

        picker.setupMinutePicker();

        // The field is assigned before show(), so the duplicate guard above is already in force
        // while the picker is visible.
        timePicker = picker;

        picker.show();
    }

    private static final void timePickerDismiss(ReserveFragment this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.timePicker = null;
    }

    /**
     * Hides the icon, both texts, the release notes, the attention items and both buttons (8 =
     * GONE). The content stays hidden until the receive methods below set each view back to
     * visible.
     */
    @Override // com.elvatra.qiankun.ota.fragment.OtaBaseFragment, com.elvatra.qiankun.base.BaseFragment, com.elvatra.qiankun.base.BaseView
    public void initView(Bundle bundle, Bundle bundle2) {
        super.initView(bundle, bundle2);
        OtaReserveFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            viewBinding.iconImageView.setVisibility(8);
            viewBinding.versionTextView.setVisibility(8);
            viewBinding.subTextView.setVisibility(8);
            viewBinding.releaseNotesLayout.setVisibility(8);
            viewBinding.itemsTextView.setVisibility(8);
            viewBinding.buttonTextView.setVisibility(8);
            viewBinding.button2TextView.setVisibility(8);
        }
        addReleaseNotes(R.id.release_notes_layout);
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroy() {
        // The loading overlay is hidden only when getExecuting() is false. All three dialogs are
        // closed either way before the fragment is destroyed, so none outlives it.
        if (!getExecuting()) {
            hideLoading();
        }
        dismissConditionDialog();
        dismissInstallDialog();
        dismissTimePicker();
        super.onDestroy();
    }

    /**
     * Fills the text areas from the latest-version response and the status. A scheduled install
     * shows the schedule; an unscheduled one shows the version and the download size.
     */
    @Override // com.elvatra.qiankun.ota.fragment.OtaBaseFragment
    @SuppressLint("SetTextI18n")
    public void receiveLatestVersionResp() {
        super.receiveLatestVersionResp();
        OtaReserveFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            OtaStatusBean otaStatusBean = getOtaStatusBean();
            QueryUpgradeStatusResp queryUpgradeStatusResp = null;
            QueryUpgradeStatusResp otaStatus = otaStatusBean == null ? null : otaStatusBean.getOtaStatus();
            boolean isReservedInstall = (otaStatus == null ? 0L : otaStatus.getAppointmentTime()) != 0;
            viewBinding.versionTextView.setVisibility(0);
            if (isReservedInstall) {
                OtaStatusBean otaStatusBean2 = getOtaStatusBean();
                if (otaStatusBean2 != null) {
                    queryUpgradeStatusResp = otaStatusBean2.getOtaStatus();
                }
                if (queryUpgradeStatusResp != null) {
                    // Automatic update gets its own headline. A manual schedule, or a status that
                    // became null between reads, uses the reserved-install text.
                    if (queryUpgradeStatusResp.isAutoUpdate()) {
                        viewBinding.versionTextView.setText(getString(R.string.ota_auto_update_opened));
                    }
                    else {
                        viewBinding.versionTextView.setText(getString(R.string.ota_reserved_install_time));
                    }
                }
                else {
                    viewBinding.versionTextView.setText(getString(R.string.ota_reserved_install_time));
                }
            } else {
                QueryLatestVersionResp latestVersionResp = getLatestVersionResp();
                VersionBaseInfo versionInfo = latestVersionResp == null ? null : latestVersionResp.getVersionInfo();
                String prettyVersion = versionInfo == null ? null : versionInfo.getPrettyVersion();
                if (TextUtils.isEmpty(prettyVersion)) {
                    TextView textView = viewBinding.versionTextView;
                    String string = getString(R.string.ota_downloaded_waiting_reserve);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ota_downloaded_waiting_reserve)");
                    textView.setText(String.format(string, Arrays.copyOf(new Object[]{"0.0.0.0"}, 1)));
                } else {
                    TextView textView2 = viewBinding.versionTextView;
                    String string2 = getString(R.string.ota_downloaded_waiting_reserve);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ota_downloaded_waiting_reserve)");
                    Object[] objArr = new Object[1];
                    QueryLatestVersionResp latestVersionResp2 = getLatestVersionResp();
                    VersionBaseInfo versionInfo2 = latestVersionResp2 == null ? null : latestVersionResp2.getVersionInfo();
                    String prettyVersion2 = versionInfo2 == null ? null : versionInfo2.getPrettyVersion();
                    objArr[0] = prettyVersion2 == null ? "0.0.0.0" : prettyVersion2;
                    textView2.setText(String.format(string2, Arrays.copyOf(objArr, 1)));
                }
            }
            viewBinding.subTextView.setVisibility(0);
            // A scheduled install shows the reserved-time label followed by
            // ErrorMessages.formatScheduledTime of the appointment, where 0 is used if the status
            // has gone. Otherwise the line shows the download size text.
            if (isReservedInstall) {
                TextView textView3 = viewBinding.subTextView;
                StringBuilder sb = new StringBuilder();
                sb.append(getString(R.string.ota_reserved_time));
                LinkedHashMap linkedHashMap = ErrorMessages.downloadErrors;
                OtaStatusBean otaStatusBean3 = getOtaStatusBean();
                QueryUpgradeStatusResp otaStatus2 = otaStatusBean3 == null ? null : otaStatusBean3.getOtaStatus();
                sb.append(ErrorMessages.formatScheduledTime(otaStatus2 != null ? otaStatus2.getAppointmentTime() : 0L));
                textView3.setText(sb.toString());
            } else {
                viewBinding.subTextView.setText(getLatestVersionSizeText());
            }
            // The release notes and attention items are shown in both cases. A missing response
            // passes null notes to refreshReleaseNotes.
            viewBinding.releaseNotesLayout.setVisibility(0);
            QueryLatestVersionResp latestVersionResp3 = getLatestVersionResp();
            VersionBaseInfo versionInfo3 = latestVersionResp3 == null ? null : latestVersionResp3.getVersionInfo();
            refreshReleaseNotes(versionInfo3 == null ? null : versionInfo3.getReleaseNotes());
            viewBinding.itemsTextView.setVisibility(0);
            viewBinding.itemsTextView.setText(getAttentionItemText());
        }
    }

    /**
     * Sets the icon and binds both buttons for the current schedule, drives the loading overlay,
     * and then shows or closes the condition dialog.
     */
    @Override // com.elvatra.qiankun.ota.fragment.OtaBaseFragment
    public void receiveOtaStatusBean() {
        super.receiveOtaStatusBean();
        OtaReserveFragmentBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            OtaStatusBean otaStatusBean = getOtaStatusBean();
            QueryUpgradeStatusResp otaStatus = otaStatusBean == null ? null : otaStatusBean.getOtaStatus();
            boolean isReservedInstall = (otaStatus == null ? 0L : otaStatus.getAppointmentTime()) != 0L;
            viewBinding.iconImageView.setVisibility(0);
            // For the second button, automatic update gets the delay option, a manual schedule
            // gets the modify option, and no schedule gets the reserve option. The first button is
            // always "install now".
            if (isReservedInstall) {
                viewBinding.iconImageView.setImageResource(R.mipmap.ota_tip_reserved);
                OtaStatusBean otaStatusBean2 = getOtaStatusBean();
                QueryUpgradeStatusResp otaStatus2 = otaStatusBean2 == null ? null : otaStatusBean2.getOtaStatus();
                if (otaStatus2 != null && otaStatus2.isAutoUpdate()) {
                    viewBinding.button2TextView.setVisibility(0);
                    viewBinding.button2TextView.setText(getString(R.string.ota_delay_reserve_time));
                    viewBinding.button2TextView.setOnClickListener(new FragmentClickListener(this, 2));
                } else {
                    viewBinding.button2TextView.setVisibility(0);
                    viewBinding.button2TextView.setText(getString(R.string.ota_modify_reserve_time));
                    viewBinding.button2TextView.setOnClickListener(new FragmentClickListener(this, 3));
                }
            } else {
                viewBinding.iconImageView.setImageResource(R.mipmap.ota_tip_waiting_reserved);
                viewBinding.button2TextView.setVisibility(0);
                viewBinding.button2TextView.setText(getString(R.string.ota_reserve_install_time));
                viewBinding.button2TextView.setOnClickListener(new FragmentClickListener(this, 4));
            }
            viewBinding.buttonTextView.setVisibility(0);
            viewBinding.buttonTextView.setText(getString(R.string.ota_install_now));
            viewBinding.buttonTextView.setOnClickListener(new FragmentClickListener(this, 5));
        }
        // When nothing is executing, the overlay shows in CONDITION_CHECK_FIN. It also shows in
        // CONDITION_CHECK while no error codes exist yet. Every other state, or CONDITION_CHECK
        // with codes, hides it.
        if (!getExecuting()) {
            String checkFinState = StateType.CONDITION_CHECK_FIN.toString();
            OtaStatusBean statusBean = getOtaStatusBean();
            QueryUpgradeStatusResp status = statusBean == null ? null : statusBean.getOtaStatus();
            if (Intrinsics.areEqual(checkFinState, status == null ? null : status.getState())) {
                showLoading(BaseView.State.REFRESH, getString(R.string.ota_toast_executing), false, false, true);
            } else {
                String checkState = StateType.CONDITION_CHECK.toString();
                OtaStatusBean statusBean2 = getOtaStatusBean();
                QueryUpgradeStatusResp status2 = statusBean2 == null ? null : statusBean2.getOtaStatus();
                if (Intrinsics.areEqual(checkState, status2 == null ? null : status2.getState())) {
                    OtaStatusBean statusBean3 = getOtaStatusBean();
                    QueryUpgradeStatusResp status3 = statusBean3 == null ? null : statusBean3.getOtaStatus();
                    List<String> errorCodes = status3 == null ? null : status3.getErrorCodes();
                    if (errorCodes != null && !errorCodes.isEmpty()) {
                        hideLoading();
                    } else {
                        showLoading(BaseView.State.REFRESH, getString(R.string.ota_toast_executing), false, false, true);
                    }
                } else {
                    hideLoading();
                }
            }
        }
        // This runs whether or not an operation is executing. Any error code opens or refreshes
        // the condition dialog; a null or empty list closes it.
        OtaStatusBean otaStatusBean = getOtaStatusBean();
        QueryUpgradeStatusResp otaStatus = otaStatusBean == null ? null : otaStatusBean.getOtaStatus();
        List<String> errorCodes = otaStatus == null ? null : otaStatus.getErrorCodes();
        if (errorCodes != null && !errorCodes.isEmpty()) {
            showConditionDialog();
            return;
        }
        dismissConditionDialog();
    }
}
