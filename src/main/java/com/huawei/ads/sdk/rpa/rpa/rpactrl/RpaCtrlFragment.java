/*
 * Drives the RPA control screen: initRootView inflates the layout and prepare-step list, and
 * initView then finds the widgets, creates the view model and hooks up its observers. initView
 * reads `root`, so it must run after initRootView. Each widget update from the base class also
 * refreshes the unavailable panel and the warning tips on both button widgets. Confirm dialogs
 * pass the chosen dialog type, as a view id, to the view model's onClick. Bluetooth exceptions
 * show a retry dialog with a countdown. A power-on polling timer is kept in a field and cancelled
 * when the view is destroyed.
 */
package com.huawei.ads.sdk.rpa.rpa.rpactrl;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.btdata.datatype.BtRawData;
import com.huawei.ads.rpacommon.btdata.datatype.FctUnavl;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.rpa.CoreObserverManager;
import com.huawei.ads.rpacommon.rpa.RpaState;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageTimer;
import com.huawei.ads.rpacommon.rpa.ui.RpaActivityCommon;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.WidgetType;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.OneButtonWidgetCommonBase;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.RpaCtrlCommonBaseFragment;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.pubbtn.TwoButtonWidgetCommonBase;
import com.huawei.ads.rpacommon.ui.common.YnDialogClickListener;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.BackTickUtil;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.rpa.common.ui.view.YnDialog;
import com.huawei.ads.sdk.rpa.rpa.view.OneButtonWidget;
import com.huawei.ads.sdk.rpa.rpa.view.TwoButtonWidget;
import com.huawei.releaseadssdk.R;

import app.core.DispatchCallbacks;

import java.lang.ref.WeakReference;

/**
 * RPA控制界面
 */
public class RpaCtrlFragment extends RpaCtrlCommonBaseFragment<RpaCtrlViewModel, OneButtonWidget, TwoButtonWidget> {
    public static final String TAG = "RpaCtrlFragment";

    /**
     * Set by doCustomizedPowerOnForAudi. It is cancelled from its own onTick once power-on is
     * seen, and in onDestroyView.
     */
    public CountDownTimer audiCountDownTimer;
    /**
     * 车辆不可用页面
     */
    public View unavailableView;

    /**
     * Created lazily by getBluetoothDialog and reused on later calls, so one dialog instance is
     * shown and dismissed across updates.
     */
    private BluetoothConnectDialog mBluetoothConnectDialog;

    private static void notifyFrame() {
        DataProcessor.getInstance().notifyRpaFrame();
    }

    private void handleFctUnavlMsg(FctUnavl fctUnavl) {
    }

    /**
     * Any earlier observer is removed before a new one is added, so calling this again does not
     * register duplicates. Because the observer is tied to the view lifecycle owner, it stops
     * getting updates when the view is destroyed.
     */
    private void handleFctUnavlMsg() {
        CoreObserverManager.getInstance().getRpaFctUnavlMsg().removeObservers(getViewLifecycleOwner());
        CoreObserverManager.getInstance().getRpaFctUnavlMsg().observe(getViewLifecycleOwner(), new Observer<FctUnavl>() {
            @Override
            public void onChanged(FctUnavl fctUnavl) {
                handleFctUnavlMsg(fctUnavl);
            }
        });
    }

