/*
 * Base RDA page. It supplies the dialogs, fragments, heartbeat pattern and car-type command setup
 * that RdaActivityCommonBase asks for, and it feeds the user's choices into the RdaPageFsm
 * singleton through runPageAction. onCreate reads the log path and car type from the intent before
 * the superclass runs, then stores the application and sets the layout direction. While resumed,
 * it marks RpaPageUtils as showing an RDA park page, which lets AdsRpaActivityBase forward vehicle
 * status. The mark is cleared when the page finishes, unless isJumpRpa shows it is leaving for
 * RPA.
 */
package com.huawei.ads.sdk.rpa.rda;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.core.DispatchCallbacks;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.heartbeat.RollingCounterPattern;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageAction;
import com.huawei.ads.rpacommon.rda.fsm.RdaPageFsm;
import com.huawei.ads.rpacommon.rda.ui.RdaActivityCommonBase;
import com.huawei.ads.rpacommon.ui.common.YnDialogClickListener;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.LocaleHelper;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.rpa.common.ui.view.OneBtnYnDialog;
import com.huawei.ads.sdk.rpa.common.ui.view.YnDialog;
import com.huawei.ads.sdk.rpa.rda.rdabase.RdaBaseFragment;
import com.huawei.ads.sdk.rpa.rda.rdacar.RdaCarFragment;
import com.huawei.ads.sdk.rpa.rda.rdactrl.RdaCtrlFragment;
import com.huawei.ads.sdk.rpa.utils.RpaPageUtils;
import com.huawei.ads.sdk.rpa.utils.RpaStatusUtils;
import com.huawei.ads.sdk.rpa.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

import java.util.Arrays;
import java.util.Locale;

public class RdaActivityOrigin extends RdaActivityCommonBase {
    private static final String TAG = "RdaActivityOrigin";

    /**
     * Set by RdaActivity.jumpToRpa and read in onPause to decide whether the park page flag is
     * cleared.
     */
    public boolean isJumpRpa = false;

    private static void runPageFsmAction(RdaPageAction action) {
        RdaPageFsm.getInstance().exeRdaPageFsm(action);
    }

