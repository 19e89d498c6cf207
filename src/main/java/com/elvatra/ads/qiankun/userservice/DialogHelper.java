/*
 * Builds and shows the app's AdsDialog popups. Each show method names a layout and hands a
 * configure lambda to showDialog. showDialog gets a FragmentHost from the activity's
 * FragmentManager, stores the layout id in its DialogParams, lets the lambda set size, margin,
 * gravity, clickable ids and listeners, then copies the params into a new AdsDialogController and
 * shows the dialog. Bind listeners write the caller's text into the layout, while click and
 * dismiss listeners run the caller's callbacks and close the dialog. The date picker limits its
 * year and month pickers to a twelve-month window ending at the latest selectable month.
 */
package com.elvatra.ads.qiankun.userservice;

import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.elvatra.ads.qiankun.userservice.common.base.BaseBindActivity;
import com.elvatra.ads.qiankun.userservice.interfaces.callback.Callback;
import com.elvatra.ads.qiankun.userservice.interfaces.callback.PTCallback;
import com.elvatra.ads.qiankun.userservice.ui.activities.ADSReportActivity;
import com.elvatra.ads.qiankun.userservice.ui.widgets.CustomNumberPicker;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialog;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogController;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.AdsDialogStore$IAdsDialogBuilder;
import com.elvatra.ads.qiankun.userservice.ui.widgets.adsdialog.listener.OnViewClickListener;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 自定义通用对话框的帮助类.
 *
 */
public abstract class DialogHelper {
    /**
     * 通用权限弹框.
     *
     * @param baseActivity  baseActivity.
     * @param title         标题.
     * @param message       提示文案.
     * @return AdsDialog.
     */
    public static AdsDialog showPermissionDialog(final FragmentActivity baseActivity,
                                                 final String title, final String message) {
        // The permission dialog is pinned to the top and configures no clickable ids, and outside
        // touches do not cancel it, so the caller keeps the returned AdsDialog to close it.
        return showDialog(baseActivity,
                R.layout.adsc_common_dialog_permission,
                builder -> configurePermissionDialog(title, message, builder));
    }

    /**
     * 通用确认弹框.
     *
     * @param baseActivity   baseActivity.
     * @param contentMessage 提示文案.
     * @param agreeCallback  点击确定之后的回调.
     * @param cancelCallback 弹框消失之后的回调.
     */
    public static void showConfirmDialog(final FragmentActivity baseActivity,
                                         final String contentMessage,
                                         final Callback agreeCallback,
                                         final Callback cancelCallback) {
        // Cancel is passed before agree because configureTwoButtonDialog takes them in that order;
        // the cancel callback runs from the dismiss listener, so it follows any dismissal.
        showDialog(baseActivity,
                R.layout.adsc_common_dialog_confirm,
                builder -> configureTwoButtonDialog(
                        contentMessage,
                        cancelCallback,
                        agreeCallback, builder));
    }

    /**
     * 通用分享弹框.
     *
     * @param baseActivity   baseActivity.
     * @param viewClickListener     点击事件处理.
     * @param dismissListener       消失事件处理.
     */
    public static void showShareDialog(final BaseBindActivity baseActivity,
                                       final OnViewClickListener viewClickListener,
                                       final DialogInterface.OnDismissListener dismissListener) {
        // The share dialog spans the full screen width at the default bottom gravity, and its
        // clicks go straight to the caller's listener.
        showDialog(baseActivity,
                R.layout.adsc_common_dialog_share,
                builder -> configureShareDialog(viewClickListener, dismissListener, builder));
    }

    /**
     * 报告弹框.
     *
     * @param activity ADSReportActivity.
     *
     */
    public static AdsDialog showReportDialog(ADSReportActivity activity) {
        // The report dialog has one clickable view, sure_tv, which closes it; no bind listener is
        // set, so the layout shows its own content unchanged.
        return showDialog(activity,
                R.layout.adsc_common_dialog_report_information,
                builder -> configureReportDialog(builder));
    }

    /**
     * 报告提示弹框,弹框消失时结束Activity.
     *
     * @param activity        FragmentActivity.
     * @param title           标题.
     * @param subTitle        内容.
     *
     * @return Dialog.
     */
    public static AdsDialog showReportTips(final FragmentActivity activity,
                                           final String title,
                                           final String subTitle) {
        // Dismissing this dialog by any route finishes the given activity, through
        // onFinishDismiss.
        return showDialog(activity,
                R.layout.adsc_common_dialog_report_tips,
                builder -> configureBasicDialog(
                        activity,
                        title,
                        subTitle,
                        builder));
    }