    /**
     * Clears the notification-bar pull-down flag only when the host activity is an
     * RpaActivityCommon. Any other host is left untouched.
     */
    private void setNotificationBarEvent() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof RpaActivityCommon) {
            RpaActivityCommon rpaActivity = (RpaActivityCommon) fragmentActivity;
            if (rpaActivity != null) {
                rpaActivity.setIsNotificationBarPullDown(false);
            }
        }
    }

    /**
     * A visible button gets the warning gradient and shows its tips layout. Otherwise the
     * background becomes transparent and the tips are set to GONE, so they take no layout space.
     */
    private void updateOneButtonWarningTipsLayoutVisible() {
        if (oneButtonWidget.getButtonVisible()) {
            oneButtonWidget.setBackgroundResource(R.drawable.ads_rpa_warning_ui_gradual_color_bg);
            oneButtonWidget.findViewById(R.id.warning_tips_layout).setVisibility(View.VISIBLE);
        } else {
            oneButtonWidget.setBackgroundResource(R.color.transparent_common);
            oneButtonWidget.findViewById(R.id.warning_tips_layout).setVisibility(View.GONE);
        }
    }

    private void updateTwoButtonWarningTipsLayoutVisible() {
        if (twoButtonWidget.getButtonVisible()) {
            twoButtonWidget.setBackgroundResource(R.drawable.ads_rpa_warning_ui_gradual_color_bg);
            twoButtonWidget.findViewById(R.id.warning_tips_layout).setVisibility(View.VISIBLE);
        } else {
            twoButtonWidget.setBackgroundResource(R.color.transparent_common);
            twoButtonWidget.findViewById(R.id.warning_tips_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Both widgets are updated every time, whichever one is active, so each tips layout follows
     * its own button's visibility.
     */
    private void updateWarningTipsLayoutVisible() {
        updateOneButtonWarningTipsLayoutVisible();
        updateTwoButtonWarningTipsLayoutVisible();
    }

    /**
     * Static entry point to the private buildProgressBar, for callers that hold a fragment
     * instance.
     */
    public static ProgressBar createProgressBar(RpaCtrlFragment fragment) {
        return fragment.buildProgressBar();
    }

    @Override
    public BluetoothConnectDialog getBluetoothDialog() {
        // Holds the activity through a WeakReference when the dialog is first needed. Later calls
        // return the same dialog.
        if (mBluetoothConnectDialog == null) {
            mBluetoothConnectDialog = new BluetoothConnectDialog(new WeakReference<>(getActivity()), R.style.BluetoothDialogStyle);
        }
        return mBluetoothConnectDialog;
    }

    @Override
    public int getOneButtonId() {
        return R.id.one_button_widget_btn;
    }

    @Override
    public int getBtnWidget() {
        return R.id.btn_retry;
    }

    @Override
    public int getTwoButtonRightId() {
        return R.id.two_button_widget_right_btn;
    }

    /**
     * The adapter is always created over mPrepareList, but it is attached only when the list view
     * exists in `root`. `root` must already be inflated before this is called.
     */
    public void initPrepareListView(int viewId) {
        prepareListView = root.findViewById(viewId);
        mPrepareStepAdapter = new PrepareStepAdapter(mPrepareList, getActivity(), R.drawable.ads_rpa_selector_check_img, new DispatchCallbacks(this, 25));
        if (prepareListView != null) {
            prepareListView.setAdapter(mPrepareStepAdapter);
        }
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        root = layoutInflater.inflate(R.layout.ads_rpa_fragment_rpa_ctrl, viewGroup, false);
        // Must run after `root` is assigned, because it looks the list view up inside `root`.
        initPrepareListView(R.id.check_prepare_list_view);
        return root;
    }

    @Override
    public void initView() {
        AdsLogUtil.d(TAG, "initView");
        // 控制区View
        ctrlView = root.findViewById(R.id.widget_container);
        // one句柄
        oneButtonWidget = (OneButtonWidget) root.findViewById(R.id.one_button_widget);
        // two句柄
        twoButtonWidget = (TwoButtonWidget) root.findViewById(R.id.two_button_widget);
        // 系统准备View
        prepareView = root.findViewById(R.id.widget_sys_prepare);

        // 构建RpaCtrlViewModel
        initViewModel();
        // 车辆不可用View
        unavailableView = root.findViewById(R.id.widget_rda_unavailable);

        // 车辆不可用View默认不显示
        unavailableView.setVisibility(View.GONE);
        // 初始化RpaCtrlViewModel中的显示文字，如One button，two button文字
        mViewModel.initWidgetText();
        // Observers are attached to the activity and to this fragment before initLiveData is
        // called.
        mViewModel.addObservers(requireActivity());
        addObservers();
        mViewModel.initLiveData();
        // Fills the map that updateUnavailableWidget looks up. It must be filled before widget
        // updates arrive, or no unavailable panel is ever shown.
        initUnavailableWidgetMap();

        handleFctUnavlMsg();
    }

    public void initViewModel() {
        mViewModel = new ViewModelProvider(this).get(RpaCtrlViewModel.class);
        // 获取RpaCtrlViewModel
    }

    private void doCustomizedPowerOnForAudi() {
        // In EPA mode the method does nothing.
        if (!com.huawei.ads.rpacommon.rpa.RpaState.isEpa()) {
            AdsLogUtil.i(TAG, "rpa customized power on for audi.");
            // Replaces the cached raw data that onTick later reads through getBtRawData.
            DataProcessor.getInstance().updateBtRawData(new BtRawData());
            CommandUtils.getInstance().sendUnlockCommand(VariableUtil.getUnLockStatus(), 3);
            CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 3);

            // 30秒内每100毫秒检查一次上电状态
            TimeUtil.cancelTimer(audiCountDownTimer);
            // Runs for 30000 ms with a 100 ms interval, so up to about 300 ticks. Each tick asks
            // for a frame and checks power. While power is off it resends the power-on command,
            // and the first tick that sees power on ends the poll.
            audiCountDownTimer = new CountDownTimer(30000L, 100L) {
                @Override
                public void onTick(long l) {
                    notifyFrame();
                    // 未上电时重发上电命令
                    if (!DataProcessor.getInstance().getBtRawData().isPowerOn()) {
                        AdsLogUtil.i(TAG, "current not power on so send power on command again.");
                        CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 1);
                    } else {
                        AdsLogUtil.i(TAG, "current power on.");
                        // Removing the callback before posting leaves only one pending
                        // unlockAndPowerOnRunnable, which runs 600 ms later.
                        mHandler.removeCallbacks(unlockAndPowerOnRunnable);
                        mHandler.postDelayed(unlockAndPowerOnRunnable, 600);
                        // Cancelling from inside onTick stops later ticks, and Android's
                        // CountDownTimer does not call onFinish after cancel.
                        TimeUtil.cancelTimer(audiCountDownTimer);
                    }
                }

                @Override
                public void onFinish() {
                    AdsLogUtil.i(TAG, "audi rpa finish send power on command in 30s.");
                }
            }.start();
        }
    }

    /**
     * viewId is the dialogType passed in by showConformDialog, so that type must be an id the view
     * model's onClick recognises, for example one_button_widget_btn. The loading state is shown
     * before the click is passed on.
     */
    private void doConfirmButtonClicked(int viewId) {
        oneButtonWidget.setLoadingBtnVisible(Boolean.TRUE);
        // 点击“确定”的loading动画
        startLoadingBar();
        mViewModel.onClick(viewId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops any running power-on poll so its ticks do not continue once the view is gone.
        TimeUtil.cancelTimer(audiCountDownTimer);
    }

    @Override
    public void sendPrepareCommand() {
        super.sendPrepareCommand();
    }

    @Override
    public void setOneButtonWidgetBluetoothImg(WidgetType publicWidgetType) {
        // Only WIDGET_TYPE_CONNECT_FAIL changes the icon. Every other type leaves the current icon
        // as it is.
        if (WidgetType.WIDGET_TYPE_CONNECT_FAIL.equals(publicWidgetType)) {
            oneButtonWidget.setmBluetoothImg(R.drawable.ads_rpa_icon_bluetooth_unconnected);
        }
    }

    @Override
    public void showConformDialog(String title, String msg, int dialogType, boolean warnType) {
        // 构建（取消/确定）对话框
        String cancel = getString(R.string.rpa_cancel);
        String confirm = getString(R.string.rpa_confirm);
        setNotificationBarEvent();
        // 使用YnDialog
        YnDialog ynDialog = YnDialog.instance(title, msg, cancel, confirm);
        ynDialog.setShowWarnInfo(warnType);
        // The two warnings use the same setter. If both conditions hold, the head-front message
        // set next replaces the mechanical-parking one.
        if (isShowMechanicalParkingWarningInfo()) {
            ynDialog.setWarningMsg(getString(R.string.rpa_mechanical_parking_msg));
        }

        if (isShowHeadFrontParkingWarningInfo()) {
            ynDialog.setWarningMsg(getString(R.string.rpa_head_parking_in_warning_msg));
        }

        // Cancel does nothing. Only confirm triggers the loading state and the view model click.
        ynDialog.setListener(new YnDialogClickListener() {
            @Override
            public void onLeftBtn() {
                // 无操作
            }

            @Override
            public void onRightBtn() {
                // 点击确定后处理
                doConfirmButtonClicked(dialogType);
            }
        });
        // Shown through the activity's fragment manager under the tag "delete", so getActivity()
        // must not be null here.
        ynDialog.show(getActivity().getSupportFragmentManager(), "delete");
    }

    @Override
    public void updateBlueToothException(WidgetType widgetType) {
        switch (widgetType) {
            case WIDGET_TYPE_CANNOT_CONNECT: // 无法连接蓝牙弹窗
                // The dialog text depends on the Bluetooth status: DISCONNECT gets the retry text,
                // and any other status gets the weak-signal variant.
                if (BluetoothManager.getInstance().getBluetoothStatus() == BluetoothStatus.DISCONNECT) {
                    getBluetoothDialog().setDescTxt(getString(R.string.desc_retry_connect));
                } else {
                    getBluetoothDialog().setDescTxt(getString(R.string.desc_retry_connect_weak));
                }
                getBluetoothDialog().show();
                // The pause start is recorded only while APA is running, before the 30-count retry
                // countdown starts.
                if (CoreObserverManager.getInstance().isApaRunning()) {
                    BackTickUtil.getInstance().recordPauseStartMs();
                }
                startCountDownTimer(R.string.title_retry_connect, 30, 2);
                break;

            case WIDGET_TYPE_BLUETOOTH_LOSS: // 蓝牙失联
                // Bluetooth loss shows its inline view but leaves any open retry dialog as it is.
                setVisibilityVisible(R.id.widget_exception_loss_bluetooth);
                break;
            // Every other widget type dismisses the retry dialog and hides the loss view, so
            // leaving an exception state clears both.
            default: // 切换到其他界面，去除蓝牙异常显示
                getBluetoothDialog().dismiss();
                setVisibilityGone(R.id.widget_exception_loss_bluetooth);
                break;
        }
    }

    @Override
    public void updateTwoBtnWidgetWithParkFinish() {
        super.updateTwoBtnWidgetWithParkFinish();
        twoButtonWidget.setParkFinishVisible(View.GONE);
        // 延迟4.5秒后显示泊车完成按钮
        twoButtonWidget.postDelayed(parkDelayButtonDelay, 4500L);
    }

    private ProgressBar buildProgressBar() {
        // 进度条
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminateDrawable(getContext().getDrawable(R.drawable.ads_rpa_progress_bar_ani));
        // 宽高均为MATCH_PARENT
        progressBar.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        return progressBar;
    }

    /**
     * Restarts the page timer and starts the button countdown. EPA gets the back text with a count
     * of 10, and other modes get the lock-car plural with PARK_FINISH_TIME.
     */
    public final Runnable parkDelayButtonDelay = new Runnable() {
        @Override
        public void run() {

            twoButtonWidget.setRpaParkFinishVisible(RpaState.isEpa());
            // 刷新RpaPageTimer
            RpaPageTimer.getInstance().restartRunnable30s();

            int stringResId = RpaState.isEpa() ? R.string.widget_btn_back : R.plurals.widget_btn_lock_car;
            int pageTimerCount = RpaState.isEpa() ? 10 : PARK_FINISH_TIME;
            startCountDownTimer(stringResId, pageTimerCount, 1);
        }
    };

    /**
     * The panel is hidden first and shown again only if the map has an entry for the type. A type
     * without an entry leaves the panel hidden.
     */
    public void updateUnavailableWidget(WidgetType publicWidgetType) {
        unavailableView.setVisibility(View.GONE);
        if (unavailableWidgetMap.containsKey(publicWidgetType)) {
            ((TextView) unavailableView.findViewById(R.id.rda_unavailable_title)).setText(unavailableWidgetMap.get(publicWidgetType).getTitleText());
            ((TextView) unavailableView.findViewById(R.id.rda_unavailable_msg)).setText(unavailableWidgetMap.get(publicWidgetType).getDescText());
            unavailableView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateWidget(WidgetType publicWidgetType) {
        // Before initRootView runs, `root` is null and updates are ignored.
        if (root == null) {
            return;
        }

        super.updateWidget(publicWidgetType);
        // The home type still goes through the base update, but the unavailable panel and the tips
        // keep their earlier state.
        if (WidgetType.WIDGET_TYPE_HOME == publicWidgetType) {
            // 首页不更新不可用页面和预警tips
            return;
        }

        updateUnavailableWidget(publicWidgetType);
        updateWarningTipsLayoutVisible();
    }
}
