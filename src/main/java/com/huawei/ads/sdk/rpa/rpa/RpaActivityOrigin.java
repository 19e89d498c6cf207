/*
 * Base RPA screen that applies the persisted language and records the application for ContextUtil
 * on creation. On a fresh start renderUI places three fragments in their containers; on recreation
 * it only restores exitTimeMillis. Exit goes through a yes/no dialog whose confirm button posts an
 * INTERRUPT_BTN_BACK action to the RPA page state machine after a delay on mHandler. onDestroy
 * clears that handler and stops BackTickUtil. Each resume marks RPA as the feature type and sets
 * the jump-to-park-page flag, which onPause clears when the activity finishes without isJumpRda;
 * jumpToRda and sendContinuous are empty here.
 */
package com.huawei.ads.sdk.rpa.rpa;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpacommon.btdata.FeatureType;
import com.huawei.ads.rpacommon.constants.CarType;
import com.huawei.ads.rpacommon.heartbeat.RollingCounterPattern;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageAction;
import com.huawei.ads.rpacommon.rpa.fsm.RpaPageFsm;
import com.huawei.ads.rpacommon.rpa.ui.RpaActivityCommon;
import com.huawei.ads.rpacommon.ui.common.YnDialogClickListener;
import com.huawei.ads.rpacommon.utils.BackTickUtil;
import com.huawei.ads.rpacommon.utils.ContextUtil;
import com.huawei.ads.rpacommon.utils.LocaleHelper;
import com.huawei.ads.rpacommon.utils.VariableUtil;
import com.huawei.ads.sdk.rpa.common.ui.view.YnDialog;
import com.huawei.ads.sdk.rpa.rpa.rpabase.RpaBaseFragment;
import com.huawei.ads.sdk.rpa.rpa.rpacar.RpaCarFragment;
import com.huawei.ads.sdk.rpa.rpa.rpactrl.RpaCtrlFragment;
import com.huawei.ads.sdk.rpa.utils.RpaPageUtils;
import com.huawei.ads.sdk.rpa.utils.RpaStatusUtils;
import com.huawei.ads.sdk.rpa.utils.VehicleStatusUtils;
import com.huawei.releaseadssdk.R;

import java.util.Arrays;
import java.util.Locale;

public class RpaActivityOrigin extends RpaActivityCommon {
    private static final String TAG = "RpaActivityOrigin";

    /**
     * Bound to the main looper, so the delayed exit action runs on the UI thread, and onDestroy
     * removes anything still pending on it.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * While this is false, finishing the activity resets the jump-to-park-page flag in onPause.
     */
    public boolean isJumpRda = false;

    @Override
    public void attachBaseContext(Context base) {
        // Wraps the base context, so the persisted language applies to this activity's resources.
        Context context = LocaleHelper.onAttach(base);
        super.attachBaseContext(context);
    }

    /**
     * 退出确认弹窗
     */
    @Override
    public void confirmExitDialog() {
        YnDialog ynDialog = YnDialog.instance(getString(R.string.rpa_dialog_yn_title_text),
                getString(R.string.rpa_back_press_dialog_info, Integer.valueOf(30)),
                getString(R.string.rpa_cancel),
                getString(R.string.rpa_confirm));
        // The cancel handler is empty, so only the confirm button leads to any action.
        ynDialog.setListener(new YnDialogClickListener() {
            /**
             * 取消按钮点击事件
             */
            @Override
            public void onLeftBtn() {
            }

            /**
             * 确定按钮点击事件
             */
            @Override
            public void onRightBtn() {
                AdsLogUtil.d(TAG, "confirmExitDialog");
                // The state-machine action waits 400 ms and is skipped if the activity is
                // finishing or destroyed by then; if it is still pending at onDestroy, it is
                // removed.
                mHandler.postDelayed(() -> {
                    if (!isFinishing() && !isDestroyed()) {
                        RpaPageFsm.getInstance().exeRpaPageFsm(RpaPageAction.INTERRUPT_BTN_BACK);
                    }
                }, 400L);
            }
        });
        ynDialog.show(getSupportFragmentManager(), "delete");
    }

    @Override
    public RollingCounterPattern getHeartbeatPattern() {
        // Returns a new pattern on every call; no instance is kept here.
        return new RollingCounterPattern();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume, so these shared settings point at this page whenever it
        // returns to the foreground.
        RpaPageUtils.getInstance().setFeatureType(FeatureType.RPA);
        RpaPageUtils.getInstance().setIsJumpToParkPage(true);
    }

    @Override
    public void renderUI(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the fragments itself, so only the
        // fresh-start path creates them.
        if (savedInstanceState == null) {
            findViewById(R.id.rpa_container).
                    setBackgroundColor(getResources().getColor(R.color.ads_page_bg_color));

            // commitNow applies each replace synchronously, so all three fragments are attached by
            // the time renderUI returns.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.rpa_base_container, new RpaBaseFragment())
                    .commitNow();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.rpa_ctrl_container, new RpaCtrlFragment())
                    .commitNow();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.rpa_car_container, new RpaCarFragment())
                    .commitNow();
        } else {
            // getLong yields 0 if the key was never saved.
            exitTimeMillis = savedInstanceState.getLong("exitTimeMillis");
        }
    }

    @Override
    public int getBackId() {
        return R.id.back;
    }

    @Override
    public void jumpToRda() {}

    @Override
    public void sendContinuous(byte[] payload) {}

    @Override
    public void onPause() {
        super.onPause();
        // The flag is reset only when the activity is leaving for good and not jumping to RDA; a
        // plain move to the background keeps it.
        if (isFinishing() && !isJumpRda) {
            RpaPageUtils.getInstance().setIsJumpToParkPage(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending post, including a delayed exit action, so none can
        // run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        BackTickUtil.getInstance().stop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ContextUtil.setApplication(getApplication());
        updateConfiguration();
    }

    /**
     * 初始化命令工具类
     */
    @Override
    public void initCommandUtil() {
        AdsLogUtil.d(TAG, "init command.");
        // The intent's car type replaces the one in VariableUtil only when the extra is present;
        // otherwise the commands are set from whatever car type is already stored.
        if (getIntent() != null && getIntent().getStringExtra("carType") != null) {
            VariableUtil.setCarType(CarType.getEnum(getIntent().getStringExtra("carType")));
        }
        VehicleStatusUtils.setCommandByCarType();
    }

    @Override
    public void setStatusBar() {
        super.setStatusBar();
        getWindow().setBackgroundDrawableResource(R.color.ads_page_bg_color);
        getWindow().setStatusBarColor(getResources().getColor(R.color.ads_page_bg_color));
    }

    public final void setVehicleStatus(byte[] status) {
        // Arrays.toString logs every byte, e.g. [1, 0, 2], or "null" for a null array.
        AdsLogUtil.d(TAG, "parseVehicleStatus " + Arrays.toString(status));
        RpaStatusUtils.setVehicleStatus(status);
    }

    public void updateConfiguration() {
        // Falls back to "en" when no language is saved; the locale here only decides the layout
        // direction, e.g. right-to-left for "ar".
        String language = LocaleHelper.getPersistedLanguage(this, "en");
        Locale locale = new Locale(language);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLayoutDirection(locale);
    }
}