    /**
     * 支付确认弹框.
     *
     * @param activity         FragmentActivity.
     * @param title            标题.
     * @param message          提示文案.
     * @param cancelMessage    取消按钮文案.
     * @param agreeMessage     确定按钮文案.
     * @param isShowErrorToast 无网络时是否提示.
     * @param agreeCallback    确定回调.
     * @param cancelCallback   取消回调.
     * @return Dialog.
     */
    public static AdsDialog showPayDialog(final FragmentActivity activity,
                                          final String title,
                                          final String message,
                                          final String cancelMessage,
                                          final String agreeMessage,
                                          final boolean isShowErrorToast,
                                          final Callback agreeCallback,
                                          final Callback cancelCallback) {
        // The pay dialog's buttons do not close it automatically; onConfirmClick decides whether
        // to dismiss, based on the network state and isShowErrorToast.
        return showDialog(activity,
                R.layout.adsc_common_pay_dialog,
                builder -> configureConfirmDialog(
                        isShowErrorToast,
                        agreeCallback,
                        cancelCallback, title, message, agreeMessage, cancelMessage, builder));

    }

    //空的绑定回调.
    public static void noOpBind(final AdsDialogViewHolder viewHolder, final AdsDialog dialog) {
    }

    //空的消失回调.
    public static void ignoreDismiss(final DialogInterface dialogInterface) {
    }

    /**
     * Called by the bind listener set in configureTwoButtonDialog, which captures the message text
     * and writes it into the confirm layout's message view.
     */
    public static void bindMessage(final CharSequence message,
                                   final AdsDialogViewHolder viewHolder,
                                   final AdsDialog dialog) {
        viewHolder.setText2(R.id.dialog_confirm_tv_message, message);
    }

    //取消回调
    public static void onCancelCallback(final Callback cancelCallback,
                                        final DialogInterface d) {
        // A null cancelCallback is allowed; the dismissal then has no side effect.
        if (null != cancelCallback) {
            cancelCallback.callback();
        }

    }

    //确定回调
    public static void onConfirmCallback(final Callback confirmCallback,
                                         final AdsDialogViewHolder viewHolder,
                                         final View v,
                                         final AdsDialog dialog) {
        //确定回调
        if (v.getId() == R.id.dialog_confirm_tv_confirm) {
            // Only the confirm button runs confirmCallback; the cancel button skips straight to
            // the dismiss below.
            confirmCallback.callback();
        }
        // This dismiss runs after either button and fires the dismiss listener from
        // configureTwoButtonDialog, so the cancel callback also runs after a confirm.
        dialog.dismiss();
    }

    /**
     * 左右按钮样式.
     *
     * @param titleMessage       主标题.
     * @param cancelCallback     弹框消失回调事件.
     * @param confirmCallback    确定回调事件.
     * @param outParams          公共参数.
     * @return 公共参数.
     */
    public static FragmentHost configureTwoButtonDialog(final CharSequence titleMessage,
                                                        final Callback cancelCallback,
                                                        final Callback confirmCallback,
                                                        final FragmentHost outParams) {
        // Each configure method mutates the DialogParams held by the host in place and returns the
        // same host, which is what showDialog expects back from the builder lambda.
        final DialogParams params = outParams.host;
        // A fixed 192dp height, converted with DensityUtils.dpToPx; the other configure methods
        // leave height at its default of 0.
        params.height = DensityUtils.dpToPx(192f);
        // The margin ratio is half the 0.03 used by the confirm, report, tips and date picker
        // dialogs.
        params.marginRatio = 0.015f;
        // Both button ids are listed so that clicks on either reach viewClickListener, which tells
        // them apart by view id.
        params.clickViewIds = new int[]{R.id.dialog_confirm_tv_cancel, R.id.dialog_confirm_tv_confirm};
        params.bindViewListener = (viewHolder, dialog) -> bindMessage(titleMessage, viewHolder, dialog);
        // The cancel callback is tied to dismissal, not to the cancel button, so back presses and
        // outside touches also trigger it.
        params.dismissListener = dialogInterface -> onCancelCallback(cancelCallback, dialogInterface);
        params.viewClickListener = (viewHolder, v, dialog) -> onConfirmCallback(confirmCallback, viewHolder, v, dialog);
        return outParams;
    }

