/*
 * Adapts the shared RDA control fragment to this SDK's layout. It supplies view ids and views,
 * keeps two Bluetooth icons in step with the Bluetooth signal, and creates a connect dialog on
 * first use that shows countdown text. It also builds the prepare checklist adapter with a
 * progress-bar factory. initRootView must run first: it stores root, which the list setup and the
 * view getters all read.
 */
package com.huawei.ads.sdk.rpa.rda.rdactrl;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.bluetooth.BluetoothManager;
import com.huawei.ads.rpacommon.bluetooth.BluetoothStatus;
import com.huawei.ads.rpacommon.btdata.DataProcessor;
import com.huawei.ads.rpacommon.command.Command;
import com.huawei.ads.rpacommon.command.CommandUtils;
import com.huawei.ads.rpacommon.command.driveoperation.DriveCmd;
import com.huawei.ads.rpacommon.command.driveoperation.DriveOperation;
import com.huawei.ads.rpacommon.command.pwr.PwrStatus;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlCommonFragment;
import com.huawei.ads.rpacommon.rda.ui.rdactrl.RdaCtrlCommonViewModel;
import com.huawei.ads.rpacommon.rpa.ui.rpactrl.CirclePgBar;
import com.huawei.ads.rpacommon.ui.common.adapter.PrepareStepAdapter;
import com.huawei.ads.rpacommon.ui.common.dialog.BluetoothConnectDialog;
import com.huawei.ads.rpacommon.utils.TimeUtil;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.releaseadssdk.R;

import java.lang.ref.WeakReference;

public class RdaCtrlFragment extends RdaCtrlCommonFragment<RdaCtrlCommonViewModel> {
    public static final String TAG = RdaCtrlFragment.class.getSimpleName();

    private CountDownTimer audiCountDownTimer;

    /**
     * Bluetooth icon on the control widget. It is set in additionalOperate and redrawn by
     * applyBluetoothIcons.
     */
    private ImageView mBluetoothStatus;

    /**
     * Matching Bluetooth icon on the prepare widget, kept in the same state as mBluetoothStatus.
     */
    private ImageView mBluetoothStatusPrepare;

    /**
     * Stays null until getBluetoothDialog first runs, and is then reused for the life of the
     * fragment.
     */
    private BluetoothConnectDialog mBluetoothConnectDialog;

    @Override
    public View getPrepareView() {
        return root.findViewById(R.id.widget_sys_prepare);
    }

    @Override
    public int getGearStateId() {
        return R.id.gear_state;
    }

    @Override
    public int getCtrlTitleId() {
        return R.id.ctrl_title;
    }

    @Override
    public int getCtrlDescId() {
        return R.id.ctrl_desc;
    }

    @Override
    public int getWidgetExceptionLossBluetoothId() {
        return R.id.widget_exception_loss_bluetooth;
    }

    @Override
    public View getCtrlView() {
        return root.findViewById(R.id.widget_container);
    }

    @Override
    public View getCtrlInfoView() {
        return root.findViewById(R.id.rda_hint_info);
    }

    @Override
    public void additionalOperate() {
        // Both icons are looked up before subscribing, because the observer callback writes to
        // them without null checks.
        mBluetoothStatus = root.findViewById(R.id.bluetooth_connect_icon);
        mBluetoothStatusPrepare = root.findViewById(R.id.bluetooth_connect_icon_prepare);
        // Observing with the view's lifecycle owner ties the callback to the view rather than to
        // the fragment instance.
        BluetoothManager.getInstance().getBtSignal().observe(getViewLifecycleOwner(),
            bluetoothStatus -> applyBluetoothIcons(bluetoothStatus));
    }

    @Override
    public CirclePgBar getGearCircleView() {
        return root.findViewById(R.id.gear_circle);
    }

    @Override
    public int getBtnRetryId() {
        return R.id.btn_retry;
    }

    @Override
    public TextView getUnavailableWidgetMsg() {
        // Reads from the unavailableView field rather than root, so that field must be set before
        // this getter or the title getter is called.
        TextView textViewMsg = unavailableView.findViewById(R.id.rda_unavailable_msg);
        return textViewMsg;
    }

    @Override
    public TextView getUnavailableWidgetTitle() {
        TextView textViewTitle = unavailableView.findViewById(R.id.rda_unavailable_title);
        return textViewTitle;
    }

    @Override
    public View getUnavailableView() {
        return root.findViewById(R.id.widget_rda_unavailable);
    }

    @Override
    public void countdownTextOperate(String data) {
        // Forwards the countdown text to the dialog, which creates the dialog on the first call.
        getBluetoothDialog().setCountDown(data);
    }

    @Override
    public void countdownLeftOperate(int size) {
    }

    @Override
    public void countdownRightOperate() {
    }

    @Override
    public BluetoothConnectDialog getBluetoothDialog() {
        if (mBluetoothConnectDialog == null) {
            // The activity is held through a WeakReference, so the dialog does not keep it
            // strongly reachable.
            mBluetoothConnectDialog = new BluetoothConnectDialog(
                    new WeakReference<>(getActivity()),
                    R.style.BluetoothDialogStyle
            );
        }
        return mBluetoothConnectDialog;
    }