    /**
     * runPageAction
     *
     * @param action RdaPageAction
     */
    public static void runPageAction(RdaPageAction action) {
        // Public entry to the page state machine; the dialog buttons below send their actions
        // through here to RdaPageFsm.
        runPageFsmAction(action);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the activity's own base context so the locale wrapper keeps its configuration.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * 对话框
     */
    @Override
    public void confirmExitDialog() {
        String title = getString(R.string.dialog_yn_title_text);
        String msg = getString(R.string.back_press_dialog_info_rda);
        String leftBtn = getString(R.string.rpa_cancel);
        String rightBtn = getString(R.string.rpa_confirm);
        YnDialog dialog = YnDialog.instance(title, msg, leftBtn, rightBtn);
        // Cancel closes the dialog with no action; confirm sends INTERRUPT_BTN_BACK to the state
        // machine.
        dialog.setListener(new YnDialogClickListener() {
            @Override
            public void onLeftBtn() {
            }

            @Override
            public void onRightBtn() {
                runPageAction(RdaPageAction.INTERRUPT_BTN_BACK);
            }
        });
        dialog.show(getSupportFragmentManager(), "delete");
    }

    @Override
    public void setShowRdaBarrierConfirm() {
        isShowRdaBarrierConfirm = true;
    }

    @Override
    public void stopDialogOneBtn(String msg, final RdaPageAction action) {
        String title = getString(R.string.rda_stop_title);
        String btnTxt = getString(R.string.rda_confirm);
        OneBtnYnDialog dialog = OneBtnYnDialog.instance(title, msg, btnTxt);
        // The single button's listener is a DispatchCallbacks bound to the caller's action, so
        // whoever opens this dialog chooses the state machine step.
        dialog.setListener(new DispatchCallbacks(action, 23));
        dialog.show(getSupportFragmentManager(), "stop");
    }

    /**
     * 对话框
     */
    @Override
    public void confirmRdaDialog() {
        String title = getString(R.string.dialog_yn_title_text);
        String msg = getString(R.string.rda_dialog_info);
        String leftBtn = getString(R.string.rpa_cancel);
        String rightBtn = getString(R.string.rpa_confirm);
        YnDialog dialog = YnDialog.instance(title, msg, leftBtn, rightBtn);
        // Confirm logs and leaves RDA through exitRdaToParkIn; cancel does nothing.
        dialog.setListener(new YnDialogClickListener() {
            @Override
            public void onLeftBtn() {
            }

            @Override
            public void onRightBtn() {
                AdsLogUtil.d(TAG, "confirmRdaDialog");
                exitRdaToParkIn();
            }
        });
        dialog.show(getSupportFragmentManager(), "info");
    }

    /**
     * stopBarrierDialog
     */
    @Override
    public void stopBarrierDialog() {
        String title = getString(R.string.stop_barrier_title);
        String msg = getString(R.string.rda_stop_by_barrier_ignore_msg);
        // The labels are in reverse order compared with the other dialogs here: confirm is on the
        // left and cancel on the right, matching setCancelOnRight(true) below.
        String leftBtn = getString(R.string.rpa_confirm);
        String rightBtn = getString(R.string.rpa_cancel);
        YnDialog dialog = YnDialog.instance(title, msg, leftBtn, rightBtn);
        dialog.setCancelOnRight(true);
        dialog.setShowWarnInfo(true);
        dialog.setWarningMsg(getString(R.string.warning_ignore_msg));
        dialog.setListener(new YnDialogClickListener() {
            @Override
            public void onLeftBtn() {
                // Confirm copies the pending isMayBackwardIgnore and isMayForwardIgnore values
                // into VariableUtil, so the barrier ignore applies only in the directions those
                // flags allow.
                VariableUtil.setIsBackwardIgnore(isMayBackwardIgnore);
                VariableUtil.setIsForwardIgnore(isMayForwardIgnore);
                runPageAction(RdaPageAction.BUTTON_YES);
            }

            @Override
            public void onRightBtn() {
                // Cancel clears both ignore flags. Both buttons still send BUTTON_YES, so the
                // flags are the only difference the state machine sees.
                VariableUtil.setIsBackwardIgnore(false);
                VariableUtil.setIsForwardIgnore(false);
                runPageAction(RdaPageAction.BUTTON_YES);
            }
        });
        dialog.show(getSupportFragmentManager(), "stop_barrier");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the log path and car type from the intent are already
        // stored when the base class's onCreate runs.
        VehicleStatusUtils.initLogPathAndInitCarType(getIntent(), RdaActivityOrigin.this);
        super.onCreate(savedInstanceState);
        ContextUtil.setApplication(getApplication());
        updateConfiguration();
    }

    public void updateConfiguration() {
        Configuration config = getResources().getConfiguration();
        // The persisted language, or "en" when none is stored, sets the layout direction of the
        // current resource configuration.
        String localeCode = LocaleHelper.getPersistedLanguage(this, "en");
        config.setLayoutDirection(new Locale(localeCode));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a finishing page clears the park page flag. A pause into the background keeps it,
        // and so does a finish caused by jumping to RPA.
        if (this.isFinishing()) {
            if (!isJumpRpa) {
                RpaPageUtils.getInstance().setIsJumpToParkPage(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this page turns vehicle status forwarding in
        // AdsRpaActivityBase back on, with the RDA feature type.
        RpaPageUtils.getInstance().setFeatureType(FeatureType.RDA);
        RpaPageUtils.getInstance().setIsJumpToParkPage(true);
    }

    @Override
    public void sendContinuous(byte[] data) {
        // RDA 无需实现
    }

    /**
     * setVehicleStatus
     *
     * @param value byte[]
     */
    public final void setVehicleStatus(byte[] value) {
        // Logs the bytes as a decimal array and passes them straight to RpaStatusUtils; final, so
        // subclasses cannot change this path.
        AdsLogUtil.d(TAG, "parseVehicleStatus " + Arrays.toString(value));
        RpaStatusUtils.setVehicleStatus(value);
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        // 设置状态栏颜色
        getWindow().setBackgroundDrawableResource(R.color.ads_page_bg_color);
        getWindow().setStatusBarColor(getResources().getColor(R.color.ads_page_bg_color));
    }

    @Override
    public void initFragment() {
        // Each call creates new fragment instances.
        mRdaBaseFragment = new RdaBaseFragment();
        mRdaCtrlFragment = new RdaCtrlFragment();
        mRdaCarFragment = new RdaCarFragment();
    }

    @Override
    public RollingCounterPattern getHeartbeatPattern() {
        // Each call returns a fresh pattern object rather than a shared one.
        return new RollingCounterPattern();
    }

    @Override
    public void jumpToRpa() {
        // 空实现
    }

    @Override
    public void initCommandUtil() {
        AdsLogUtil.d(TAG, "init command.");
        // A carType string extra, such as the enum name that AdsRpaActivityBase puts in, replaces
        // the stored car type; without it, the existing VariableUtil value is kept. Commands are
        // then set for whichever type is current.
        if (getIntent() != null && getIntent().getStringExtra("carType") != null) {
            VariableUtil.setCarType(CarType.getEnum(getIntent().getStringExtra("carType")));
        }
        VehicleStatusUtils.setCommandByCarType();
    }
}