    public static void bindPermissionDialog(final CharSequence title,
                                            final CharSequence tipsMessage,
                                            final AdsDialogViewHolder viewHolder,
                                            final AdsDialog dialog) {
        // Fills the permission layout's title and detail views from the captured strings.
        viewHolder.setText2(R.id.dialog_permission_tv_title, title);
        viewHolder.setText2(R.id.dialog_permission_tv_detail, tipsMessage);
    }

    public static FragmentHost configurePermissionDialog(final CharSequence title,
                                                         final CharSequence tipsMessage,
                                                         final FragmentHost outParams){
        final DialogParams params = outParams.host;
        // Overrides the BOTTOM default from DialogParams so the dialog sits at the top.
        params.gravity = android.view.Gravity.TOP;
        params.cancelOnTouchOutside = false;
        // With a zero margin ratio the dialog is placed with no gap at the top edge.
        params.marginRatio = 0.00f;
        params.bindViewListener = (viewHolder, dialog) -> bindPermissionDialog(title, tipsMessage, viewHolder, dialog);
        return outParams;
    }

    /**
     * 底部确认弹框-绑定值.
     *
     * @param title               主标题.
     * @param message             副标题.
     * @param confirmMessage      确定按钮文案.
     * @param cancelMessage       取消按钮文案.
     * @param viewHolder          布局必备.
     * @param dialog              弹框实例.
     */
    public static void bindConfirmDialog(final String title,
                                         final String message,
                                         final String confirmMessage,
                                         final String cancelMessage,
                                         final AdsDialogViewHolder viewHolder,
                                         final AdsDialog dialog) {
        // The button labels come from the caller as well, so the same layout serves any confirm
        // and cancel wording.
        viewHolder.setText2(R.id.dialog_confirm_tv_title, title);
        viewHolder.setText2(R.id.dialog_confirm_tv_message, message);
        viewHolder.setText2(R.id.dialog_confirm_tv_confirm, confirmMessage);
        viewHolder.setText2(R.id.dialog_confirm_tv_cancel, cancelMessage);

    }