    /**
     * Maps a signal status to icon drawables. DISCONNECT and BT_WEAK both show the unconnected
     * icon, and every other status shows the connected one. Both icons are always set together, so
     * the control and prepare widgets never disagree.
     */
    private void applyBluetoothIcons(BluetoothStatus bluetoothStatus) {
        if (bluetoothStatus == BluetoothStatus.DISCONNECT || bluetoothStatus == BluetoothStatus.BT_WEAK) {
            mBluetoothStatus.setImageDrawable(getResources().getDrawable(R.drawable.ads_rpa_icon_bluetooth_unconnected));
            mBluetoothStatusPrepare.setImageDrawable(getResources().getDrawable(R.drawable.ads_rpa_icon_bluetooth_unconnected));
        } else {
            mBluetoothStatus.setImageDrawable(getResources().getDrawable(R.drawable.ads_rpa_icon_bluetooth_connected));
            mBluetoothStatusPrepare.setImageDrawable(getResources().getDrawable(R.drawable.ads_rpa_icon_bluetooth_connected));
        }
    }

    @Override
    public void startPrepareDrive() {
        super.startPrepareDrive();
    }

    private void doCustomizedPowerOnForAudi() {
        AdsLogUtil.i(TAG, "rda customized power on for contoso.");
        // stop send driving cmd before power on.
        Command command = CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
        if (command instanceof DriveCmd) {
            ((DriveCmd) command).stopSend();
        }
        CommandUtils.getInstance().sendUnlockCommand(VariableUtil.getUnLockStatus(), 3);
        CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 3);
        int millisInFuture = 30000;
        int countDownInterval = 100;
        TimeUtil.cancelTimer(audiCountDownTimer);
        audiCountDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                DataProcessor.getInstance().notifyRdaFrame();
                if (!DataProcessor.getInstance().getBtRawData().isPowerOn()) {
                    AdsLogUtil.i(TAG, "current not power on so send power on command again.+" + DataProcessor.getInstance().getBtRawData().isPowerOn());
                    CommandUtils.getInstance().sendPowerCommand(PwrStatus.POWER_ON.getValue(), 1);
                } else {
                    AdsLogUtil.i(TAG, "current power on.");
                    // start send driving cmd when power on.
                    Command driveCommand = CommandUtils.getInstance().getCommand("bleRpaRemDrvgReq");
                    if (driveCommand instanceof DriveCmd) {
                        ((DriveCmd) driveCommand).startSend(DriveOperation.DRIVING_START);
                    }
                    mHandler.removeCallbacks(unlockAndPowerOnRunnable);
                    mHandler.postDelayed(unlockAndPowerOnRunnable, 600L);
                    TimeUtil.cancelTimer(audiCountDownTimer);
                }
            }

            @Override
            public void onFinish() {
                AdsLogUtil.i(TAG, "contoso rda finish send power on command in 30s.");
            }
        };
        audiCountDownTimer.start();
    }

    public void initPrepareListView(int listViewId) {
        // The adapter is built even when the list view is missing; it is only attached when the
        // lookup succeeds.
        prepareListView = root.findViewById(listViewId);
        mPrepareStepAdapter = new PrepareStepAdapter(mPrepareList, getActivity(),
                R.drawable.ads_rpa_selector_check_img, () -> buildPrepareProgressBar());
        if (prepareListView != null) {
            prepareListView.setAdapter(mPrepareStepAdapter);
        }
    }

    /**
     * Static bridge that lets code outside the instance reach the private progress-bar builder for
     * a given fragment.
     */
    public static ProgressBar createPrepareProgressBar(RdaCtrlFragment fragment) {
        return fragment.buildPrepareProgressBar();
    }

    /**
     * Needs an attached fragment, since getContext() is dereferenced directly. The animated
     * drawable is used as the indeterminate spinner, sized to fill its parent in both directions.
     */
    private ProgressBar buildPrepareProgressBar() {
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminateDrawable(getContext().getDrawable(R.drawable.ads_rpa_progress_bar_ani));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        progressBar.setLayoutParams(layoutParams);
        return progressBar;
    }

    @Override
    public Button getPrepareBtnRetry() {
        // Searching prepareView instead of root scopes the lookup to the prepare widget, since
        // getBtnRetryId hands out the same btn_retry id.
        return prepareView.findViewById(R.id.btn_retry);
    }

    @Override
    public View initRootView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // root is assigned here, not just returned, because initPrepareListView and the view
        // getters read the field during inflation.
        root = layoutInflater.inflate(R.layout.ads_rpa_fragment_rda_ctrl, viewGroup, false);
        initPrepareListView(R.id.check_prepare_list_view);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The base teardown runs first, then the countdown timer held in the field is cancelled
        // once the view is gone.
        TimeUtil.cancelTimer(audiCountDownTimer);
    }

    /** The applyBluetoothIcons observer body for app.core.ObserverAdapter. */
    public static void updateBluetoothIcons(RdaCtrlFragment target, BluetoothStatus value) {
        // Applies the same status-to-icon mapping as the private method, so both icons must
        // already be looked up.
        target.applyBluetoothIcons(value);
    }
}