    public static FragmentHost configureConfirmDialog(final boolean isShowErrorToast,
                                          final Callback agreeCallback,
                                          final Callback cancelCallback,
                                          final String title,
                                          final String message,
                                          final String agreeMessage,
                                          final String cancelMessage,
                                          final FragmentHost outParams){
        final DialogParams params = outParams.host;
        params.clickViewIds = new int[]{R.id.dialog_confirm_tv_cancel, R.id.dialog_confirm_tv_confirm};
        // Turning off dismissOnClick leaves every close decision to onConfirmClick, which keeps
        // the dialog open for an offline confirm.
        params.dismissOnClick = false;
        params.marginRatio = 0.03f;
        params.viewClickListener = (viewHolder, v, dialog) ->
                onConfirmClick(isShowErrorToast, agreeCallback, cancelCallback, viewHolder, v, dialog);
        params.bindViewListener = (viewHolder, dialog) ->
                bindConfirmDialog(title, message, agreeMessage, cancelMessage, viewHolder, dialog);
        return outParams;
    }
    /**
     * 关闭.
     *
     * @param viewHolder viewHolder.
     * @param v          view.
     * @param dialog     AdsDialog.
     */
    public static void onCloseClick(final AdsDialogViewHolder viewHolder,
                                    final View v,
                                    final AdsDialog dialog) {
        // Used as the report dialog's click handler; since sure_tv is its only clickable view, any
        // click closes the dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Same behaviour as onCloseClick, but used by the tips dialog, whose dismissal then finishes
     * the activity through its dismiss listener.
     */
    public static void dismissDialog(final AdsDialogViewHolder viewHolder,
                                     final View v,
                                     final AdsDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 确定按钮.
     *
     * @param isShowErrorToast 无网络时是否提示.
     * @param agreeCallback    同意.
     * @param cancelCallback   取消.
     * @param viewHolder       viewHolder.
     * @param v                view.
     * @param dialog           AdsDialog.
     */
    public static void onConfirmClick(final boolean isShowErrorToast,
                                      final Callback agreeCallback,
                                      final Callback cancelCallback,
                                      final AdsDialogViewHolder viewHolder,
                                      final View v,
                                      final AdsDialog dialog) {
        // The network check applies only when isShowErrorToast is true; otherwise the callbacks
        // run whatever the connection state.
        if (v.getId() == R.id.dialog_confirm_tv_confirm) {
            // With no network, confirm shows a short toast and returns before dismissing, so the
            // dialog stays open and the user can tap again.
            if (!NetworkUtils.isNetworkAvailable() && isShowErrorToast) {
                ToastUtils.postMessage(Toast.LENGTH_SHORT, ResourceUtils.getString2(R.string.adsc_network_bad));
                return;
            }
            agreeCallback.callback();
        }
        if (v.getId() == R.id.dialog_confirm_tv_cancel) {
            // With no network, cancel closes the dialog but skips cancelCallback.
            if (!NetworkUtils.isNetworkAvailable() && isShowErrorToast) {
                dialog.dismiss();
                return;
            }
            cancelCallback.callback();
        }
        // Reached after either callback runs, and closes the dialog.
        dialog.dismiss();
    }

    /**
     * 分享弹框.
     *
     * @param viewClickListener        分享通道.
     * @param onDismissListener        关闭事件.
     * @param outParams                公共参数.
     * @return 公共参数.
     */
    public static FragmentHost configureShareDialog(final OnViewClickListener viewClickListener,
                                                    final DialogInterface.OnDismissListener onDismissListener,
                                                    final FragmentHost outParams) {
        final DialogParams params = outParams.host;
        params.clickViewIds = new int[]{R.id.tv_wechat, R.id.tv_wechat_friend, R.id.tv_save_png, R.id.iv_down};
        params.dismissOnClick = true;
        // The full screen width replaces the 92% default from DialogParams; the 1.0f factor leaves
        // the value unchanged.
        params.width = (int) (ScreenUtils.getScreenWidth() * 1.0f);
        // The caller's listener receives clicks on all four share ids, and dismissOnClick asks the
        // controller to close the dialog on those clicks.
        params.viewClickListener = viewClickListener;
        params.dismissListener = onDismissListener;
        // A no-op bind listener, because nothing in this layout is filled from data.
        params.bindViewListener = DialogHelper::noOpBind;
        return outParams;
    }

    /**
     * 报告弹框.
     *
     * @param outParams       公共参数.
     * @return 公共参数.
     */
    public static FragmentHost configureReportDialog(final FragmentHost outParams) {
        final DialogParams params = outParams.host;
        params.clickViewIds = new int[]{R.id.sure_tv};
        params.dismissOnClick = true;
        // ignoreDismiss does nothing on close, unlike the tips dialog, whose dismissal finishes
        // the activity.
        params.dismissListener = DialogHelper::ignoreDismiss;
        params.marginRatio = 0.03f;
        params.viewClickListener = DialogHelper::onCloseClick;
        return outParams;
    }

    /**
     * 结束Activity.
     *
     * @param activity activity.
     * @param dialog    dialog.
     */
    public static void onFinishDismiss(final FragmentActivity activity,
                                       final DialogInterface dialog) {
        // The isFinishing check avoids calling finish on an activity that is already closing.
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 提示弹框参数配置.
     *
     * @param activity         弹框消失时需结束的Activity.
     * @param title            标题.
     * @param subTitle         内容.
     * @param outParams        公共参数.
     * @return 公共参数.
     */
    public static FragmentHost configureBasicDialog(final FragmentActivity activity,
                                                    final String title,
                                                    final String subTitle,
                                                    final FragmentHost outParams) {
        final DialogParams params = outParams.host;
        params.clickViewIds = new int[]{R.id.sure_tv};
        params.dismissOnClick = true;
        // Any dismissal of this dialog finishes the activity it was shown over.
        params.dismissListener = dialog -> onFinishDismiss(activity, dialog);
        params.marginRatio = 0.03f;
        params.viewClickListener = DialogHelper::dismissDialog;
        params.bindViewListener = (viewHolder, dialog) -> bindContentDialog(title, subTitle, viewHolder, dialog);
        return outParams;
    }

    public static void bindContentDialog(final String title,
                                         final String subTitle,
                                         final AdsDialogViewHolder viewHolder,
                                         final AdsDialog dialog) {
        // Fills the tips layout's title and main content views.
        viewHolder.setText2(R.id.tv_title, title);
        viewHolder.setText2(R.id.tv_content_main, subTitle);
    }

    //设置弹窗的参数.
    public static AdsDialog showDialog(final FragmentActivity baseActivity,
                                       final int showView,
                                       final AdsDialogStore$IAdsDialogBuilder builder) {
        // AdsDialog.builder supplies a FragmentHost whose host field is the DialogParams;
        // layoutRes is set before the builder lambda runs, so a configure method could still
        // override it.
        final FragmentHost host = AdsDialog.builder(baseActivity.getSupportFragmentManager());
        host.host.layoutRes = showView;
        // builder.builder runs one of the configure methods above, which mutate and return the
        // same host.
        final FragmentHost configured = builder.builder(host);
        final DialogParams params = configured.host;
        final AdsDialogController controller = new AdsDialogController();
        // The FragmentManager is taken from the params returned by AdsDialog.builder, not read
        // again from the activity.
        controller.fragmentManager = params.fragmentManager;
        // These settings are fixed for every dialog shown here, with no tag, window animation,
        // custom view, full screen, kept keyboard, hidden navigation, key listener or show
        // listener, and DialogParams offers no field for any of them.
        controller.fragmentTag = null;
        controller.width = params.width;
        controller.height = params.height;
        final int layoutRes = controller.layoutRes = params.layoutRes;
        controller.windowAnimations = 0;
        controller.gravity = params.gravity;
        final float dimAmount = params.dimAmount;
        // A negative dimAmount would leave the controller's own value; DialogParams fixes the
        // field at 0.4, so this branch always copies 0.4.
        if (dimAmount >= 0.0f) {
            controller.dimAmount = dimAmount;
        }
        // The margin ratio becomes the controller's vertical margin.
        controller.verticalMargin = params.marginRatio;
        controller.dialogView = null;
        controller.clickViewIds = params.clickViewIds;
        controller.fullScreen = false;
        controller.keepKeyboard = false;
        controller.dismissOnClick = params.dismissOnClick;
        controller.cancelableOutside = params.cancelOnTouchOutside;
        controller.hideNavigation = false;
        controller.keyListener = null;
        controller.viewClickListener = params.viewClickListener;
        controller.bindViewListener = params.bindViewListener;
        controller.dismissListener = params.dismissListener;
        controller.showListener = null;
        //未设置布局资源的异常.
        if (layoutRes <= 0) {
            // The check comes after the controller is filled but before an AdsDialog exists, so a
            // layout id of zero or less throws MessageException and nothing is shown.
            throw new MessageException("请先调用setLayoutRes()方法设置弹窗所需的xml布局!");
        }
        return new AdsDialog(controller).show();
    }

    /**
     * The picker values are read only for sure_tv and a non-null callback, and the month passed on
     * is the picker value in 1..12, whereas showDatePicker receives a month that bindDatePicker
     * increments by one.
     */
    public static void onDatePickerConfirm(final PTCallback pTCallback, final AdsDialogViewHolder viewHolder, final View v, final AdsDialog dialog) {
        if (v.getId() == R.id.sure_tv) {
            if (pTCallback != null) {
                final CustomNumberPicker yearPicker = (CustomNumberPicker) viewHolder.findView(R.id.np_year);
                final CustomNumberPicker monthPicker = (CustomNumberPicker) viewHolder.findView(R.id.np_month);
                final int year = yearPicker.getValue();
                final int month = monthPicker.getValue();
                pTCallback.callback(year, month);
            }
        }
        // The dialog closes on any click, whether or not the callback ran.
        dialog.dismiss();
    }

    /**
     * showDatePicker.
     *
     * @param activity activity.
     * @param title    title
     * @param desc     desc
     * @param year     year
     * @param month    month
     * @param ptCallback   callback
     */
    public static void showDatePicker(final FragmentActivity activity,
                                      final String title,
                                      final String desc,
                                      final int year,
                                      final int month,
                                      final PTCallback ptCallback) {
        showDialog(activity,
                R.layout.adsc_common_dialog_date_picker,
                builder -> configureDatePicker(ptCallback, title, desc, year, month, builder));
    }

    /**
     * sure_tv is the only clickable view, so onDatePickerConfirm sees only that id.
     */
    public static FragmentHost configureDatePicker(final PTCallback ptCallback,
                                                   final String title,
                                                   final String desc,
                                                   final int year,
                                                   final int month,
                                                   final FragmentHost outParams) {
        final DialogParams params = outParams.host;
        params.clickViewIds = new int[]{R.id.sure_tv};
        params.dismissOnClick = true;
        params.marginRatio = 0.03f;
        params.viewClickListener = (viewHolder, v, dialog) -> onDatePickerConfirm(ptCallback, viewHolder, v, dialog);
        params.bindViewListener = (viewHolder, dialog) -> bindDatePicker(title, desc, year, month, viewHolder, dialog);
        return outParams;
    }

    public static void bindDatePicker(final String title,
                                      final String desc,
                                      final int year,
                                      final int month,
                                      final AdsDialogViewHolder viewHolder,
                                      final AdsDialog dialog) {
        viewHolder.setText2(R.id.tv_title, title);
        viewHolder.setText2(R.id.tv_second_title, desc);
        // Adding one converts the caller's zero-based month into the picker's 1..12 range, so
        // passing -1 gives 0, which setupDatePicker treats as unset and replaces with the newest
        // selectable month.
        setupDatePicker(viewHolder, year, month + 1);
    }

    //配置日期选择器.
    public static void setupDatePicker(final AdsDialogViewHolder viewHolder, int displayYear, int displayMonth) {
        // Uses Asia/Shanghai time regardless of the device zone, so the newest selectable month
        // follows that zone's calendar.
        final TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
        final Calendar calendar = Calendar.getInstance(timeZone);
        int minYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, and adding one gives 1..12 to match the pickers.
        int minMonth = calendar.get(Calendar.MONTH) + 1;
        final int minDay = calendar.get(Calendar.DAY_OF_MONTH);
        //每月1日时,可选的最新月份为上个月.
        if (minDay == 1) {
            // On day 1 of month 5 the newest month becomes 4; on day 1 of month 1 it becomes month
            // 12 of the previous year.
            if (minMonth == 1) {
                minYear -= 1;
                minMonth = 12;
            } else {
                minMonth -= 1;
            }
        }
        // The year and month in minDate are the newest selectable point, and the window extends
        // back twelve months from it.
        final int[] minDate = {minYear, minMonth, minDay};

        // A year or month of zero or less starts the pickers on that newest month.
        if (displayYear <= 0 || displayMonth <= 0) {
            displayYear = minDate[0];
            displayMonth = minDate[1];
        }

        final CustomNumberPicker yearPicker = (CustomNumberPicker) viewHolder.findView(R.id.np_year);
        final CustomNumberPicker monthPicker = (CustomNumberPicker) viewHolder.findView(R.id.np_month);
        // applyDisplayFix() only runs above Android P.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            yearPicker.applyDisplayFix();
            monthPicker.applyDisplayFix();
        }
        // Month 12 is the only value in 1..12 with remainder 0, so when the newest month is 12 the
        // window fits one year: the year is fixed and the months run from 1 to 12.
        if (minDate[1] % 12 == 0) {
            yearPicker.setMinValue(minDate[0]);
            yearPicker.setMaxValue(minDate[0]);
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(minDate[1]);

            yearPicker.setValue(displayYear);
            monthPicker.setValue(displayMonth);
        } else {
            // Otherwise the window spans two years; a newest month of 5 gives months 1..5 of the
            // newest year and 6..12 of the year before, twelve in all.
            yearPicker.setMinValue(minDate[0] - 1);
            yearPicker.setMaxValue(minDate[0]);

            // The initial month range follows whichever year is displayed first.
            if (displayYear == minDate[0]) {
                monthPicker.setMinValue(1);
                monthPicker.setMaxValue(minDate[1]);
            } else {
                monthPicker.setMinValue(minDate[1] + 1);
                monthPicker.setMaxValue(12);
            }

            yearPicker.setValue(displayYear);
            monthPicker.setValue(displayMonth);

            // These are copied into final locals for the listener below, because minYear and
            // minMonth are reassigned above and so cannot be captured by the lambda.
            final int year = minDate[0];
            final int month = minDate[1];

            //set listener to change the range of months.
            yearPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
                //If the changed one equals the min year, then set new min and max values for the months.
                if (newVal == year) {
                    // Switching years swaps the month range between the two halves of the window;
                    // the month value itself is not set here.
                    monthPicker.setMinValue(1);
                    monthPicker.setMaxValue(month);
                } else {
                    //Otherwise, set the range of the remaining months.
                    monthPicker.setMinValue(month + 1);
                    monthPicker.setMaxValue(12);
                }
                //refresh the view according to the changes.
                monthPicker.postInvalidate();
            });
        }
    }
}
